// Stand-in for expo-modules-core (JSI runtime context, renamed): only the members the fragments call.
package unnamed;

import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JSIContext;

/** Holds the JavaScript runtime's context and its helpers. */
public abstract class RuntimeHolder {
    public abstract RuntimeWorker getWorker();

    public abstract CallbackStore getCallbackStore();

    public abstract JNIDeallocator getDeallocator();

    public abstract JSIContext getJsiContext();

    public abstract RuntimeRegistry getRuntimeRegistry();
}
