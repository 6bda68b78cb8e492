// Stand-in for Firebase Cloud Messaging (FcmBroadcastProcessor, renamed): only the members the fragments call.
package unnamed;

import android.content.Intent;

public class IntentDispatcher {
    public final FirebaseAppRegistry app;
    public final int kind;

    public IntentDispatcher(FirebaseAppRegistry app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    public void dispatch(Intent intent) {
        throw new UnsupportedOperationException();
    }
}
