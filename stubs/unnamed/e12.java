// Stand-in for expo-camera (the barcode result listener, renamed): only the members the fragments call.
package unnamed;

public interface e12 {
}
