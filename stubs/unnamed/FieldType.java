// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

import java.util.List;

/** The type of a record property: its class, whether it may be null, and its type arguments. */
public class FieldType {
    public static final FieldType INT = new FieldType(int.class, false, null);
    public static final FieldType STRING = new FieldType(String.class, false, null);
    public static final FieldType BOOLEAN = new FieldType(boolean.class, false, null);
    public static final FieldType DOUBLE = new FieldType(double.class, false, null);

    public final Class<?> clazz;
    public final boolean nullable;
    public final List<?> arguments;

    public FieldType(Class<?> clazz, boolean nullable, List<?> arguments) {
        this.clazz = clazz;
        this.nullable = nullable;
        this.arguments = arguments;
    }

    public static FieldType ofClass(Class<?> clazz, boolean nullable, List<?> arguments) {
        return new FieldType(clazz, nullable, arguments);
    }

    public static FieldType ofGeneric(Class<?> clazz, boolean nullable, List<?> arguments) {
        return new FieldType(clazz, nullable, arguments);
    }
}
