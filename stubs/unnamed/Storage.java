// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed;

/** A storage with the handler of its operations. */
public abstract class Storage {
    public abstract StorageHandler handler();
}
