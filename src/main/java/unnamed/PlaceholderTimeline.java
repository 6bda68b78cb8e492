/*
 * Wraps a timeline and replaces one known period uid with the shared PLACEHOLDER object and one
 * known window uid with the default window uid. Lookups by PLACEHOLDER are mapped back to the real
 * period uid, so callers can keep using the placeholder.
 */
package unnamed;

import java.util.Objects;

public final class PlaceholderTimeline extends WrappingTimeline {
    public static final Object PLACEHOLDER = new Object();

    public final Object periodUid;
    public final Object windowUid;

    public PlaceholderTimeline(TimelineSnapshot timelineSnapshot, Object obj, Object obj2) {
        super(timelineSnapshot);
        this.windowUid = obj;
        this.periodUid = obj2;
    }

    @Override public final int getIndexOfPeriod(Object uid) {
        // When periodUid is null, PLACEHOLDER itself is passed to the wrapped timeline unchanged.
        return (PLACEHOLDER.equals(uid) && this.periodUid != null) ? timeline.getIndexOfPeriod(this.periodUid) : timeline.getIndexOfPeriod(uid);
    }

    @Override public final TimelinePeriod getPeriod(int index, TimelinePeriod mediaPeriod, boolean flag) {
        this.timeline.getPeriod(index, mediaPeriod, flag);
        // The uid is replaced only when the flag is true; with false the period is returned as the
        // wrapped timeline filled it.
        if (Objects.equals(mediaPeriod.uid, this.periodUid) && flag) {
            mediaPeriod.uid = PLACEHOLDER;
        }
        return mediaPeriod;
    }

    @Override public final Object getUidOfPeriod(int index) {
        Object periodUid = this.timeline.getUidOfPeriod(index);
        // Any uid other than the stored one is returned as is.
        return Objects.equals(periodUid, this.periodUid) ? PLACEHOLDER : periodUid;
    }

    @Override public final TimelineWindow getWindow(int indexInPeriod, TimelineWindow timelineWindow, long j) {
        this.timeline.getWindow(indexInPeriod, timelineWindow, j);
        // The window is filled by the wrapped timeline first, then its uid is swapped only if it
        // matches the stored window uid.
        if (Objects.equals(timelineWindow.uid, this.windowUid)) {
            timelineWindow.uid = TimelineWindow.DEFAULT_UID;
        }
        return timelineWindow;
    }
}
