// Stand-in for androidx.media3 (exoplayer-dash, a renamed SegmentBase.MultiSegmentBase, minified name): only the members the fragments call.
package unnamed;

import java.util.List;

/** A segment base of several segments numbered from d. */
public abstract class cu5 {
    public final o55 initialization;
    public final long timescale;
    public final long presentationTimeOffset;
    /** The number of the first segment. */
    public final long d;
    public final long duration;
    public final List segmentTimeline;
    public final long availabilityTimeOffsetUs;
    public final long timeShiftBufferDepthUs;
    public final long periodStartUnixTimeUs;

    public cu5(o55 initialization, long timescale, long presentationTimeOffset, long startNumber, long duration,
            List segmentTimeline, long availabilityTimeOffsetUs, long timeShiftBufferDepthUs,
            long periodStartUnixTimeUs) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
        this.d = startNumber;
        this.duration = duration;
        this.segmentTimeline = segmentTimeline;
        this.availabilityTimeOffsetUs = availabilityTimeOffsetUs;
        this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
        this.periodStartUnixTimeUs = periodStartUnixTimeUs;
    }

    /** The number of segments for a period of the given duration. */
    public abstract long d(long periodDurationUs);

    public abstract o55 getSegment(nj5 representation, long index);

    public abstract boolean isEndless();
}
