// Stand-in for Glide (a renamed StateVerifier): only the members the fragments call.
package unnamed;

/** check throws IllegalStateException once released is set. */
public class StateChecker {
    public volatile boolean released;

    public void check() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
