// Stand-in for a renamed library class (a callback's event): only the members the fragments call.
package unnamed;

public class CallbackEvent {
}
