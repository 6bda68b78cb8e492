// Stand-in for kotlin-stdlib (string concatenation helper, renamed): only the members the fragments call.
package unnamed;

public final class MessageFormatter {
    public static String join(String first, String second) {
        return first + second;
    }
}
