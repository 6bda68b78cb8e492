// Stand-in for androidx.media3 (exoplayer-dash, a renamed PlayerEmsgHandler.ManifestExpiryEventInfo): only the members the fragments call.
package unnamed;

/** An event's sample time and the presentation time it announces. */
public class EmsgEvent {
    public final long eventTimeUs;
    public final long manifestPublishTimeMsInEmsg;

    public EmsgEvent(long eventTimeUs, long manifestPublishTimeMsInEmsg) {
        this.eventTimeUs = eventTimeUs;
        this.manifestPublishTimeMsInEmsg = manifestPublishTimeMsInEmsg;
    }
}
