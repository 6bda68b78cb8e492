// Stand-in for kotlin-stdlib / kotlinx-coroutines (renamed, minified): only the members the fragments call.
package unnamed;

public final class dx8 {
    /** Throws the exception of a failed result (kotlin.ResultKt.throwOnFailure). */
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
