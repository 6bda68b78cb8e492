/*
 * Work handed to the UI thread by a JavaScript interface. Kind 18: the page has repainted its
 * bottom bar after the keyboard closed, so the bottom-strip snapshot laid over it is removed.
 */
package unnamed;

import id.inpos.kasir.MainActivity;

public final class OpcodeRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public OpcodeRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
            default:
                MainActivity.hideNavSnap(((PaintBridge) target).activity);
                break;
        }
    }
}
