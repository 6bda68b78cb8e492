// Stand-in for firebase-encoders / firebase-encoders-proto (FieldDescriptor, renamed): only the members the fragments call.
package unnamed;

import java.util.Map;

/** A named field with its properties, keyed by property type. */
public final class ProtoField {
    public final String name;
    public final Map properties;

    public ProtoField(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /** The property stored under the given type, or null. */
    public Object getProperty(Class<?> type) {
        return properties.get(type);
    }
}
