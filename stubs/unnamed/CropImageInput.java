// Stand-in for expo-image-picker (renamed classes of expo.modules.imagepicker): only the members the fragments call.
package unnamed;

import android.graphics.Bitmap;

import expo.modules.imagepicker.ImagePickerOptions;

import java.io.File;

/** What the crop screen gets: the image URI, the options, the output file and its format. */
public class CropImageInput {
    public final String uri;
    public final ImagePickerOptions options;
    public final File file;
    public final Bitmap.CompressFormat format;

    public CropImageInput(String uri, ImagePickerOptions options, File file, Bitmap.CompressFormat format) {
        this.uri = uri;
        this.options = options;
        this.file = file;
        this.format = format;
    }
}
