/*
 * A named entry of the bridge whose animator reports back to the page. HostWebViewClient removes
 * the animator's listeners on each page start, so a running animation no longer reports to the
 * page that replaced the one that started it.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatedEntry {
    public final Animator animator;

    public AnimatedEntry(Animator animator) {
        this.animator = animator;
    }
}
