// Stand-in for a renamed library class (holds an event): only the members the fragments call.
package unnamed;

public class EventHolder {
    public Object event;
}
