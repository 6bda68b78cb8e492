// Stand-in for androidx.customview (ViewDragHelper, renamed): only the members the fragments call.
package unnamed;

public class ViewDragController {
    /** Moves the captured view one step; true while it has further to go. */
    public boolean continueSettling() {
        return false;
    }
}
