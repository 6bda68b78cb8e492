// Stand-in for a renamed library context helper: only the members the fragments call.
package unnamed;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The application context, or context itself when it has none. */
    public static Context getPersistentApplicationContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
