// Stand-in for media3 (androidx.media3.common.MediaItem, renamed): only the members the fragments call.
package unnamed;

import android.net.Uri;

/** A media item to play. */
public class MediaSourceItem {
    public final Uri uri;

    public MediaSourceItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaSourceItem fromUri(Uri uri) {
        return new MediaSourceItem(uri);
    }
}
