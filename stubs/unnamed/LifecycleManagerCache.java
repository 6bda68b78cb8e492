// Stand-in for Glide (LifecycleRequestManagerRetriever, renamed): only the members the fragments call.
package unnamed;

import java.util.HashMap;

/** The managers by lifecycle, and the factory they are made with. */
public class LifecycleManagerCache {
    public final Object managers = new HashMap<Object, Object>();
    public final Object factory;

    public LifecycleManagerCache(ManagerFactory factory) {
        this.factory = factory;
    }
}
