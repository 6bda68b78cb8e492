// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

import java.util.List;

/**
 * Fixed descriptors without type arguments; classType and genericType build identical descriptors
 * from their arguments.
 */
public final class TypeDescriptors {
    public static final TypeDescriptor STRING = new TypeDescriptor(String.class, false, null);
    public static final TypeDescriptor BOOLEAN = new TypeDescriptor(boolean.class, false, null);
    public static final TypeDescriptor NULLABLE_BOOLEAN = new TypeDescriptor(Boolean.class, true, null);
    public static final TypeDescriptor DOUBLE = new TypeDescriptor(double.class, false, null);

    public static TypeDescriptor classType(Class<?> clazz, boolean nullable, List<?> arguments) {
        return new TypeDescriptor(clazz, nullable, arguments);
    }

    public static TypeDescriptor genericType(Class<?> clazz, boolean nullable, List<?> arguments) {
        return new TypeDescriptor(clazz, nullable, arguments);
    }
}
