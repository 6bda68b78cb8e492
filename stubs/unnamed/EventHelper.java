// Stand-in for React Native (a renamed UIManagerHelper): only the members the fragments call.
package unnamed;

import android.content.Context;

import com.facebook.react.uimanager.events.EventDispatcher;

/** Finds a view context's surface id (-1 when it has none) and its event dispatcher. */
public abstract class EventHelper {
    public static int getSurfaceId(Context context) {
        return context instanceof EventHostContext ? ((EventHostContext) context).surfaceId : -1;
    }

    public static EventDispatcher getEventDispatcher(EventHostContext context) {
        return context.eventDispatcher;
    }
}
