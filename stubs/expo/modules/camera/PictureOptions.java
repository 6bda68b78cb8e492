// Stand-in for expo-camera (expo.modules.camera): only the members the fragments call.
package expo.modules.camera;

import java.util.Map;

public class PictureOptions {
    public double quality;
    public boolean base64;
    public boolean exif;
    public Map<String, Object> additionalExif;
    public boolean mirror;
    public boolean skipProcessing;
    public PictureFormat imageType;
    public boolean fastMode;
    public Integer id;
    public int maxDownsampling;
    public boolean shutterSound;
    public boolean pictureRef;
}
