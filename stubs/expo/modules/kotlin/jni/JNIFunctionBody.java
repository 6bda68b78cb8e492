// Stand-in for expo-modules-core (expo.modules.kotlin.jni.JNIFunctionBody): only the members the fragments call.
package expo.modules.kotlin.jni;

/** The body of a synchronous function exported to JavaScript: called with the JS arguments. */
public interface JNIFunctionBody {
    Object invoke(Object[] args);
}
