// Stand-in for androidx.media3 (common, a renamed Timeline): only the members the fragments call.
package unnamed;

/** A sequence of windows and periods. */
public abstract class TimelineSnapshot {
    public abstract int getWindowCount();

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * The window after windowIndex, or -1: repeat mode 0 stops at the last window, 1 stays on the
     * window and 2 wraps to the first. This stand-in plays windows in order, shuffled or not.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getWindowCount() - 1) {
            return repeatMode == 2 ? 0 : -1;
        }
        return windowIndex + 1;
    }

    /** The window before windowIndex, or -1, with the repeat modes of getNextWindowIndex. */
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == 0) {
            return repeatMode == 2 ? getWindowCount() - 1 : -1;
        }
        return windowIndex - 1;
    }
}
