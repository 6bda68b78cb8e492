/*
 * Kind 24: starts the launch splash's indeterminate progress once the track is laid out. The fill
 * sweeps from off the track's left edge to past its right edge every 1.2 s until the splash
 * cancels the animator it keeps in progressAnimator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class IndexedTask implements Runnable {
    public final WebMatchedSplash splash;
    public final View track;
    public final View fill;
    public final int kind;

    public IndexedTask(WebMatchedSplash splash, View track, View fill, int kind) {
        this.splash = splash;
        this.track = track;
        this.fill = fill;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (splash.finished) return;
        float width = track.getWidth();
        fill.setScaleX(0.4F);
        ObjectAnimator sweep = ObjectAnimator.ofFloat(fill, View.TRANSLATION_X, -width * 0.4F, width);
        sweep.setDuration(1200L);
        sweep.setRepeatCount(ValueAnimator.INFINITE);
        sweep.setInterpolator(new LinearInterpolator());
        splash.progressAnimator = sweep;
        sweep.start();
    }
}
