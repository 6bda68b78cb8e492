/*
 * Applies the result of a PIN-reset request to the native login panel once the network call has
 * finished. Which handler runs depends on kind: kind 0 handles the response to sending a code, and
 * kind 1 handles the response to verifying the code and saving the new PIN. Both handlers
 * re-enable the trigger view first. They then either dismiss the dialog and advance the panel, or
 * write a localized error into errorView. The task changes views and shows a dialog, so it must
 * run on the thread that owns those views.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

public final class PinSubmitTask implements Runnable {
    // Selects the handler: 0 for the response to sending a code, 1 for the response to verifying it.
    public final int kind;
    public final NativeLoginPanel panel;
    public final View trigger;
    public final ApiResponse response;
    public final AlertDialog dialog;
    public final String identity;
    public final TextView errorView;

    /**
     * Only the parameter order sets this constructor apart from the other one: here the dialog and
     * identity come before errorView, and this order selects the verify handler (kind 1).
     */
    public PinSubmitTask(NativeLoginPanel panel, View trigger, ApiResponse response, AlertDialog dialog, String identity, TextView errorView) {
        this.kind = 1;
        this.panel = panel;
        this.trigger = trigger;
        this.response = response;
        this.dialog = dialog;
        this.identity = identity;
        this.errorView = errorView;
    }

    /**
     * Here errorView comes before the dialog and identity, and this order selects the send-code
     * handler (kind 0).
     */
    public PinSubmitTask(NativeLoginPanel panel, View trigger, ApiResponse response, TextView errorView, AlertDialog dialog, String identity) {
        this.kind = 0;
        this.panel = panel;
        this.trigger = trigger;
        this.response = response;
        this.errorView = errorView;
        this.dialog = dialog;
        this.identity = identity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The trigger is re-enabled before the response is examined, so the user can retry
                // whatever the outcome.
                trigger.setEnabled(true);
                NativeLoginPanel nativeLoginPanel = this.panel;
                ApiResponse apiResponse = this.response;
                TextView textView = this.errorView;
                // A null response means the request never completed, so a connection error is
                // shown instead of a server message.
                if (apiResponse == null) {
                    textView.setText(nativeLoginPanel.localize("Tidak dapat terhubung. Coba lagi.", "Cannot connect. Try again."));
                } else {
                    int code = apiResponse.code;
                    // Both 200 and 202 count as success. For any other code, the server's "error"
                    // field is shown, or a generic send failure when the body is missing or has no
                    // such field.
                    if (code != 202 && code != 200) {
                        JSONObject body = apiResponse.body;
                        textView.setText(body == null ? nativeLoginPanel.localize("Gagal mengirim kode.", "Failed to send the code.")
                                : body.optString("error",
                                nativeLoginPanel.localize("Gagal mengirim kode.", "Failed to send the code.")));
                    } else {
                        // On success the dialog closes, and the identity is passed on with the
                        // server's "message" field, which becomes the empty string when the body
                        // or the field is absent.
                        dialog.dismiss();
                        JSONObject body = apiResponse.body;
                        String message = body != null ? body.optString("message", "") : "";
                        nativeLoginPanel.onCodeSent(this.identity, message);
                    }
                }
                return;
            }
            default: {
                NativeLoginPanel nativeLoginPanel = this.panel;
                Context context = nativeLoginPanel.activity;
                trigger.setEnabled(true);
                ApiResponse apiResponse = this.response;
                // Success needs both HTTP 200 and a body whose "ok" field is true. A 200 response
                // with "ok" false or missing drops through to the error path below.
                if (apiResponse != null && apiResponse.code == 200) {
                    JSONObject body = apiResponse.body;
                    if (body != null && body.optBoolean("ok")) {
                        dialog.dismiss();
                        // Mode 0 is the private preferences mode. When the biometric identity
                        // saved in that file matches this identity ignoring case ("Admin" matches
                        // "admin"), it is cleared, since it was tied to the old PIN.
                        String storedIdentity = context.getSharedPreferences("inpos_biometric_v1", Context.MODE_PRIVATE)
                                .getString("native_identity", "");
                        String identity = this.identity;
                        if (identity.equalsIgnoreCase(storedIdentity)) {
                            Biometrics.clearStoredIdentity(context);
                        }
                        // The panel is reset for a fresh sign-in: the identity is prefilled, the
                        // PIN buffer and value and the error text are cleared, and only then is
                        // focus restored.
                        nativeLoginPanel.usernameValue = identity;
                        nativeLoginPanel.lastIdentity = identity;
                        nativeLoginPanel.pinBuffer.setLength(0);
                        nativeLoginPanel.pinValue = "";
                        nativeLoginPanel.errorMessage = "";
                        nativeLoginPanel.restoreFocus();
                        new AlertDialog.Builder(context)
                                .setMessage(nativeLoginPanel.localize("PIN baru tersimpan. Silakan masuk.",
                                "New PIN saved. Please sign in.")).setPositiveButton("OK", null).show();
                        return;
                    }
                }
                // The failure path: a connection error when there was no response, otherwise the
                // body's "error" field with "Invalid code." as the fallback.
                String text;
                if (apiResponse == null) {
                    text = nativeLoginPanel.localize("Tidak dapat terhubung. Coba lagi.", "Cannot connect. Try again.");
                } else {
                    JSONObject body = apiResponse.body;
                    text = body == null ? nativeLoginPanel.localize("Kode tidak valid.", "Invalid code.")
                            : body.optString("error", nativeLoginPanel.localize("Kode tidak valid.", "Invalid code."));
                }
                this.errorView.setText(text);
                return;
            }
        }
    }
}
