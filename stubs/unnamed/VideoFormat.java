// Stand-in for androidx.media3 (common, a renamed Format): only the members the fragments call.
package unnamed;

/** A video format. */
public final class VideoFormat {
    public final int width;
    public final int height;
    public final String sampleMimeType;

    public VideoFormat(VideoFormatBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.sampleMimeType = builder.sampleMimeType;
    }
}
