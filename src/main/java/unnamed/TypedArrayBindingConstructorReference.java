/*
 * Function reference that builds a TypedArrayBinding from one JavaScriptTypedArray argument.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import kotlin.jvm.functions.Function1;

public final class TypedArrayBindingConstructorReference extends FunctionReferenceBase implements Function1 {
    /**
     * Shared single instance with arity 1, describing the TypedArrayBinding constructor by name
     * and JVM signature.
     */
    public static final TypedArrayBindingConstructorReference INSTANCE = new TypedArrayBindingConstructorReference(1, TypedArrayBinding.class, "<init>", "<init>(Lexpo/modules/kotlin/jni/JavaScriptTypedArray;)V", 0);

    public TypedArrayBindingConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object invoke(Object argument) {
        JavaScriptTypedArray javaScriptTypedArray = (JavaScriptTypedArray) argument;
        // The argument is reported as p0 if null. A wrong type fails earlier with
        // ClassCastException at the cast.
        NullChecks.checkNotNull("p0", javaScriptTypedArray);
        return new TypedArrayBinding(javaScriptTypedArray);
    }
}
