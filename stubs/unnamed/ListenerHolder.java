// Stand-in for a renamed library class (holds a listener registry): only the members the fragments call.
package unnamed;

public class ListenerHolder {
    public Object registry;
}
