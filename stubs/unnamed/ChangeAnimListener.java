// Stand-in for RecyclerView (DefaultItemAnimator's change listener, renamed): only the members the fragments call.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends one half (0 old, 1 new) of a change animation: resets the view and forgets the holder. */
public class ChangeAnimListener extends AnimatorListenerAdapter {
    private final ChangeAnimator animator;
    private final ChangeInfo change;
    private final ViewPropertyAnimator viewAnimator;
    private final View view;
    private final int which;

    public ChangeAnimListener(ChangeAnimator animator, ChangeInfo change, ViewPropertyAnimator viewAnimator, View view, int which) {
        this.animator = animator;
        this.change = change;
        this.viewAnimator = viewAnimator;
        this.view = view;
        this.which = which;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        viewAnimator.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        animator.runningChangeAnimations.remove(which == 0 ? change.oldHolder : change.newHolder);
    }
}
