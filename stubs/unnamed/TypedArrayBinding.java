// Stand-in for expo-modules-core (typed array arguments, renamed): only the members the fragments call.
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

/** A typed array bound to its JavaScript object. */
public class TypedArrayBinding implements TypedArrayValue {
    public final JavaScriptTypedArray array;

    public TypedArrayBinding(JavaScriptTypedArray array) {
        this.array = array;
    }
}
