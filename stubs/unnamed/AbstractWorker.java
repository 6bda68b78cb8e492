// Stand-in for RxJava 2 (Scheduler.Worker, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class AbstractWorker implements Disposable {
    public abstract Disposable schedule(Runnable runnable);

    public abstract Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit);
}
