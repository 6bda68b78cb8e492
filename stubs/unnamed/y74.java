// Stand-in for a renamed library module (React Native) whose context holder gives the Context: only the members the fragments call.
package unnamed;

import android.content.Context;

public class y74 {
    public Holder b() {
        throw new UnsupportedOperationException();
    }

    /** The module's app context holder. */
    public static class Holder {
        public ContextSource b;
    }

    /** Gives the React application context, or null. */
    public static class ContextSource {
        public Context f() {
            return null;
        }
    }
}
