/*
 * Forwards search requests and typed action-mode starts to a Window.Callback through static
 * helpers, so callers reach these overloads through one place.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackCompat {
    public static boolean searchRequested(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    public static ActionMode startActionMode(Window.Callback callback, ActionMode.Callback callback2, int i) {
        // The second argument is passed straight through as the action-mode type.
        return callback.onWindowStartingActionMode(callback2, i);
    }
}
