/*
 * Routes a click on an account entry to the login panel. With mode 0 the whole JSON payload is
 * sent to submitPinForAccount. Any other mode passes only the payload's "identity" string to
 * showForgotDialog.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

/** Click listener that either submits the whole account payload (mode 0) or passes on only its identity. */
public final class DeviceClickListener implements View.OnClickListener {
    public final JSONObject payload;
    public final NativeLoginPanel host;
    public final int mode;

    public DeviceClickListener(NativeLoginPanel panel, JSONObject payload, int mode) {
        this.mode = mode;
        this.host = panel;
        this.payload = payload;
    }

    @Override public final void onClick(View v) {
        // Only mode 0 submits the payload; every other mode value falls through to the
        // forgot-dialog path.
        switch (this.mode) {
            case 0:
                host.submitPinForAccount(payload);
                break;
            default:
                final NativeLoginPanel panel = host;
                final String identity = payload.optString("identity");
                panel.showForgotDialog(identity);
                break;
        }
    }
}
