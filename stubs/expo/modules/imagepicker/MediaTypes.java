// Stand-in for expo-image-picker (expo.modules.imagepicker): only the members the fragments call.
package expo.modules.imagepicker;

public enum MediaTypes {
}
