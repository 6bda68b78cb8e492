// Stand-in for React Native (a renamed ThemedReactContext): only the members the fragments call.
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

/** The context of views on one React surface: its surface id and the dispatcher of its events. */
public class EventHostContext extends ReactContext {
    public int surfaceId = -1;
    public EventDispatcher eventDispatcher;

    public EventHostContext(Context base) {
        super(base);
    }
}
