// Stand-in for androidx.media3 / ExoPlayer (a media source initializer, renamed): only the members the fragments call.
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

public interface MediaInitializer {
    void initializeExtractor(MediaExtractor extractor, Object source);

    void initializeRetriever(MediaMetadataRetriever retriever, Object source);
}
