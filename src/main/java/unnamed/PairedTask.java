/*
 * A job bound to two objects. Kind 28: the delayed restore after a return from the native
 * cashier runs only if the bridge still holds this restore task, so a later return that replaced
 * it is not undone by a stale one.
 */
package unnamed;

public final class PairedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28:
            default: {
                NativeBridge bridge = (NativeBridge) first;
                KasirTask restore = (KasirTask) second;
                if (bridge.restoreTask == restore) restore.run();
            }
        }
    }
}
