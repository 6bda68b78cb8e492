// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

/** One record property: its name, annotations, type, index and accessor. */
public class RecordProperty {
    public final String name;
    public final Object[] annotations;
    public final Object type;
    public final int index;
    public final PropertyAccessor accessor;

    public RecordProperty(String name, Object[] annotations, Object type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
