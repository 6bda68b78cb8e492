// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

/**
 * Reads and writes a record's properties by index. The fragments name the pair of methods in
 * four ways; each accessor overrides the pair it uses.
 */
public interface PropertyAccessor {
    default Object getProperty(int index, Object instance) {
        throw new UnsupportedOperationException();
    }

    default void setProperty(int index, Object instance, Object value) {
        throw new UnsupportedOperationException();
    }

    default Object get(int index, Object instance) {
        return getProperty(index, instance);
    }

    default void set(int index, Object instance, Object value) {
        setProperty(index, instance, value);
    }

    default Object getValue(int index, Object instance) {
        return getProperty(index, instance);
    }

    default void setValue(int index, Object instance, Object value) {
        setProperty(index, instance, value);
    }

    default Object getFieldValue(int index, Object instance) {
        return getProperty(index, instance);
    }

    default void setFieldValue(int index, Object instance, Object value) {
        setProperty(index, instance, value);
    }
}
