// Stand-in for kotlin-stdlib (string concatenation, renamed): only the members the fragments call.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
