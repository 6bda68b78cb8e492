// Stand-in for expo-image-manipulator (expo.modules.imagemanipulator): only the members the fragments call.
package expo.modules.imagemanipulator;

public class ManipulateOptions {
    public boolean base64;
    public double compress;
    public ImageFormat format;
}
