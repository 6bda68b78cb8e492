// Stand-in for an expo-modules React scheduler (ReactJSScheduler, minified member a): only the members the fragments call.
package io.github.expo.modules.v2.react;

public class ReactJSScheduler {
    public static void a(Runnable runnable, ReactJSScheduler scheduler) {
        throw new UnsupportedOperationException();
    }
}
