// Stand-in for androidx.media3 (MediaMetadata, renamed): only the members the fragments call.
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * Fields here are mutable, unlike media3's MediaMetadata, whose final fields come from its
 * Builder.
 */
public class ItemMetadata {
    public Bundle extras;
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public CharSequence displayTitle;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence writer;
    public CharSequence composer;
    public Uri artworkUri;
    public Integer folderType;
    public Integer mediaType;
    public AbstractCollection supportedCommands = new ArrayList();
}
