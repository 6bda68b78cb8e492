// Stand-in for kotlin-stdlib (a renamed string builder helper): only the members the fragments call.
package unnamed;

public final class FileNames {
    private FileNames() {
    }

    /** Appends value and suffix to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
