// Stand-in for expo-camera (expo.modules.camera): only the members the fragments call.
package expo.modules.camera.common;

public class CameraMountErrorEvent {
    public String message;
}
