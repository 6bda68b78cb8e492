// Stand-in for expo-modules-core's JNIFunctionBody (a synchronous function body called from JSI):
// only the member DispatchAdapter implements.
package expo.modules.kotlin.jni;

public interface JNIFunctionBody {
    Object invoke(Object[] args);
}
