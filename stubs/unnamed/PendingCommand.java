// Stand-in for a renamed library pending command: only the members the fragments call.
package unnamed;

public interface PendingCommand {
    void resetAndCancel();
}
