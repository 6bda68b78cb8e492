// Stand-in for androidx.media (MediaDescriptionCompat, renamed): only the members the fragments call.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/**
 * Public fields and constructor here; androidx builds it with a Builder and reads it through
 * getters.
 */
public class MediaDescriptionCompat {
    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap icon;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap icon, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }
}
