// Stand-in for kotlin-stdlib (kotlin.jvm.internal.FunctionReferenceImpl, renamed): only the members the fragments call.
package unnamed;

/** A reference to a function: its arity, owner, name, JVM signature and flags. */
public class FunctionReferenceBase {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
