// Stand-in for androidx.media3 exoplayer (MediaMetricsListener, renamed): only the members the fragments call.
package unnamed;

import android.media.metrics.PlaybackSession;

public class AnalyticsReporter {
    public PlaybackSession playbackSession;
}
