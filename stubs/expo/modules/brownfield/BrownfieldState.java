// Stand-in for expo-brownfield (expo.modules.brownfield.BrownfieldState, a Kotlin object): key-value state that the
// native host and the JS app share. Only the members the app calls.
package expo.modules.brownfield;

import java.util.concurrent.ConcurrentHashMap;

public final class BrownfieldState {
    public static final BrownfieldState INSTANCE = new BrownfieldState();

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    private BrownfieldState() {
    }

    /** The value under key, or null. */
    public Object get(String key) {
        return values.get(key);
    }

    /** Stores value under key; a null value removes the key. */
    public void set(String key, Object value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
    }
}
