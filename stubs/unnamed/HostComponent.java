// Stand-in for a library component with a callback registry (renamed): only the members the fragments call.
package unnamed;

public class HostComponent {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
}
