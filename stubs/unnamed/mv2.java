// Stand-in for a renamed class with a no-argument action P: only the members the fragments call.
package unnamed;

public class mv2 {
    public void P() {
        throw new UnsupportedOperationException();
    }
}
