// Stand-in for RxJava 2 (internal DisposableHelper.validate, renamed): only the members the fragments call.
package unnamed;

public class DisposableChecks {
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            ErrorReporter.report(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            ErrorReporter.report(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
