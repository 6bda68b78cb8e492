// Stand-in for a renamed TelephonyCallback (media3 NetworkTypeObserver display-info listener): only the members the fragments call.
package unnamed;

import android.telephony.TelephonyCallback;

public class NetworkTypeCallback extends TelephonyCallback {
    public final NetworkStateController controller;

    public NetworkTypeCallback(NetworkStateController controller) {
        this.controller = controller;
    }
}
