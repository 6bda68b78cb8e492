// Stand-in for expo-camera (expo.modules.camera): only the members the fragments call.
package expo.modules.camera.records;

public enum BarcodeType {
    ;

    /** The ML Kit format bit of this type. */
    public int mapToBarcode() {
        return 0;
    }
}
