/*
 * Freezes a MediaController's current item, duration and live flags into a timeline with exactly
 * one window and one period, both identified by the shared UID object. The values are read once in
 * the constructor, so later controller changes are not reflected.
 */
package unnamed;

public final class SinglePeriodTimeline extends TimelineSnapshot {
    public static final Object UID = new Object();

    public final MediaItem mediaItem;

    public final long durationUs;

    public final boolean isDynamic;

    public final boolean isLive;

    public final LiveConfiguration liveConfiguration;

    @Override // unnamed.TimelineSnapshot
    public final int getIndexOfPeriod(Object obj) {
        return UID.equals(obj) ? 0 : -1;
    }

    @Override // unnamed.TimelineSnapshot
    public final TimelinePeriod getPeriod(int i, TimelinePeriod timelinePeriod, boolean z) {
        // The index and the uid flag are ignored because only one period exists. The period spans
        // durationUs from position 0 with no ad state.
        timelinePeriod.set(UID, UID, 0, durationUs, 0L, AdPlaybackState.NONE, false);
        timelinePeriod.isPlaceholder = false;
        return timelinePeriod;
    }

    @Override // unnamed.TimelineSnapshot
    public final int getPeriodCount() {
        return 1;
    }

    @Override // unnamed.TimelineSnapshot
    public final Object getUidOfPeriod(int i) {
        return UID;
    }

    @Override // unnamed.TimelineSnapshot
    public final TimelineWindow getWindow(int i, TimelineWindow timelineWindow, long j) {
        timelineWindow.set(UID, mediaItem, (Object) null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, isDynamic, isLive, liveConfiguration, 0L, durationUs, 0, 0, 0L);
        timelineWindow.isPlaceholder = false;
        return timelineWindow;
    }

    @Override // unnamed.TimelineSnapshot
    public final int getWindowCount() {
        return 1;
    }

    public SinglePeriodTimeline(MediaController mediaController) {
        mediaItem = mediaController.getMediaItem();
        isDynamic = mediaController.isDynamic();
        isLive = mediaController.isLiveStream();
        // Any live configuration becomes LiveConfiguration.UNSET, and a controller without one
        // leaves the window with null.
        liveConfiguration = mediaController.hasLiveConfiguration() ? LiveConfiguration.UNSET : null;
        // The window and the period both take their duration from this converted value.
        durationUs = TimeUtils.msToUs(mediaController.getDurationMs());
    }
}
