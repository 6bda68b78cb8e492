// Stand-in for androidx.media3 (common, a renamed MimeTypes): only the members the fragments call.
package unnamed;

public final class MimeUtils {
    private MimeUtils() {
    }

    /** The MIME type for the name, trimmed and in lower case. */
    public static String forName(String name) {
        return name == null ? null : name.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
