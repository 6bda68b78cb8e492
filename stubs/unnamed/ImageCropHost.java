// Stand-in for expo-image-picker (renamed classes of expo.modules.imagepicker): only the members the fragments call.
package unnamed;

/** The image picker module: it holds the launcher of the crop screen. */
public class ImageCropHost {
    public ActivityLauncher cropImageLauncher;

    public ActivityLauncher getCropImageLauncher() {
        return cropImageLauncher;
    }
}
