// Stand-in for AndroidX Fragment (a renamed DialogFragment as React Native's dialog module uses it): only the members the fragments call.
package unnamed;

/** A dialog fragment: its lifecycle state (7 is resumed) and dismissal. */
public class DialogFragment {
    public int mState;
    public boolean dismissed;

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        this.dismissed = true;
    }
}
