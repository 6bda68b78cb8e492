// Stand-in for React Native (a renamed focus/blur event of TextInput): only the members the fragments call.
package unnamed;

import com.facebook.react.uimanager.events.Event;

/** A focus change of one view: code 3 when it gains focus, 0 when it loses it. */
public class FocusChangeEvent extends Event {
    public final int code;

    public FocusChangeEvent(int surfaceId, int viewId, int code) {
        init(surfaceId, viewId, System.currentTimeMillis());
        this.code = code;
    }
}
