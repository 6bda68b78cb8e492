/*
 * Builds an at4 pointer event: it takes one from at4.h.g() when that returns one, allocates a new
 * one otherwise, and fills it from the emitter, view name, timestamp and touch list.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;

public abstract class MotionEventFactory {
    public static at4 obtainEvent(String defaultViewName, int timestamp, zs4 oldFabricEventEmitter, MotionEvent motionEvent, ArrayList arrayList) {
        at4 event = (at4) at4.h.g();
        if (event == null) {
            event = new at4();
        }
        dh7.c(motionEvent);
        event.init(oldFabricEventEmitter.d, timestamp, motionEvent.getEventTime());
        event.b = defaultViewName;
        // MotionEvent.obtain stores a copy, so the caller can still recycle its own motionEvent.
        event.a = MotionEvent.obtain(motionEvent);
        event.c = 0;
        event.e = oldFabricEventEmitter;
        event.f = arrayList;
        return event;
    }
}
