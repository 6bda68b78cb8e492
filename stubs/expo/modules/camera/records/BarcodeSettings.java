// Stand-in for expo-camera (expo.modules.camera): only the members the fragments call.
package expo.modules.camera.records;

import java.util.List;

public class BarcodeSettings {
    public List<BarcodeType> barcodeTypes;
}
