// Stand-in for kotlin-stdlib (coroutines, renamed): only the members the fragments call.
package unnamed;

/** kotlin.coroutines.Continuation under its renamed name; its context is the renamed context type. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    @Override
    CoroutineContextModel getContext();
}
