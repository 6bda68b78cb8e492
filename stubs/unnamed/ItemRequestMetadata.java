// Stand-in for androidx.media3 (MediaItem.RequestMetadata, renamed): only the members the fragments call.
package unnamed;

import android.net.Uri;

public class ItemRequestMetadata {
    public Uri mediaUri;
}
