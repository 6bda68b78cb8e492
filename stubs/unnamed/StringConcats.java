// Stand-in for kotlin-stdlib (a renamed string builder helper): only the members the fragments call.
package unnamed;

public final class StringConcats {
    private StringConcats() {
    }

    /** Appends value and suffix to the builder and returns its text. */
    public static String appendWithSuffix(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
