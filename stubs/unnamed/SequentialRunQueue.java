// Stand-in for Guava (SequentialExecutor, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/** Runs queued tasks one at a time; workerState is 1 idle, 2 queuing, 3 queued, 4 running. */
public class SequentialRunQueue {
    public static final Logger LOG = Logger.getLogger(SequentialRunQueue.class.getName());
    public final ArrayDeque queue = new ArrayDeque();
    public int workerState = 1;
    public long workerRunCount;
}
