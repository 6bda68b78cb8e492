// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

/** A record class with its annotations, its properties and its extra entries. */
public class RecordDescriptor {
    public final Class<?> clazz;
    public final Object[] annotations;
    public final RecordProperty[] properties;
    public final Object extras;

    public RecordDescriptor(Class<?> clazz, Object[] annotations, RecordProperty[] properties, Object extras) {
        this.clazz = clazz;
        this.annotations = annotations;
        this.properties = properties;
        this.extras = extras;
    }
}
