// Stand-in for androidx.core (ViewCompat, renamed): only the members the fragments call.
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatSupport {
    private ViewCompatSupport() {
    }

    public static final WeakHashMap viewMap = new WeakHashMap();
}
