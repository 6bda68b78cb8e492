// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

import java.util.List;

public final class Types {
    public static final TypeDescriptor BOOLEAN = new TypeDescriptor(boolean.class, false, null);
    public static final TypeDescriptor DOUBLE = new TypeDescriptor(double.class, false, null);
    public static final TypeDescriptor INT = new TypeDescriptor(int.class, false, null);

    public static TypeDescriptor of(Class<?> clazz, boolean nullable, List<?> arguments) {
        return new TypeDescriptor(clazz, nullable, arguments);
    }

    public static TypeDescriptor generic(Class<?> clazz, boolean nullable, List<?> arguments) {
        return new TypeDescriptor(clazz, nullable, arguments);
    }
}
