// Stand-in for React Native (ReactInstance, minified members): only the members the fragments call.
package com.facebook.react.runtime;

import android.content.res.AssetManager;
import java.util.concurrent.atomic.AtomicReference;

public class ReactInstance {
    /** The instance's context; y holds its source URL. */
    public Context a;

    public static void a(ReactInstance instance, AssetManager assetManager, String assetURL) {
        throw new UnsupportedOperationException();
    }

    public static void b(ReactInstance instance, String fileName, String sourceURL) {
        throw new UnsupportedOperationException();
    }

    /** The part of the instance's context the fragments read. */
    public static class Context {
        public final AtomicReference<String> y = new AtomicReference<>();
    }
}
