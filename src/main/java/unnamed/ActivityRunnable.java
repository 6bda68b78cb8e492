/*
 * A MainActivity action run later, chosen by kind. Kind 4: the page has painted (PaintBridge,
 * SwitchTask opcode 15, on the WebView's next animation frame), so the native navigation snapshot
 * that covered it is hidden.
 */
package unnamed;

import id.inpos.kasir.MainActivity;

public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                MainActivity.hideNavSnap(activity);
                return;
            default:
                throw new IllegalArgumentException("ActivityRunnable kind " + kind);
        }
    }
}
