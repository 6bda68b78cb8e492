// Stand-in for expo-modules-core (the coroutine body that runs an AsyncCall, renamed): only the members the fragments call.
package unnamed;

public class AsyncCallTask {
    public final AsyncCall call;
    public final Object continuation;
    public final int kind;

    public AsyncCallTask(AsyncCall call, Object continuation, int kind) {
        this.call = call;
        this.continuation = continuation;
        this.kind = kind;
    }
}
