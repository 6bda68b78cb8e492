// Stand-in for Firebase datatransport (StorageMetrics, renamed): only the members the fragments call.
package unnamed;

public class StorageUsage {
    public final long currentBytes;
    public final long maxBytes;

    public StorageUsage(long currentBytes, long maxBytes) {
        this.currentBytes = currentBytes;
        this.maxBytes = maxBytes;
    }
}
