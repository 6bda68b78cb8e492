// Stand-in for kotlin-stdlib (a renamed StringsKt): only the members the fragments call.
package unnamed;

public final class TextSearch {
    private TextSearch() {
    }

    /** Whether the two texts are equal, ignoring case if asked. */
    public static boolean matches(String text, String other, boolean ignoreCase) {
        if (text == null || other == null) {
            return text == other;
        }
        return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }
}
