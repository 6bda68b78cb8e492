// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed;

/** Prepares operations on a storage. */
public interface StorageHandler {
    MoveOperation prepareMove(StorageEntry source, MoveContext context);
}
