// Stand-in for androidx.media3 (exoplayer, a renamed SampleDataQueue): only the members the fragments call.
package unnamed;

/** Holds sample bytes in allocations until they are discarded. */
public class SampleDataStore {
    /** Frees the data before absolutePosition (-1 frees nothing); this stand-in holds no data. */
    public void discardTo(long absolutePosition) {
    }
}
