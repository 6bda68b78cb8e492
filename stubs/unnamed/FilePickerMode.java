// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed;

public enum FilePickerMode {
    FILE
}
