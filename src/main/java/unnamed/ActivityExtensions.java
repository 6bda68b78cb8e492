/*
 * Adds a back-press callback to the given androidx.activity.a by wrapping the Kotlin function in a
 * CallbackAdapter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class ActivityExtensions {
    public static void addOnBackPressedCallback(final androidx.activity.a $this$addOnBackPressedCallback, final Function1 onBackPressed) {
        Intrinsics.checkNotNullParameter($this$addOnBackPressedCallback, "<this>");
        // CallbackAdapter kind 2 adapts the function so the b method can accept it.
        $this$addOnBackPressedCallback.b(new CallbackAdapter(2, onBackPressed));
    }
}
