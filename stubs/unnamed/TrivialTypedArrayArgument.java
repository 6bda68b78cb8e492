// Stand-in for expo-modules-core (typed array arguments, renamed): only the members the fragments call.
package unnamed;

import kotlin.jvm.functions.Function1;

/** A typed array argument that needs no conversion. */
public class TrivialTypedArrayArgument extends TypedArrayArgument {
    public TrivialTypedArrayArgument(Function1 typedArrayWrapper) {
        super(typedArrayWrapper);
    }
}
