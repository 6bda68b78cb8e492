/*
 * Argument converter for JavaScript typed arrays. It declares a `TYPED_ARRAY` expected type and
 * passes each incoming array through the wrapper function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.jni.JavaScriptTypedArray;

import kotlin.jvm.functions.Function1;

public abstract class TypedArrayArgument extends ArgumentConverter {

    public final Function1 converter;

    public TypedArrayArgument(Function1 function1) {
        super();
        Intrinsics.checkNotNullParameter(function1, "typedArrayWrapper");
        this.converter = function1;
    }

    @Override
    public boolean isTrivial() {
        // True only for `TrivialTypedArrayArgument` instances.
        return this instanceof TrivialTypedArrayArgument;
    }

    @Override
    public final ExpectedType getExpectedType() {
        return new ExpectedType(CppTypeKind.TYPED_ARRAY);
    }

    @Override
    public final Object convert(Object obj, RuntimeWorker runtimeWorker, boolean forceConversion) {
        // The worker and `forceConversion` are ignored; an input that is not a
        // `JavaScriptTypedArray` throws ClassCastException.
        return (TypedArrayValue) this.converter.invoke((JavaScriptTypedArray) obj);
    }
}
