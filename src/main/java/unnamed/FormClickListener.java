/*
 * Handles clicks for the native login panel, with `action` selecting the behaviour. The actions
 * switch to account mode, open the terms or privacy page in a browser, start fingerprint login (2
 * and 6), toggle PIN visibility, open the forgot dialog, or submit the login.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class FormClickListener implements View.OnClickListener {
    public final int action;
    public final NativeLoginPanel panel;

    public FormClickListener(NativeLoginPanel nativeLoginPanel, int action) {
        this.action = action;
        this.panel = nativeLoginPanel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                NativeLoginPanel nativeLoginPanel = this.panel;
                // Ignored while a sign-in or opening is in progress. Otherwise the entered
                // identity, PIN and error are cleared before focus is restored.
                if (!nativeLoginPanel.signingIn && !nativeLoginPanel.opening) {
                    nativeLoginPanel.accountMode = true;
                    nativeLoginPanel.lastIdentity = null;
                    nativeLoginPanel.usernameValue = "";
                    nativeLoginPanel.pinValue = "";
                    nativeLoginPanel.errorMessage = "";
                    nativeLoginPanel.restoreFocus();
                }
                return;
            }
            case 1: {
                NativeLoginPanel nativeLoginPanel = this.panel;
                try {
                    // Failure to start the viewer, for example when no app handles the link, is
                    // swallowed, so the click does nothing.
                    nativeLoginPanel.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://login.kasir.example/#syarat-ketentuan")));
                } catch (Exception ignored) {
                }
                return;
            }
            case 2:
                this.panel.attemptFingerprint();
                return;
            case 3: {
                NativeLoginPanel nativeLoginPanel = this.panel;
                boolean wasVisible = nativeLoginPanel.pinVisible;
                nativeLoginPanel.pinVisible = !wasVisible;
                // A PIN that was visible goes back to the password mask; a null transformation
                // shows the digits in plain text.
                nativeLoginPanel.pinField.setTransformationMethod(wasVisible ? PasswordTransformationMethod.getInstance() : null);
                EditText pinField = nativeLoginPanel.pinField;
                // Puts the cursor back at the end of the PIN after the transformation change.
                pinField.setSelection(pinField.length());
                ((TextView) view).setText(nativeLoginPanel.localize(nativeLoginPanel.pinVisible ? "Tutup" : "Lihat", nativeLoginPanel.pinVisible ? "Hide" : "Show"));
                return;
            }
            case 4: {
                NativeLoginPanel nativeLoginPanel = this.panel;
                EditText editText = nativeLoginPanel.usernameField;
                // A missing username field passes an empty string; otherwise the text is trimmed.
                nativeLoginPanel.showForgotDialog(editText == null ? "" : editText.getText().toString().trim());
                return;
            }
            case 5:
                this.panel.attemptLogin();
                return;
            case 6:
                this.panel.attemptFingerprint();
                return;
            default: {
                NativeLoginPanel nativeLoginPanel = this.panel;
                try {
                    nativeLoginPanel.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://kasir.example/privasi")));
                } catch (Exception ignored) {
                }
                return;
            }
        }
    }
}
