// Stand-in for expo-modules-core (typed array arguments, renamed): only the members the fragments call.
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;

/** Converts a JavaScript argument to its Kotlin value. */
public abstract class ArgumentConverter {
    public boolean isTrivial() {
        return true;
    }

    public abstract ExpectedType getExpectedType();

    public abstract Object convert(Object value, RuntimeWorker worker, boolean forceConversion);

    // For SwitchedCallback: converts a function's JavaScript arguments to the types it declares.
    public static Object[] convertAll(SyncFunctionSpec function, Object[] args, ModuleContext appContext) {
        throw new UnsupportedOperationException();
    }
}
