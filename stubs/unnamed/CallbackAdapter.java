// Stand-in for AndroidX activity (the OnBackPressedCallback that wraps a Kotlin function, renamed): only the members the fragments call.
package unnamed;

import kotlin.jvm.functions.Function1;

public class CallbackAdapter implements FailureListener {
    public final int kind;
    public final Function1 function;

    public CallbackAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    // For MultiplexedDelegate: R8 merged a Play services failure listener into this name.
    public Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.function = null;
        this.target = target;
    }

    @Override
    public void onFailure(Exception exception) {
        throw new UnsupportedOperationException();
    }
}
