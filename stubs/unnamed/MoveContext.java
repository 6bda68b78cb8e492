// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed;

/** Where a move goes: the storage of its destination. */
public class MoveContext {
    public Storage storage;
}
