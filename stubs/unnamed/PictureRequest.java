// Stand-in for expo-camera (a renamed picture request context): only the members the fragments call.
package unnamed;

public class PictureRequest {
    public Object promise;
    public Object options;
    public Object cacheDirectory;
    public Object cameraView;
    public Object saveCallback;
}
