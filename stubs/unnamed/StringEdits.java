// Stand-in for kotlin-stdlib (kotlin.text.StringsKt removePrefix, renamed): only the members the fragments call.
package unnamed;

public abstract class StringEdits {
    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
