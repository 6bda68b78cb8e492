// Stand-in for Firebase Cloud Messaging's RemoteMessage (renamed): the app reads its fields
// directly; data is filled from the bundle on first use.
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public class PushMessage {
    public final BaseBundle bundle;
    public ArrayMapBase data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
