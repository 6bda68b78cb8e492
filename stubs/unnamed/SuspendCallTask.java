// Stand-in for expo-modules-core (the coroutine body of a suspend function call, renamed): only the members the fragments call.
package unnamed;

import expo.modules.kotlin.jni.PromiseImpl;

public class SuspendCallTask {
    public final PromiseImpl promise;
    public final SuspendFunctionSpec function;
    public final String moduleName;
    public final Object[] args;
    public final ModuleContext appContext;
    public final Object continuation;

    public SuspendCallTask(PromiseImpl promise, SuspendFunctionSpec function, String moduleName, Object[] args,
            ModuleContext appContext, Object continuation) {
        this.promise = promise;
        this.function = function;
        this.moduleName = moduleName;
        this.args = args;
        this.appContext = appContext;
        this.continuation = continuation;
    }
}
