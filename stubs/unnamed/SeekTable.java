// Stand-in for androidx.media3 (extractor, a renamed seek table): only the members the fragments call.
package unnamed;

/** Parallel arrays of timestamps (long[]) and byte offsets (long[]). */
public class SeekTable {
    public Object timestamps;
    public Object offsets;
}
