// Stand-in for kotlin-reflect (kotlin.reflect.jvm.internal.UtilKt asKPropertyImpl / asKCallableImpl, renamed): only the members the fragments call.
package unnamed;

public abstract class ReflectionBridge {
    public static FieldWrapper toFieldWrapper(FieldSource source) {
        return source instanceof FieldWrapper ? (FieldWrapper) source : null;
    }

    public static CallableWrapper toCallableWrapper(MethodSource source) {
        return source instanceof CallableWrapper ? (CallableWrapper) source : null;
    }
}
