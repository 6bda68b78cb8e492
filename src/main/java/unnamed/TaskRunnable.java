/*
 * PIN reset requests, run on the login panel's executor; each hands its answer (null when the
 * request failed) to a PinSubmitTask on the main thread. Kind 5 asks the server to send a reset
 * code for the identity; kind 6 sends the code with the new PIN.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final NativeLoginPanel panel;
    public final String identity;
    public final View trigger;
    public final TextView statusView;
    public final AlertDialog dialog;
    public final String code;
    public final String newPin;

    public TaskRunnable(NativeLoginPanel panel, String identity, View trigger, TextView statusView, AlertDialog dialog, int kind) {
        this(panel, identity, null, null, trigger, statusView, dialog, kind);
    }

    public TaskRunnable(NativeLoginPanel panel, String identity, String code, String newPin, View trigger, TextView statusView,
            AlertDialog dialog, int kind) {
        this.kind = kind;
        this.panel = panel;
        this.identity = identity;
        this.code = code;
        this.newPin = newPin;
        this.trigger = trigger;
        this.statusView = statusView;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ApiResponse response = null;
        try {
            JSONObject body = new JSONObject();
            body.put("identity", identity);
            if (kind == 5) {
                response = panel.sendRequest("POST", NativeLoginPanel.PIN_RESET_REQUEST_PATH, body.toString(), 15000);
            } else {
                body.put("code", code);
                body.put("pin", newPin);
                response = panel.sendRequest("POST", NativeLoginPanel.PIN_RESET_VERIFY_PATH, body.toString(), 15000);
            }
        } catch (Exception ignored) {
        }
        if (kind == 5) {
            panel.mainHandler.post(new PinSubmitTask(panel, trigger, response, statusView, dialog, identity));
        } else {
            panel.mainHandler.post(new PinSubmitTask(panel, trigger, response, dialog, identity, statusView));
        }
    }
}
