// Stand-in for expo-modules-core (expo.modules.kotlin.jni.JNIAsyncFunctionBody): only the members the fragments call.
package expo.modules.kotlin.jni;

/** The body of an asynchronous function exported to JavaScript: called with the JS arguments and a promise. */
public interface JNIAsyncFunctionBody {
    void invoke(Object[] args, PromiseImpl promise);
}
