// Stand-in for androidx.media3 common (MediaMetadata.EMPTY, renamed): only the members the fragments call.
package unnamed;

public class DefaultRating {
    public static final DefaultRating DEFAULT = new DefaultRating();
}
