// Stand-in for RxJava 2 (a scheduled subscribe task that knows its container, renamed): only the members the fragments call.
package unnamed;

/** Runs task; container holds the Disposable of the scheduling, so it can be disposed later. */
public class ScheduledAction implements Runnable {
    public final DisposableContainer container = new DisposableContainer();
    public final Runnable task;

    public ScheduledAction(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
