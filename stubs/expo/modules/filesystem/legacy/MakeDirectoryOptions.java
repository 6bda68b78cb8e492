// Stand-in for expo-file-system (expo.modules.filesystem): only the members the fragments call.
package expo.modules.filesystem.legacy;

public class MakeDirectoryOptions {
    public boolean intermediates;
}
