// Stand-in for kotlin-stdlib (kotlin.jvm.internal.FunctionReferenceImpl with a bound receiver, renamed): only the members the fragments call.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound function reference; kind picks the referenced method, as in one merged reference class. */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 6:
                // TypePreparer::prepareType
                return ((TypePreparer) getBoundReceiver()).prepareType2((KotlinTypeMarker) argument);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
