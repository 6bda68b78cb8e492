/*
 * At class load, registers a five-level IndexedField descriptor chain with AnnotationRegistry and
 * ClassRegistry. It also exposes a singleton ValueEncoder whose accept method always throws.
 */
package unnamed;

public final class TypeAdapterRegistrarD implements ValueEncoder {
    public static final TypeAdapterRegistrarD INSTANCE = new TypeAdapterRegistrarD();

    static {
        // The innermost layer is IndexedFieldImpl(1), which is wrapped with indexes 2, 3, 4 and 5
        // in turn. Each layer is bound to IndexedField.class before the result is registered.
        ClassRegistry.register(AnnotationRegistry.bindType(IndexedField.class,
                AnnotationRegistry.withIndex(AnnotationRegistry.bindType(IndexedField.class,
                AnnotationRegistry.withIndex(AnnotationRegistry.bindType(IndexedField.class,
                AnnotationRegistry.withIndex(AnnotationRegistry.bindType(IndexedField.class,
                AnnotationRegistry.withIndex(AnnotationRegistry.bindType(IndexedField.class, new IndexedFieldImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object target, Object value) {
        // A null target fails with a NullPointerException, any other with a ClassCastException
        if (target == null) {
            AdapterWriter writer = (AdapterWriter) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
