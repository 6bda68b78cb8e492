// Stand-in for Play services tasks (the Task implementation, renamed): only the members the fragments call.
package unnamed;

/** A task completed by its owner through setResult or setException. */
public class MutableTask extends PendingTask {
}
