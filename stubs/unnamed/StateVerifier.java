// Stand-in for Glide (StateVerifier, renamed): only the members the fragments call.
package unnamed;

public class StateVerifier {
    public volatile boolean recycled;

    public void throwIfRecycled() {
        if (recycled) throw new IllegalStateException("Already released");
    }
}
