// Stand-in for Guava (AbstractFuture / SettableFuture, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future completed from outside: the first set, setException or cancel wins. */
public class ResultFuture implements Future<Object> {
    /**
     * Completes once through a latch that get waits on.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Throwable failure;
    private boolean cancelled;

    public boolean set(Object value) {
        return finish(value, null, false);
    }

    /**
     * A null failure gives a null value; Guava throws NullPointerException.
     */
    public boolean setException(Throwable failure) {
        return finish(null, failure, false);
    }

    /**
     * mayInterruptIfRunning is ignored, unlike Guava, which then calls interruptTask.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return finish(null, null, true);
    }

    private synchronized boolean finish(Object value, Throwable failure, boolean cancel) {
        if (done.getCount() == 0) return false;
        this.value = value;
        this.failure = failure;
        this.cancelled = cancel;
        done.countDown();
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) throw new TimeoutException();
        return result();
    }

    private synchronized Object result() throws ExecutionException {
        if (cancelled) throw new CancellationException();
        if (failure != null) throw new ExecutionException(failure);
        return value;
    }
}
