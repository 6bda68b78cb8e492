// Stand-in for Firebase datatransport (LogEventDropped, renamed): only the members the fragments call.
package unnamed;

public class DropCount {
    public final long count;
    public final DropReason reason;

    public DropCount(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
