// Stand-in for androidx.media3 (common, a renamed TimedValueQueue): only the members the fragments call.
package unnamed;

/** Values keyed by timestamp. */
public class LongLookup {
    /** The value that starts at timestamp, or null; this stand-in holds no values. */
    public Object get(long timestamp) {
        return null;
    }
}
