// Stand-in for expo-modules-core (expo.modules.kotlin): only the members the fragments call.
package expo.modules.kotlin.jni;

import unnamed.CppTypeKind;

/** The JavaScript type a converter expects. */
public class ExpectedType {
    public final CppTypeKind kind;

    public ExpectedType(CppTypeKind kind) {
        this.kind = kind;
    }
}
