// Stand-in for androidx.fragment (FragmentManager, minified): only the members the fragments call.
package unnamed;

import java.util.ArrayDeque;

public class ag2 {
    /** The pending launched-for-result requests. */
    public final ArrayDeque F = new ArrayDeque();
    public Store c;

    /** The fragment store (FragmentStore). */
    public static class Store {
        /** findFragmentByWho. */
        public gf2 u(String who) {
            throw new UnsupportedOperationException();
        }
    }
}
