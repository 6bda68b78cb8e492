// Stand-in for androidx.media3 (common, a renamed MediaItem): only the members the fragments call.
package unnamed;

/** One item of a playlist. */
public class MediaItem {
}
