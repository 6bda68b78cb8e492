// Stand-in for kotlin-reflect (minified, a merged lambda class whose kind picks the body): only the members the fragments call.
package unnamed;

public final class z86 implements qh2 {
    public final int kind;
    public final Object owner;

    public z86(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The lambda bodies are not known. */
    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
