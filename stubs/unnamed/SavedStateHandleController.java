// Stand-in for androidx.lifecycle (SavedStateHandleController as the minified app has it; the real class of
// that name, with other members, is on the class path): only the members the fragments call.
package unnamed;

public class SavedStateHandleController {
    /** isAttached (minified X). */
    public boolean X;

    /** attachToLifecycle (minified a). */
    public void a(Lifecycle lifecycle, SavedStateRegistry registry) {
        throw new UnsupportedOperationException();
    }
}
