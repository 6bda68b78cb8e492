// Stand-in for AndroidX activity (the OnBackPressedCallback that wraps a Kotlin function, renamed): only the members the fragments call.
package unnamed;

import kotlin.jvm.functions.Function1;

public class CallbackAdapter {
    public final int kind;
    public final Function1 function;

    public CallbackAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }
}
