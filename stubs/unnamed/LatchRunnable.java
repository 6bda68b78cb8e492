// Stand-in for a renamed library Runnable that runs a task and counts a latch down: only the members the fragments call.
package unnamed;

import java.util.concurrent.CountDownLatch;

public class LatchRunnable implements Runnable {
    public final int kind;
    public final Runnable task;
    public final CountDownLatch latch;

    public LatchRunnable(int kind, Runnable task, CountDownLatch latch) {
        this.kind = kind;
        this.task = task;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
