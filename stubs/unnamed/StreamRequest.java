// Stand-in for androidx.media3 (datasource, a renamed DataSpec): only the members the fragments call.
package unnamed;

/** A request for data; flag 8 marks one that bandwidth estimates must leave out. */
public class StreamRequest {
    public int flags;
}
