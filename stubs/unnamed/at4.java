// Stand-in for React Native (a minified PointerEvent): only the members the fragments call.
package unnamed;

import android.view.MotionEvent;

import com.facebook.react.uimanager.events.Event;

import java.util.ArrayList;

/** A pointer event: a copy of the motion event, the view name, a state code, its emitter and touches; h is its pool. */
public class at4 extends Event {
    public static final EventPool h = new EventPool();
    public MotionEvent a;
    public String b;
    public int c;
    public zs4 e;
    public ArrayList f;
}
