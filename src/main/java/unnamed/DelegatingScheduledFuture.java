/*
 * Adapts a FutureTask to the RunnableFuture and ScheduledFuture interfaces. Running, cancelling
 * and result retrieval all forward to the task, while the scheduling methods from Delayed and
 * Comparable are not supported. An executor runs it by calling run, after which get returns the
 * callable's value or the supplied result.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingScheduledFuture implements RunnableFuture, ScheduledFuture {


    public final FutureTask delegate;

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object that) {
        // Both ordering and delay queries throw UnsupportedOperationException, so this object
        // cannot be sorted by delay.
        Delayed other = (Delayed) that;
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override // java.util.concurrent.RunnableFuture, java.lang.Runnable
    public final void run() {
        delegate.run();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    public DelegatingScheduledFuture(Callable callable) {
        // get returns the callable's return value, or rethrows its exception wrapped in
        // ExecutionException.
        FutureTask delegate = new FutureTask(callable);
        this.delegate = delegate;
    }

    public DelegatingScheduledFuture(Runnable r, Object result) {
        // The runnable has no return value, so get returns the given result once the runnable
        // completes.
        FutureTask delegate = new FutureTask(r, result);
        this.delegate = delegate;
    }
}
