// Stand-in for Firebase datatransport (EventStoreConfig, renamed): only the members the fragments call.
package unnamed;

public class StoreConfig {
    /** The library's defaults: 10 MB of storage, 80 KB of payload per row. */
    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024, 80 * 1024);

    public final long maxStorageBytes;
    public final int maxBlobBytes;

    public StoreConfig(long maxStorageBytes, int maxBlobBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytes = maxBlobBytes;
    }
}
