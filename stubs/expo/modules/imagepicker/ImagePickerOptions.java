// Stand-in for expo-image-picker (expo.modules.imagepicker): only the members the fragments call.
package expo.modules.imagepicker;

import kotlin.Pair;

public class ImagePickerOptions {
    public boolean allowsEditing;
    public boolean allowsMultipleSelection;
    public double quality;
    public int selectionLimit;
    public boolean base64;
    public boolean exif;
    public JSMediaTypes[] mediaTypes;
    public int videoMaxDuration;
    public Pair<Integer, Integer> aspect;
    public CropShape shape;
    public CameraType cameraType;
    public boolean orderedSelection;
    public DefaultTab defaultTab;
    public boolean legacy;

    /** Derived from mediaTypes; it has no field of its own. */
    public MediaTypes getNativeMediaTypes() {
        return null;
    }
}
