// Stand-in for the renamed field-descriptor helpers that firebase-encoders-proto's generated encoders call: only the members the fragments call.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds field descriptions: a type paired with its property value gives a one-entry map,
 * a number wraps a value as an entry, and a finished description is registered.
 */
public final class lv5 {
    private static final List<Object> registered = new ArrayList<>();

    private lv5() {}

    public static HashMap<Class<?>, Object> i(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static HashMap<Class<?>, Object> h(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static Map.Entry<Object, Integer> k(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static void o(Object description) {
        synchronized (registered) {
            registered.add(description);
        }
    }
}
