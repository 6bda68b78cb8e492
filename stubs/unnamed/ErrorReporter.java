// Stand-in for RxJava 2 (RxJavaPlugins.onError, renamed): only the members the fragments call.
package unnamed;

public class ErrorReporter {
    public static void report(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
