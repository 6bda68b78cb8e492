/*
 * Lets exactly one final outcome reach the subclass: a run, a failure, or a delivery whose status
 * has bit 0 set. Every entry point synchronizes on the instance and checks done first, so once
 * done is set, later calls to execute, fail, deliver and progress do nothing. Exceptions thrown by
 * the subclass hooks are caught and logged instead of reaching the caller.
 */
package unnamed;

public abstract class OneShotTask {

    /**
     * Set before the hook runs, so a hook that throws still leaves the task finished.
     */
    public boolean done = false;

    public final synchronized void execute() {
        if (!this.done) {
            this.done = true;
            try {
                doRun();
            } catch (Exception e) {
                reportError(e);
            }
        }
    }

    public final synchronized void fail(Throwable th) {
        if (!this.done) {
            this.done = true;
            try {
                if (th == null) {
                    // Swaps in a placeholder so that onFail never receives null.
                    th = new Throwable("null throwable");
                }
                onFail(th);
            } catch (Exception e) {
                reportError(e);
            }
        }
    }

    public final synchronized void deliver(int i, Object obj) {
        if (!this.done) {
            // Bit 0 of the status marks the final delivery.
            this.done = (i & 1) == 1;
            try {
                onDeliver(i, obj);
            } catch (Exception e) {
                reportError(e);
            }
        }
    }

    /**
     * Progress never sets done, so any number of updates may arrive before the final outcome.
     */
    public final synchronized void progress(float f) {
        if (!this.done) {
            try {
                onProgress(f);
            } catch (Exception e) {
                reportError(e);
            }
        }
    }

    public final void reportError(Exception exc) {
        Class<?> cls = getClass();
        // Logs only when level 6 is loggable on the default logger; otherwise the exception is
        // dropped.
        if (Logger2.DEFAULT.isLoggable(6)) {
            LogSink.log(6, cls.getSimpleName(), "unhandled exception", exc);
        }
    }

    public abstract void doRun();

    public abstract void onDeliver(int i, Object obj);

    public abstract void onFail(Throwable th);

    public abstract void onProgress(float f);
}
