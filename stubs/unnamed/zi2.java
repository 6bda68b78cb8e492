// Stand-in for androidx.camera core (FutureChain, minified): only the members the fragments call.
package unnamed;

public interface zi2 extends jl0 {
    /** from: a chain that starts with the future. */
    static zi2 b(hp3 future) {
        throw new UnsupportedOperationException();
    }
}
