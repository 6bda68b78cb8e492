// Stand-in for the renamed field-descriptor helpers that firebase-encoders-proto's generated encoders call: only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds field descriptions: a type paired with its property value gives a one-entry map,
 * a number wraps a value as an entry, and a finished description is registered.
 */
public final class ConfigHolder {
    private static final List<Object> registered = new ArrayList<>();

    private ConfigHolder() {}

    public static void register(Object description) {
        synchronized (registered) {
            registered.add(description);
        }
    }
}
