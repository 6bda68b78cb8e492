// Stand-in for Firebase's FirebaseApp registry (renamed): the registered apps by name. The stand-in
// registers the default app, as a configured build (google-services) would.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAppRegistry {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    public static final Object lock = new Object();
    public static final Map<String, FirebaseAppRegistry> instances = new HashMap<>();

    public final String name;

    public FirebaseAppRegistry(String name) {
        this.name = name;
    }

    static {
        instances.put(DEFAULT_APP_NAME, new FirebaseAppRegistry(DEFAULT_APP_NAME));
    }

    public static FirebaseAppRegistry defaultApp() {
        synchronized (lock) {
            FirebaseAppRegistry app = instances.get(DEFAULT_APP_NAME);
            if (app == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            return app;
        }
    }
}
