/*
 * Follows the keyboard's animation for a dialog window of the native cashier screen. The two
 * one-element arrays are cells shared with the dialog's insets listener: animating[0] is true while
 * the IME animation runs, and pending[0] holds the keyboard inset the listener parked meanwhile
 * (-1 when none). The listener applies the parked inset on its next pass after the animation.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class ImeAnimationCallback extends WindowInsetsAnimation.Callback {
    public final boolean[] animating;
    public final int[] pending;

    public ImeAnimationCallback(boolean[] animating, int[] pending) {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.animating = animating;
        this.pending = pending;
    }

    private static boolean isIme(WindowInsetsAnimation animation) {
        return (animation.getTypeMask() & WindowInsets.Type.ime()) != 0;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        if (isIme(animation)) animating[0] = true;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        if (isIme(animation)) animating[0] = false;
    }
}
