// Stand-in for androidx.activity (the bound function reference that OnBackPressedDispatcher hangs on a callback to
// hear that its enabled flag changed, renamed): only the members the app calls.
package unnamed;

/** Pushes a BackCallback's enabled field into the callback its dispatcher reads. */
public final class BoundAction implements Action {
    public final BackCallback callback;

    public BoundAction(BackCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.setEnabled(callback.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
