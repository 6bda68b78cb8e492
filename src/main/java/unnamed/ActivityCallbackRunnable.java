/*
 * Runnable that hands a map to one of three static delivery methods on INPOSKasirNativeActivity,
 * chosen by kind.
 */
package unnamed;

import id.inpos.kasir.INPOSKasirNativeActivity;

import java.util.Map;

public final class ActivityCallbackRunnable implements Runnable {
    public final int kind;
    public final INPOSKasirNativeActivity activity;
    public final Map map;

    public ActivityCallbackRunnable(INPOSKasirNativeActivity activity, Map map, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final void run() {
        // Kind 0 delivers a result and kind 1 an update. Any other value, not only 2, delivers an
        // event.
        switch(this.kind) {
            case 0:
                INPOSKasirNativeActivity.applyNavFor(this.activity, this.map);
                break;
            case 1:
                INPOSKasirNativeActivity.navUnflatFor(this.activity, this.map);
                break;
            default:
                INPOSKasirNativeActivity.applyRailFor(this.activity, this.map);
        }
    }
}
