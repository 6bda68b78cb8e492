/*
 * Focus listener that forwards focus changes to an optional downstream listener and then reports
 * them to the view's event dispatcher as FocusChangeEvent objects.
 */
package unnamed;

import android.view.View;

import com.facebook.react.uimanager.events.EventDispatcher;

public final class FocusEventEmitter implements View.OnFocusChangeListener {
    public View.OnFocusChangeListener delegate;
    @Override
    public final void onFocusChange(View current, boolean focused) {
        // The downstream listener is called first, even when no event can be dispatched
        // afterwards.
        final View.OnFocusChangeListener downstream = this.delegate;
        if (downstream != null) {
            downstream.onFocusChange(current, focused);
        }

        final int surface = EventHelper.getSurfaceId(current.getContext());
        // No event is sent when the surface id is -1 or when the context is not an
        // EventHostContext.
        if (surface != -1 && current.getContext() instanceof EventHostContext) {
            final EventDispatcher dispatcher = EventHelper.getEventDispatcher((EventHostContext) current.getContext());
            if (dispatcher == null) {
                return;
            }

            // Gaining focus is sent with code 3 and losing focus with code 0.
            if (focused) {
                dispatcher.d(new FocusChangeEvent(surface, current.getId(), 3));
            } else {
                dispatcher.d(new FocusChangeEvent(surface, current.getId(), 0));
            }
        }
    }
}
