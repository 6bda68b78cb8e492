// Stand-in for expo-modules-core (an asynchronous function call, renamed): only the members the fragments call.
package unnamed;

import expo.modules.kotlin.jni.PromiseImpl;

public class AsyncCall {
    public final PromiseImpl promise;
    public final AsyncFunctionSpec function;
    public final String moduleName;
    public final Object[] args;
    public final ModuleContext appContext;

    public AsyncCall(PromiseImpl promise, AsyncFunctionSpec function, String moduleName, Object[] args, ModuleContext appContext) {
        this.promise = promise;
        this.function = function;
        this.moduleName = moduleName;
        this.args = args;
        this.appContext = appContext;
    }
}
