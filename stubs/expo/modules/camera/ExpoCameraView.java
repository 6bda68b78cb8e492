// Stand-in for expo-camera (expo.modules.camera.ExpoCameraView): only the members the fragments call.
package expo.modules.camera;

import kotlinx.coroutines.CoroutineScope;

public class ExpoCameraView {
    public CoroutineScope scope;
}
