// Stand-in for React Native (com.facebook.react.uimanager.events.EventDispatcher): only the members the fragments call.
package com.facebook.react.uimanager.events;

/** Sends native view events on to JavaScript; d is the renamed dispatchEvent. */
public interface EventDispatcher {
    void d(Event event);
}
