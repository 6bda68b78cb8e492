// Stand-in for kotlin-stdlib (TypeIntrinsics arity check, renamed): only the members the fragments call.
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public abstract class FunctionArity {
    /** Throws ClassCastException when the function object reports another arity. */
    public static void checkArity(int arity, Object function) {
        if (function instanceof FunctionBase && ((FunctionBase<?>) function).getArity() != arity) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
    }
}
