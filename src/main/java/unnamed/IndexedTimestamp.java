/*
 * Immutable pair of a timestamp and an integer index.
 */
package unnamed;

public final class IndexedTimestamp {
    public final long timestamp;
    public final int index;

    /**
     * The constructor takes the index first, which is the reverse of the field order.
     */
    public IndexedTimestamp(int index, long timestamp) {
        this.timestamp = timestamp;
        this.index = index;
    }
}
