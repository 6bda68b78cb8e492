// Stand-in for kotlin-stdlib (kotlin.ResultKt.createFailure, renamed): only the members the fragments call.
package unnamed;

public final class ResultUtils {
    /** A failed Result holding the exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
