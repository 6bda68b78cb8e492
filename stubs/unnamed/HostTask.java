// Stand-in for React Native (its internal Bolts Task, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HostTask {
    public final Object lock = new Object();
    public boolean completed;
    public Exception error;
    public List<TaskContinuation2> continuations = new ArrayList<>();

    /** The exception the task failed with, or null. */
    public Exception failure() {
        synchronized (lock) {
            return error;
        }
    }
}
