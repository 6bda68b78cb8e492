// Stand-in for a renamed library class (a task waiting in a priority queue): only the members the fragments call.
package unnamed;

public class QueuedTask {
}
