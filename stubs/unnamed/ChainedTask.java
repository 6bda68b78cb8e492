// Stand-in for Bolts (Task, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChainedTask {
    public static final ChainedTask NULL_RESULT = completed(null);
    public static final ChainedTask TRUE_RESULT = completed(Boolean.TRUE);
    public static final ChainedTask FALSE_RESULT = completed(Boolean.FALSE);
    public static final ChainedTask CANCELLED = cancelledTask();

    public final Object lock = new Object();
    public boolean completed;
    public boolean cancelled;
    public Object result;
    public Exception failure;
    public List<TaskCallback> continuations = new ArrayList<>();

    public ChainedTask() {
    }

    /** Under the same name, a media3 session fragment's chained future, built from a kind and two values. */
    public ChainedTask(int kind, Object first, Object second) {
    }

    private static ChainedTask completed(Object value) {
        ChainedTask task = new ChainedTask();
        task.trySetResult(value);
        return task;
    }

    private static ChainedTask cancelledTask() {
        ChainedTask task = new ChainedTask();
        task.completed = true;
        task.cancelled = true;
        return task;
    }

    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    public boolean isFaulted() {
        synchronized (lock) {
            return failure != null;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            return failure;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            result = value;
            lock.notifyAll();
        }
        runContinuations();
        return true;
    }

    public boolean trySetError(Exception error) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            failure = error;
            lock.notifyAll();
        }
        runContinuations();
        return true;
    }

    /** Runs each waiting continuation once, with this task. */
    public void runContinuations() {
        List<TaskCallback> waiting;
        synchronized (lock) {
            waiting = continuations;
            continuations = null;
        }
        if (waiting == null) {
            return;
        }
        // These callbacks run after the lock is released, whereas Bolts runs them while still
        // holding the task's lock.
        for (TaskCallback callback : waiting) {
            try {
                callback.then(this);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
