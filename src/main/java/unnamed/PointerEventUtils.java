/*
 * Static helpers for pointer events. One classifies event names that end contact with a view; the
 * other decides whether a view should receive a given pointer event type.
 */
package unnamed;

import android.view.View;

public abstract class PointerEventUtils {
    public static boolean isPointerExitEvent(String eventType) {
        if (eventType != null) {
            // String switch compiled to a hash check followed by `equals`, which rules out hash
            // collisions. Only "topPointerLeave", "topPointerOut" and "topPointerUp" return true,
            // and null returns false.
            int hashCode = eventType.hashCode();
            if (hashCode == -1780335505) {
                if (!eventType.equals("topPointerLeave")) {
                    return false;
                }
            } else if (hashCode != 1343400710) {
                if (hashCode == -1065042973 && eventType.equals("topPointerUp")) {
                    return true;
                }
                return false;
            } else {
                if (!eventType.equals("topPointerOut")) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final boolean shouldDispatchEvent(View target, PointerEventType event) {
        // A null target always dispatches.
        if (target != null) {
            int ordinal = event.ordinal();
            // Other event types are dispatched only when their bit is set in the view's tag mask.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5
                    && ordinal != 12 && ordinal != 13) {
                Object value = target.getTag(2131296645);
                Integer valueInt = value instanceof Integer ? (Integer) value : null;
                // The mask bit is `1 << ordinal`, so ordinal 7 needs bit value 128. A missing tag
                // or a non-Integer tag blocks these types.
                if (valueInt == null || (valueInt.intValue() & 1 << event.ordinal()) == 0) {
                    return false;
                }
            }
        }
        return true;
    }
}
