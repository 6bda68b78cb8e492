// Stand-in for the renamed field-descriptor helpers that firebase-encoders-proto's generated encoders call: only the members the fragments call.
package unnamed;

import java.util.HashMap;

/**
 * Builds field descriptions: a type paired with its property value gives a one-entry map,
 * a number wraps a value as an entry, and a finished description is registered.
 */
public final class TypeMapping {
    private TypeMapping() {}

    public static HashMap<Class<?>, Object> of(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }
}
