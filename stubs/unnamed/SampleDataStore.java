// Stand-in for androidx.media3 (exoplayer, a renamed SampleDataQueue): only the members the fragments call.
package unnamed;

/** Holds sample bytes in allocations until they are discarded. */
public class SampleDataStore {
    /** Frees the data before absolutePosition; -1 frees nothing. */
    public void discardTo(long absolutePosition) {
        if (absolutePosition != -1) {
            throw new UnsupportedOperationException("stand-in: no sample data");
        }
    }
}
