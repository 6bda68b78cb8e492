// Stand-in for kotlin-stdlib (kotlin.jvm.internal.Reflection, renamed): only the members the fragments call.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

public final class TypeReflection {
    public static KType typeOf(Class<?> clazz) {
        return Reflection.typeOf(clazz);
    }

    public static KType nullableTypeOf(Class<?> clazz) {
        return Reflection.nullableTypeOf(clazz);
    }
}
