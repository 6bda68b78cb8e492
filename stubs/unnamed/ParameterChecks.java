// Stand-in for kotlin-stdlib (kotlin.jvm.internal.Intrinsics, renamed, name before value): only the members the fragments call.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ParameterChecks {
    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    // For SwitchedCallback (Intrinsics.checkNotNullParameter's form, name before value).
    public static void requireNotNull(String name, Object value) {
        checkParameter(name, value);
    }
}
