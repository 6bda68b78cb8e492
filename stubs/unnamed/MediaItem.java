// Stand-in for Media3 ExoPlayer (MediaItem, renamed): only the members the fragments call.
package unnamed;

/** One item of a playlist. */
public class MediaItem {
    /** The local configuration; set for any item that can be played. */
    public Object source;

    // For DispatchRunnable3: the members the legacy queue builder reads.
    public String mediaId = "";
    public ItemMetadata mediaMetadata = new ItemMetadata();
    public ItemRequestMetadata requestMetadata = new ItemRequestMetadata();
}
