/*
 * Maps Kotlin reflection sources to their Java Field or Method through ReflectionBridge, giving
 * null whenever the bridge cannot resolve them.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

import kotlin.Lazy;

public abstract class KotlinReflectionUtils {
    public static final Field getBackingField(FieldSource fieldSource) {
        ParameterChecks.checkParameter("<this>", fieldSource);
        FieldWrapper fieldWrapper = ReflectionBridge.toFieldWrapper(fieldSource);
        if (fieldWrapper != null) {
            // The backing field is held lazily, so the first call here computes it and later calls
            // reuse the result.
            return (Field) fieldWrapper.backingField.getValue();
        }
        return null;
    }

    public static final Method getJavaMethod(MethodSource methodSource) {
        MemberCaller caller;
        Member member;
        ParameterChecks.checkParameter("<this>", methodSource);
        CallableWrapper callableWrapper = ReflectionBridge.toCallableWrapper(methodSource);
        if (callableWrapper != null && (caller = callableWrapper.caller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        // A member of any other kind, or none, gives null rather than an exception.
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }
}
