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
public final class Utils {
    private static final List<Object> registered = new ArrayList<>();

    private Utils() {}

    public static HashMap<Class<?>, Object> withProperty(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static Map.Entry<Object, Integer> withTag(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static void build(Object description) {
        synchronized (registered) {
            registered.add(description);
        }
    }

    /** Appends text and suffix to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, String text, String suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
