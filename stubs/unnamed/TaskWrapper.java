// Stand-in for a renamed library task wrapper with a per-thread running flag: only the members the fragments call.
package unnamed;

public class TaskWrapper {
    public final ThreadLocal<Boolean> runningFlag = new ThreadLocal<>();
}
