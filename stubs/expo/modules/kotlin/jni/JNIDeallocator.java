// Stand-in for expo-modules-core (expo.modules.kotlin): only the members the fragments call.
package expo.modules.kotlin.jni;

/** Frees the native side of objects handed to JavaScript. */
public class JNIDeallocator {
    public JNIDeallocator(int flags) {
    }
}
