// Stand-in for Firebase datatransport (GlobalMetrics): only the members the fragments call.
package unnamed;

public class GlobalMetrics {
    public final StorageUsage storage;

    public GlobalMetrics(StorageUsage storage) {
        this.storage = storage;
    }
}
