// Stand-in for a library queue entry (renamed): only the members the fragments call.
package unnamed;

public class QueuedEntry {
    public volatile boolean cancelled;
}
