/*
 * A task posted for later, chosen by kind. Kind 14 runs a DashboardHook's action unless its
 * activity is going away.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 14) {
            DashboardHook hook = (DashboardHook) target;
            if (hook.activity.isFinishing() || hook.activity.isDestroyed()) return;
            if (hook.action != null) hook.action.run();
        }
    }
}
