// Stand-in for kotlin-stdlib (kotlin.jvm.internal.FunctionReferenceImpl, renamed): only the members the fragments call.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function reference without a bound receiver; it extends the real FunctionReferenceImpl. */
public abstract class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
