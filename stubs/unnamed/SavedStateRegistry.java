// Stand-in for androidx.savedstate (SavedStateRegistry, minified members): only the members the fragments call.
package unnamed;

public class SavedStateRegistry {
    /** runOnNextRecreation of the recreator (minified d). */
    public void d() {
        throw new UnsupportedOperationException();
    }
}
