// Stand-in for kotlinx-coroutines (BuildersKt.launch, renamed): only the members the fragments call.
package unnamed;

public final class Coroutines {
    private Coroutines() {
    }

    public static Object launch(DispatcherContext context, Object scope, Object start, Object block, int flags) {
        throw new UnsupportedOperationException();
    }
}
