/*
 * Follows the keyboard's open and close animation for MainActivity. While the IME animation runs,
 * the activity parks a growing keyboard inset instead of applying it; when the animation ends the
 * parked inset is applied at once, so the WebView's bottom margin changes after the keyboard has
 * settled rather than on every frame.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.webkit.WebView;

import id.inpos.kasir.MainActivity;

import java.util.List;

public final class KeyboardAnimationCallback extends WindowInsetsAnimation.Callback {
    public final MainActivity activity;
    public final WebView webView;

    public KeyboardAnimationCallback(MainActivity activity, WebView webView) {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.activity = activity;
        this.webView = webView;
    }

    private static boolean isIme(WindowInsetsAnimation animation) {
        return (animation.getTypeMask() & WindowInsets.Type.ime()) != 0;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        if (isIme(animation)) MainActivity.setImeAnimating(activity, true);
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        if (!isIme(animation)) return;
        MainActivity.setImeAnimating(activity, false);
        MainActivity.flushPendingKeyboardInset(activity, webView);
    }
}
