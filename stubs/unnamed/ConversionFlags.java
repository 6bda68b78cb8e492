// Stand-in for kotlin-reflect (a renamed merged predicate, chosen by kind): only the members the fragments call.
package unnamed;

public class ConversionFlags {
    public final int kind;
    public final Object owner;

    public ConversionFlags(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
