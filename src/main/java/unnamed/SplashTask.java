package unnamed;

import android.view.View;

/** One of the launch overlay's timed steps; kind picks which. */
public class SplashTask implements Runnable {
    /** After 8 s: the reassuring hint under the stage label. */
    public static final int SLOW_HINT = 0;
    /** After 20 s without a ready page: the retry button. */
    public static final int OFFLINE = 1;
    /** After 60 s with no page started: the overlay gives way to whatever the WebView shows. */
    public static final int TIMEOUT = 2;
    /** The page is ready: the overlay goes. */
    public static final int DISMISS = 3;
    public final WebMatchedSplash splash;
    public final int kind;

    public SplashTask(WebMatchedSplash splash, int kind) {
        this.splash = splash;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (splash.finished || splash.overlay == null) return;
        switch (kind) {
            case SLOW_HINT:
                if (splash.hintText != null) splash.hintText.setVisibility(View.VISIBLE);
                break;
            case OFFLINE:
                if (!splash.ready && splash.retryButton != null) splash.retryButton.setVisibility(View.VISIBLE);
                break;
            case TIMEOUT:
                if (splash.active) splash.dismiss();
                break;
            default:
                splash.dismiss();
                break;
        }
    }
}
