package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import id.inpos.kasir.MainActivity;

/**
 * The launch overlay that matches the web page's own splash. MainActivity builds its views; this
 * object holds them with the bar state saved before they changed, and runs its timers: a hint
 * after a slow start, the retry button when the page has not come, the watchdog timeout while no
 * page has started, and the dismissal once the page is ready.
 */
public class WebMatchedSplash {
    public final MainActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long shownAt = SystemClock.uptimeMillis();
    public FrameLayout overlay;
    public TextView stageText;
    public TextView hintText;
    public TextView retryButton;
    public Animator progressAnimator;
    public int savedNavColor;
    public int savedStatusColor;
    public int savedUiVisibility;
    /** Set once the overlay is gone or going; nothing acts on a finished splash. */
    public boolean finished;
    /** Set when the page reported ready. */
    public boolean ready;
    /** Cleared when a page starts, which ends the watchdog. */
    public boolean active = true;
    public final SplashTask slowHintTask = new SplashTask(this, SplashTask.SLOW_HINT);
    public final SplashTask offlineTask = new SplashTask(this, SplashTask.OFFLINE);
    public final SplashTask timeoutTask = new SplashTask(this, SplashTask.TIMEOUT);
    public final SplashTask dismissTask = new SplashTask(this, SplashTask.DISMISS);

    public WebMatchedSplash(MainActivity activity) {
        this.activity = activity;
    }

    public int dp(float value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    /** Fades view in from transparent and slides it up from its translation. */
    public static void fadeIn(View view, long delay, long duration) {
        view.setAlpha(0f);
        view.animate().alpha(1f).translationY(0f).setStartDelay(delay).setDuration(duration).start();
    }

    /** Fades the overlay out, gives the bars back their saved state and removes the overlay. */
    void dismiss() {
        if (finished) return;
        finished = true;
        handler.removeCallbacksAndMessages(null);
        if (progressAnimator != null) progressAnimator.cancel();
        FrameLayout view = overlay;
        if (view == null) return;
        view.animate().alpha(0f).setDuration(220L).withEndAction(() -> {
            if (Build.VERSION.SDK_INT < 35) {
                activity.getWindow().setStatusBarColor(savedStatusColor);
                activity.getWindow().setNavigationBarColor(savedNavColor);
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            overlay = null;
            activity.refreshSystemBarsAfterSplash();
        }).start();
    }
}
