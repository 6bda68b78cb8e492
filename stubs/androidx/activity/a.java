// Stand-in for AndroidX activity (OnBackPressedDispatcher, minified as androidx.activity.a): only the members the fragments call.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackAdapter;

public class a {
    public final List<CallbackAdapter> callbacks = new ArrayList<>();
    /** What a back press does when no callback is enabled. */
    public final Runnable fallback;

    public a() {
        this(null);
    }

    public a(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Adds a back-press callback. */
    public void b(CallbackAdapter callback) {
        callbacks.add(callback);
    }
}
