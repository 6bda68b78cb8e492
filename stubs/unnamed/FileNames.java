// Stand-in for kotlinx.coroutines (a renamed flow helper, the name DispatchAdapter uses) and kotlin-stdlib (a renamed
// string builder helper; the same name serves both roles): only the members the fragments call.
package unnamed;

public final class FileNames {
    private FileNames() {
    }

    public static Object transform(java.util.List<?> list, ListTransform transform) {
        return list;
    }

    /** Appends value and suffix to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
