// Stand-in for firebase-common's ExecutorsRegistrar: only the minified static members that
// DispatchAdapter reads (the background executor, made on first use, and a marker).
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class ExecutorsRegistrar {
    public static final Object a = new Object();
    public static final Supplier<Object> b = new Supplier<Object>() {
        private Object executor;

        @Override
        public synchronized Object get() {
            if (executor == null) executor = Executors.newSingleThreadScheduledExecutor();
            return executor;
        }
    };
}
