// Stand-in for kotlin-stdlib (renamed string concatenation and hash helpers): only the members the fragments call.
package unnamed;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** Appends value and suffix to the builder and returns its text. */
    public static String m(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** (seed + text.hashCode()) * multiplier. */
    public static int combineHash(int seed, int multiplier, String text) {
        return (seed + text.hashCode()) * multiplier;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
