// Stand-in for expo-camera (expo.modules.camera): only the members the fragments call.
package expo.modules.camera.common;

import android.os.Bundle;

import java.util.ArrayList;

public class BarcodeScannedEvent {
    public int target;
    public String data;
    public String raw;
    public String type;
    public ArrayList<Bundle> cornerPoints;
    public Bundle bounds;
    public Bundle extra;
}
