// Stand-in for Play services tasks' Task (renamed): a result that arrives later; listeners added
// before or after it arrives are called once, on their executor (failure listeners on the main thread).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingTask {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return done;
    }

    public synchronized Object getResult() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void complete() {
        setResult(null);
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            if (done) return;
            done = true;
            result = value;
            exception = error;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
    }

    public PendingTask addListener(Executor executor, SuccessListener listener) {
        whenDone(() -> {
            if (exception == null) executor.execute(() -> listener.onSuccess(result));
        });
        return this;
    }

    // For MultiplexedDelegate: the addOnSuccessListener(Executor, ...) form.
    public PendingTask addSuccessListener(Executor executor, SuccessListener listener) {
        return addListener(executor, listener);
    }

    public PendingTask addFailureListener(FailureListener listener) {
        whenDone(() -> {
            if (exception != null) new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
        });
        return this;
    }

    private void whenDone(Runnable action) {
        synchronized (this) {
            if (!done) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    // For DispatchRunnable: the listener forms with an executor.
    public PendingTask addFailureListener(Executor executor, FailureListener listener) {
        whenDone(() -> {
            if (exception != null) executor.execute(() -> listener.onFailure(exception));
        });
        return this;
    }

    /** This stand-in's tasks are never cancelled, so the listener is kept but never called. */
    public PendingTask addCancelListener(Executor executor, CancelListener listener) {
        return this;
    }
}
