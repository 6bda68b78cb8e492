// Stand-in for React Native (a renamed RootView, the receiver of native gesture starts and ends): only the members the fragments call.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** A view that is told when a child view starts (first) and ends (second) a native gesture. */
public interface TouchTarget {
    void dispatchFirstEvent(View child, MotionEvent event);

    void dispatchSecondEvent(View child, MotionEvent event);
}
