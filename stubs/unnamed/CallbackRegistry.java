// Stand-in for a library callback registry (renamed): only the members the fragments call.
package unnamed;

/** Callbacks waiting to be delivered; the list is made with the first one. */
public class CallbackRegistry {
    public CallbackList pending;
}
