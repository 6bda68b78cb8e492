// Stand-in for expo-modules-core (expo.modules.kotlin.jni.CppType, renamed): only the members the fragments call.
package unnamed;

public enum CppTypeKind {
    TYPED_ARRAY
}
