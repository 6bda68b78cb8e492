// Stand-in for expo-image-manipulator (expo.modules.imagemanipulator): only the members the fragments call.
package expo.modules.imagemanipulator;

public enum ImageFormat {
}
