// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed;

/** Opens the file picker and gives what the user picked. */
public class FilePickerLauncher {
    public FilePickerResult launch(FilePickerInput input) {
        throw new UnsupportedOperationException();
    }
}
