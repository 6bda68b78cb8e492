// Stand-in for a renamed library class (a listener's event): only the members the fragments call.
package unnamed;

public class EventPayload {
}
