// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

import java.util.List;

/** The type of a record property: its class, whether it may be null, and its type arguments. */
public class TypeBound {
    public final Class<?> clazz;
    public final boolean nullable;
    public final List<?> arguments;

    public TypeBound(Class<?> clazz, boolean nullable, List<?> arguments) {
        this.clazz = clazz;
        this.nullable = nullable;
        this.arguments = arguments;
    }
}
