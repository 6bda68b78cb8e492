// Stand-in for kotlin-stdlib (kotlin.text.StringsKt startsWith, renamed): only the members the fragments call.
package unnamed;

public abstract class StringMatcher {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
