// Stand-in for the renamed field-descriptor helpers that firebase-encoders-proto's generated encoders call: only the members the fragments call.
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds field descriptions: a type paired with its property value gives a one-entry map,
 * a number wraps a value as an entry, and a finished description is registered.
 */
public final class AnnotationRegistry {
    private AnnotationRegistry() {}

    public static HashMap<Class<?>, Object> bindType(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static Map.Entry<Object, Integer> withIndex(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }
}
