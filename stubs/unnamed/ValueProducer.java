// Stand-in for AndroidX activity / lifecycle (renamed classes that ActivityCallbackProvider names): only the members the fragments call.
package unnamed;

/** A Function0: produces one value. */
public interface ValueProducer {
    Object invoke();
}
