// Stand-in for React Native (com.facebook.react.uimanager.events.Event): only the members the fragments call.
package com.facebook.react.uimanager.events;

/** An event sent from a native view to JavaScript: surface, view tag and time stamp. */
public abstract class Event {
    public int surfaceId;
    public int viewTag;
    public long timestampMs;

    public void init(int surfaceId, int viewTag, long timestampMs) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
        this.timestampMs = timestampMs;
    }
}
