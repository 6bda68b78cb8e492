// Stand-in for a renamed library store bound to the application context: only the members the fragments call.
package unnamed;

import android.content.Context;

public class AppContextStore {
    /** The one shared store, or null before it is made. */
    public static AppContextStore instance;

    public final Context context;

    public AppContextStore(Context context) {
        this.context = context;
    }
}
