// Stand-in for a renamed library class (a scanner that dispatches requests under its id): only the members the fragments call.
package unnamed;

public class Scanner {
    public int id;

    public void dispatch(int id, Object arg) {
        throw new UnsupportedOperationException();
    }
}
