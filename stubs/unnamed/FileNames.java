// Stand-in for kotlinx.coroutines (a renamed flow helper, the name DispatchAdapter uses) and kotlin-stdlib (a renamed
// string builder helper) and the app's outlined failure log (logError / logFailure); the same name serves these
// roles: only the members the fragments and the app call.
package unnamed;

public final class FileNames {
    private FileNames() {
    }

    public static Object transform(java.util.List<?> list, ListTransform transform) {
        return list;
    }

    /** Appends value and suffix to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Logs a caught failure as a warning: the step's prefix and the failure's class name. */
    public static void logError(String prefix, String tag, Throwable error) {
        android.util.Log.w(tag, prefix + error.getClass().getSimpleName());
    }

    /** The same outlined warning under the name NativeBridge uses. */
    public static void logFailure(String prefix, String tag, Throwable error) {
        logError(prefix, tag, error);
    }

    /** The three texts joined in order (NativeBridge's outlined concatenation). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
