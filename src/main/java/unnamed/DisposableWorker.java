/*
 * Schedules runnables on a shared ScheduledExecutor and tracks them per worker. Immediate tasks
 * and delayed tasks go into separate lists, and both lists sit inside one composite list, so
 * dispose cancels everything still pending with a single call. Once disposed, the worker submits
 * nothing more and returns EmptyDisposable.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DisposableWorker extends AbstractWorker {
    /**
     * This flag is volatile so that schedule calls on other threads see a disposal right away.
     */
    public volatile boolean disposed;
    public final ScheduledExecutor scheduler;
    public final DisposableList immediateTasks;
    public final DisposableList delayedTasks;
    public final DisposableList composite;

    public DisposableWorker(ScheduledExecutor scheduledExecutor) {
        this.scheduler = scheduledExecutor;
        DisposableList disposableList = new DisposableList(1);
        this.immediateTasks = disposableList;
        DisposableList disposableList2 = new DisposableList(0);
        this.delayedTasks = disposableList2;
        DisposableList disposableList3 = new DisposableList(1);
        this.composite = disposableList3;
        // The composite holds both task lists, and disposing it reaches every task registered
        // through this worker.
        disposableList3.add(disposableList);
        disposableList3.add(disposableList2);
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // Immediate work is submitted with a zero delay and registered in immediateTasks, so
        // dispose can cancel it.
        return this.scheduler.scheduleTask(runnable, 0L, TimeUnit.MILLISECONDS, this.immediateTasks);
    }

    @Override
    public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return this.scheduler.scheduleTask(runnable, delay, timeUnit, this.delayedTasks);
    }

    @Override
    public void dispose() {
        // The flag is set before the composite is disposed, so schedule calls that run during or
        // after disposal return EmptyDisposable.
        if (!this.disposed) {
            this.disposed = true;
            this.composite.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
