// Stand-in for androidx.media3 session (the legacy metadata key order, renamed): only the members the fragments call.
package unnamed;

public final class MetadataKeyOrder {
    private MetadataKeyOrder() {
    }

    public static final String[] PREFERRED_ORDER = {
            "android.media.metadata.TITLE",
            "android.media.metadata.ARTIST",
            "android.media.metadata.ALBUM",
            "android.media.metadata.ALBUM_ARTIST",
            "android.media.metadata.WRITER",
            "android.media.metadata.AUTHOR",
            "android.media.metadata.COMPOSER"
    };
}
