// Stand-in for androidx.media3 (common, a renamed Metadata): only the members the fragments call.
package unnamed;

/** A list of metadata entries. */
public class MetadataList {
    public Object[] entries;
}
