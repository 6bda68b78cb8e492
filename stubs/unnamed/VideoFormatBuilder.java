// Stand-in for androidx.media3 (common, a renamed Format.Builder): only the members the fragments call.
package unnamed;

/** Collects the fields of a video format. */
public class VideoFormatBuilder {
    public int width = -1;
    public int height = -1;
    public String sampleMimeType;
}
