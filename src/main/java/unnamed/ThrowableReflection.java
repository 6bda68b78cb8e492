/*
 * Looks up, once at class load, the public Throwable method named addSuppressed that takes exactly
 * one Throwable, and keeps it in addSuppressedMethod. The scan walks every public method of
 * Throwable and stops at the first match. A method with that name but a different parameter list
 * is skipped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

public abstract class ThrowableReflection {
    public static final Method addSuppressedMethod;

    static {
        Method found = null;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        for (int i10 = 0; i10 < length; i10++) {
            Method candidate = methods[i10];
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Class<?> cls = null;
                // A parameter list of any length other than one leaves cls null, so the type check
                // below rejects it.
                if (parameterTypes.length == 1) {
                    cls = parameterTypes[0];
                }
                if (Intrinsics.areEqual(cls, Throwable.class)) {
                    found = candidate;
                    break;
                }
            }
        }
        // Stays null when no match was found, so callers must check before invoking it.
        addSuppressedMethod = found;
        // Looks up getSuppressed as well; the result is not kept
        int length2 = methods.length;
        for (int i11 = 0; i11 < length2 && !Intrinsics.areEqual(methods[i11].getName(), "getSuppressed"); i11++) {
        }
    }
}
