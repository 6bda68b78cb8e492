// Stand-in for androidx.media3 (common, a renamed Util): only the members the fragments call.
package unnamed;

public final class MediaUtil {
    public static final String label = "Util";

    private MediaUtil() {
    }
}
