// Stand-in for androidx.media3 (ExoPlayer, a renamed AnalyticsListener.EventTime): only the members the fragments call.
package unnamed;

/** The time and period an analytics event belongs to. */
public class EventTarget {
}
