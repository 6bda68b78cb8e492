// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

import java.util.Map;

/** An annotation of a record or property: its kind, its class and its arguments by name. */
public class AnnotationDescriptor {
    public final int kind;
    public final Class<?> annotationClass;
    public final Map<String, Object> arguments;

    public AnnotationDescriptor(int kind, Class<?> annotationClass, Map<String, Object> arguments) {
        this.kind = kind;
        this.annotationClass = annotationClass;
        this.arguments = arguments;
    }
}
