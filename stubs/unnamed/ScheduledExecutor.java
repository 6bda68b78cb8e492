// Stand-in for RxJava 2 (internal NewThreadWorker, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutor implements Disposable {
    private final ScheduledExecutorService executor;
    private volatile boolean disposed;

    public ScheduledExecutor(ThreadFactory threadFactory) {
        this.executor = Executors.newScheduledThreadPool(1, threadFactory);
    }

    public Disposable scheduleTask(Runnable runnable, long delay, TimeUnit unit, DisposableList parent) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // Unlike RxJava, which catches a rejected submission and reports it through
        // RxJavaPlugins.onError, this stub lets a RejectedExecutionException escape.
        final Future<?> future = delay <= 0L ? executor.submit(runnable) : executor.schedule(runnable, delay, unit);
        Disposable task = new Disposable() {
            @Override
            public void dispose() {
                future.cancel(true);
            }

            @Override
            public boolean isDisposed() {
                return future.isDone();
            }
        };
        if (parent != null) {
            parent.add(task);
        }
        return task;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
