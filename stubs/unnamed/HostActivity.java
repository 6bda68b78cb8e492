// Stand-in for androidx.activity (a renamed ComponentActivity): only the members the fragments call.
package unnamed;

import androidx.activity.ComponentActivity;

/** An activity with a menu host and a pending back action. */
public class HostActivity extends ComponentActivity {
    /** Runs the activity's pending action; this stand-in keeps none, so nothing can be run. */
    public static void runPendingAction(HostActivity host) {
        throw new UnsupportedOperationException("stand-in: no pending action");
    }

    /** Creates the activity's fully-drawn reporter. */
    public static Object createReporter(HostActivity host) {
        throw new UnsupportedOperationException();
    }
}
