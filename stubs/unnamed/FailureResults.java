// Stand-in for kotlin-stdlib (kotlin.ResultKt.createFailure, renamed): only the members the fragments call.
package unnamed;

public final class FailureResults {
    /** A failed Result holding the exception. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
