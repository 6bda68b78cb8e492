// Stand-in for kotlin-stdlib (kotlin.text.StringsKt, renamed): only the members the fragments call.
package unnamed;

public final class PathStrings {
    /** The part after the last delimiter, or the whole string when there is none. */
    public static String lastSegment(String value, String delimiter) {
        int at = value.lastIndexOf(delimiter);
        return at < 0 ? value : value.substring(at + delimiter.length());
    }

    /** The string less the suffix when it ends with it. */
    public static String withoutSuffix(String value, String suffix) {
        return value.endsWith(suffix) ? value.substring(0, value.length() - suffix.length()) : value;
    }
}
