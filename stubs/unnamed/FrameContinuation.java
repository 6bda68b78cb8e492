// Stand-in for kotlin-stdlib (coroutines, renamed): only the members the fragments call.
package unnamed;

/** kotlin.coroutines.Continuation under a renamed name. */
public interface FrameContinuation extends kotlin.coroutines.Continuation<Object> {
}
