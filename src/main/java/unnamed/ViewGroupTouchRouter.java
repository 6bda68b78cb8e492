/*
 * Routes a touch event to the closest TouchTarget in a view's ancestry, starting with the view
 * group itself, so a view group that is a TouchTarget handles its own events. Both methods walk
 * the same path and differ only in which TouchTarget method receives the event. If no ancestor
 * qualifies, the event is dropped.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewGroupTouchRouter {
    // Forwards the event to the nearest TouchTarget found by walking up from the view group.
    public static final void dispatchFirstEvent(ViewGroup viewGroup, MotionEvent motionEvent) {
        TouchTarget touchTarget;
        View view = viewGroup;
        while (true) {
            if (view instanceof TouchTarget) {
                touchTarget = (TouchTarget) view;
                break;
            }
            // Before each cast, Preconditions.checkArgument requires the parent to be a View.
            // Reaching a null parent ends the search with no target.
            ViewParent parent = view.getParent();
            if (parent == null) {
                touchTarget = null;
                break;
            } else {
                Preconditions.checkArgument(parent instanceof View);
                view = (View) parent;
            }
        }
        if (touchTarget != null) {
            touchTarget.dispatchFirstEvent(viewGroup, motionEvent);
        }
    }

    public static final void dispatchSecondEvent(ViewGroup viewGroup, MotionEvent motionEvent) {
        TouchTarget touchTarget;
        View view = viewGroup;
        while (true) {
            if (view instanceof TouchTarget) {
                touchTarget = (TouchTarget) view;
                break;
            }
            ViewParent parent = view.getParent();
            if (parent == null) {
                touchTarget = null;
                break;
            } else {
                Preconditions.checkArgument(parent instanceof View);
                view = (View) parent;
            }
        }
        if (touchTarget != null) {
            touchTarget.dispatchSecondEvent(viewGroup, motionEvent);
        }
    }
}
