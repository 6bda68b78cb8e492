// Stand-in for androidx.media3 (ExoPlayer, a renamed utility class with a log tag): only the members the fragments call.
package unnamed;

public final class CrcUtil {
    public static final String TAG = "Util";

    private CrcUtil() {
    }
}
