// Stand-in for androidx.media3 (common, a renamed Timeline.Window): only the members the fragments call.
package unnamed;

/** One window of a timeline, filled in place by Timeline.getWindow. */
public class TimelineWindow {
    public static final Object DEFAULT_UID = new Object();

    public Object uid = DEFAULT_UID;
    public MediaItem mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    /** True when the window has a live configuration. */
    public boolean isLive;
    public LiveConfiguration liveConfiguration;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;
    /** Offset of the device clock from the server clock, used for "now" in a live window. */
    public long timeOffsetMs;

    public boolean isDynamic() {
        return isDynamic;
    }

    public TimelineWindow set(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
            LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex,
            int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isLive = liveConfiguration != null;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
        return this;
    }
}
