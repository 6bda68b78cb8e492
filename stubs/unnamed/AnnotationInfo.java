// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

/** An annotation of a record or property: its kind, its class and its arguments. */
public class AnnotationInfo {
    public final int kind;
    public final Class<?> annotationClass;
    public final Object arguments;

    public AnnotationInfo(int kind, Class<?> annotationClass, Object arguments) {
        this.kind = kind;
        this.annotationClass = annotationClass;
        this.arguments = arguments;
    }
}
