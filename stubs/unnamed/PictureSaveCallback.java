// Stand-in for expo-camera (a renamed picture-saved callback): only the members the fragments call.
package unnamed;

public class PictureSaveCallback {
}
