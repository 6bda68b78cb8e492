// Stand-in for androidx.camera (camera-core, a renamed ImageInputConfig option holder): only the members the fragments call.
package unnamed;

/** The keys of image input options. */
public final class ImageInputOptions {
    public static final String RANGE_OPTION = "imageInput.dynamicRange";

    private ImageInputOptions() {
    }
}
