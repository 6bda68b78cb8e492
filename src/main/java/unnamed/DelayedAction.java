/*
 * Runnable that performs one step on an xu2, chosen by mode. Mode 0 calls a only while e is set;
 * mode 1 calls a every time; mode 2 calls d(true); any other mode shows view n unless f is set.
 */
package unnamed;

import android.view.View;

public final class DelayedAction implements Runnable {
    public final int mode;
    public final xu2 owner;

    public DelayedAction(xu2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                xu2 owner = this.owner;
                if (owner.e) {
                    owner.a();
                }
                break;
            case 1:
                this.owner.a();
                break;
            case 2:
                this.owner.d(true);
                break;
            default:
                xu2 owner2 = this.owner;
                View view = owner2.n;
                if (view != null && !owner2.f) {
                    // 0 is View.VISIBLE.
                    view.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
