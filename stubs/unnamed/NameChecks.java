// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.util.capitalizeDecapitalize, renamed): only the members the fragments call.
package unnamed;

public abstract class NameChecks {
    /** True when the character at index is an ASCII capital letter (isUpperCaseCharAt). */
    public static boolean isValidAt(int index, String text) {
        if (index < 0 || index >= text.length()) {
            return false;
        }
        char c = text.charAt(index);
        return 'A' <= c && c <= 'Z';
    }

    /** Lowers the ASCII capital letters only (toLowerCaseAsciiOnly). */
    public static String decapitalize(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            builder.append('A' <= c && c <= 'Z' ? Character.toLowerCase(c) : c);
        }
        return builder.toString();
    }

    // For SwitchFunction1.
    public static boolean isSpecial(FqName name) {
        throw new UnsupportedOperationException();
    }
}
