// Stand-in for a renamed library pending result: only the members the fragments call.
package unnamed;

public class qx4 {
    /** Fails the result. */
    public void g(Throwable error) {
        throw new UnsupportedOperationException();
    }
}
