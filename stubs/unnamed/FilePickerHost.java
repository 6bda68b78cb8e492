// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed;

/** The file system module: it holds the launcher of the file picker. */
public class FilePickerHost {
    public Object filePickerLauncher;
}
