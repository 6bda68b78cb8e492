/*
 * Defers one call on a QueueTarget with a fixed payload. When run executes, runnableType picks the
 * call: 0 accepts, 1 cancels and any other value resets.
 */
package unnamed;

public final class PayloadDispatchRunnable implements Runnable {
    public final int runnableType;

    public final QueueTarget target;

    public final Payload payload;

    public PayloadDispatchRunnable(QueueTarget queueTarget, Payload payload, int runnableType) {
        this.runnableType = runnableType;

        this.target = queueTarget;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (runnableType) {
            case 0:
                target.accept(payload);
                return;
            case 1:
                target.cancel(payload);
                return;
            // Every other type lands here; for example, 2 and -1 both call reset.
            default:
                target.reset(payload);
                return;
        }
    }
}
