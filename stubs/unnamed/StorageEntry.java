// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed;

/** A file or folder in some storage. */
public abstract class StorageEntry {
    public abstract boolean delete();
}
