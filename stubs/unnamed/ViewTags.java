// Stand-in for AndroidX core (a renamed ViewCompat and its per-view property map): only the members the fragments call.
package unnamed;

import java.util.WeakHashMap;

/** Properties kept per view, weakly keyed by the view. */
public abstract class ViewTags {
    public static final WeakHashMap tags = new WeakHashMap();
}
