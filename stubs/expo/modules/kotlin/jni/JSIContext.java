// Stand-in for expo-modules-core (expo.modules.kotlin): only the members the fragments call.
package expo.modules.kotlin.jni;

public class JSIContext {
}
