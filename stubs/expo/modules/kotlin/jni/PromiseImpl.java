// Stand-in for expo-modules-core (expo.modules.kotlin.jni.PromiseImpl): only the members the fragments call.
package expo.modules.kotlin.jni;

/** The promise handed to an asynchronous function. */
public class PromiseImpl {
}
