// Stand-in for a renamed library task: only the members the fragments call.
package unnamed;

public interface TaskRunnable2 {
    void run();
}
