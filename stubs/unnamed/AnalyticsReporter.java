// Stand-in for androidx.media3 exoplayer (MediaMetricsListener, renamed): only the members the fragments call.
package unnamed;

import android.media.metrics.PlaybackSession;

public class AnalyticsReporter {
    public PlaybackSession playbackSession;

    // For DispatchTask kind 0: built with the context and the platform metrics session.
    public android.content.Context context;
    public PlaybackSession metricsSession;

    public AnalyticsReporter() {
    }

    public AnalyticsReporter(android.content.Context context, PlaybackSession metricsSession) {
        this.context = context;
        this.playbackSession = metricsSession;
        this.metricsSession = metricsSession;
    }
}
