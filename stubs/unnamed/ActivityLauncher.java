// Stand-in for expo-modules-core (AppContextActivityResultLauncher, renamed): only the members the fragments call.
package unnamed;

/** Starts an activity for a result and gives that result. */
public class ActivityLauncher {
    public Object launch(Object input) {
        throw new UnsupportedOperationException();
    }
}
