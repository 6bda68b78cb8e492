// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed;

/** The user canceled the file picker. */
public class PickingCanceledException extends Exception {
    public PickingCanceledException(int flags) {
    }
}
