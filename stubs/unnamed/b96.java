// Stand-in for Glide (ThumbnailQuery, minified): only the members the fragments call.
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface b96 {
    /** query. */
    Cursor F(Uri uri);
}
