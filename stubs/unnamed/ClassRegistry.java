// Stand-in for an R8 synthetic string helper (renamed), the renamed field-descriptor helpers that
// firebase-encoders-proto's generated encoders call, and a protobuf size helper: only the members the
// fragments call.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds static helpers that share one list and no other state. The string helpers append two
 * strings to the caller's builder and return its whole text. Each map helper returns a new
 * one-entry HashMap from a type to a value, and each entry helper pairs a value with an int in an
 * immutable entry. The recording helpers add a description to that static list under a lock on it,
 * and nothing here reads the list back. computeBytesSize adds the varint size of the length,
 * counted seven bits at a time, to the byte and tag counts, so a length of 300 gives 2 plus both
 * counts.
 */
public class ClassRegistry {
    public static String concat(StringBuilder builder, String middle, String suffix) {
        builder.append(middle);
        builder.append(suffix);
        return builder.toString();
    }

    private static final List<Object> registered = new ArrayList<>();

    public static HashMap<Class<?>, Object> link(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static HashMap<Class<?>, Object> bind(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static HashMap<Class<?>, Object> attach(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static HashMap<Class<?>, Object> single(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static HashMap<Class<?>, Object> typed(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static HashMap<Class<?>, Object> typedAs(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static HashMap<Class<?>, Object> entryFor(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static HashMap<Class<?>, Object> describe(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static HashMap<Class<?>, Object> g(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static HashMap<Class<?>, Object> i(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static HashMap<Class<?>, Object> wrap(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static HashMap<Class<?>, Object> create(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static HashMap<Class<?>, Object> bindClass(Class<?> type, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    public static Map.Entry<Object, Integer> level(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static Map.Entry<Object, Integer> withIndex(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static Map.Entry<Object, Integer> restrict(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static Map.Entry<Object, Integer> arrayOf(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static Map.Entry<Object, Integer> withTag(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static Map.Entry<Object, Integer> tag(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static Map.Entry<Object, Integer> j(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static Map.Entry<Object, Integer> l(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static Map.Entry<Object, Integer> wrap(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static Map.Entry<Object, Integer> indexed(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static Map.Entry<Object, Integer> withSlot(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static Map.Entry<Object, Integer> limit(Object value, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(value, number);
    }

    public static void register(Object description) {
        synchronized (registered) {
            registered.add(description);
        }
    }

    public static void install(Object description) {
        synchronized (registered) {
            registered.add(description);
        }
    }

    public static void seal(Object description) {
        synchronized (registered) {
            registered.add(description);
        }
    }

    public static void o(Object description) {
        synchronized (registered) {
            registered.add(description);
        }
    }

    public static void complete(Object description) {
        synchronized (registered) {
            registered.add(description);
        }
    }

    /** Appends two more strings and returns the builder's text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** The size of a length-delimited field: the length's varint size, the bytes and the tag. */
    public static int computeBytesSize(int length, int byteCount, int tagSize) {
        int varintSize = 1;
        while ((length & ~0x7F) != 0) {
            varintSize++;
            length >>>= 7;
        }
        return varintSize + byteCount + tagSize;
    }
}
