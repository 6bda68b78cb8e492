/*
 * Undoes one earlier registration, with kind choosing which one when cancel runs. Kind 0 removes a
 * queued task from a priority queue, and kinds 1 and 2 unregister a broadcast receiver from a
 * context. Any other kind logs a stop request and dispatches arg to a scanner under the scanner's
 * id. target and arg are cast to the types each kind expects, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.PriorityBlockingQueue;

public final class CancelAction implements Cancelable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public CancelAction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void cancel() {
        int kind = this.kind;
        Object target = this.target;
        boolean removed = false;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                QueueEntry entry = (QueueEntry) target;
                QueueOwner owner = ((QueueHost) entry.host).owner;
                QueuedTask task = (QueuedTask) arg;
                PriorityBlockingQueue queue = (PriorityBlockingQueue) owner.holder;

                // The queue is scanned for this exact object, so a different task that is merely
                // equal is not removed. remove still returns false if the task left the queue in
                // the meantime.
                for (QueuedTask item : (PriorityBlockingQueue<QueuedTask>) queue) {
                    if (item == task) {
                        removed = queue.remove(item);
                        break;
                    }
                }
                // A successful removal is logged with the owning task's class name and identity
                // hash, but only when Logger.isLoggable(3) is true.
                if (removed) {
                    Task owningTask = (Task) entry.task;
                    if (Logger.isLoggable(3)) {
                        String simpleName = owningTask.getClass().getSimpleName();
                        Logger.log("REMOVED  %s(%d)", simpleName, System.identityHashCode(owningTask));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                QueueOwner receiverOwner = (QueueOwner) target;
                ((Context) ((ReceiverHolder) receiverOwner.holder).context).unregisterReceiver((ReceiverCallback) arg);
                return;
            case 2:
                ((ServiceHolder) target).context.unregisterReceiver((Receiver) arg);
                return;
            default:
                Logger.info("Scan operation is requested to stop.");
                Scanner scanner = (Scanner) target;
                scanner.dispatch(scanner.id, arg);
                return;
        }
    }
}
