// Stand-in for Firebase datatransport (TimeWindow): only the members the fragments call.
package unnamed;

public class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
