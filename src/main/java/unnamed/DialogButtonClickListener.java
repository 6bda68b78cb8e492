/*
 * One click listener that does three jobs chosen by kind, reading its owner, input and third field
 * differently for each. Kind 0 saves a typed host into the screen's settings, reloads the screen
 * and closes the dialog. Kind 1 treats input as a keypad key, edits a six-digit PIN buffer and
 * submits it when full. Any other kind checks an account name and starts a login.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.json.JSONObject;

public final class DialogButtonClickListener implements View.OnClickListener {
   public final int kind;
   public final Object owner;
   public final Object input;
   public final Object dialogOrData;

   public DialogButtonClickListener(Object owner, Object input, Object dialogOrData, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.input = input;
      this.dialogOrData = dialogOrData;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         HostPrompt prompt = (HostPrompt)this.owner;
         EditText hostField = (EditText)this.input;
         Dialog hostDialog = (AlertDialog)this.dialogOrData;
         // The host text is used untrimmed, unlike the account name in the default branch.
         String host = hostField.getText().toString();
         ServerScreen screen = prompt.screen;
         Intrinsics.checkNotNullParameter(host, "host");
         // The host is stored first, then the screen reloads, and the dialog closes last.
         screen.settings.host.update(host);
         screen.reload();
         hostDialog.dismiss();
         break;
      case 1:
         NativeLoginPanel panel = (NativeLoginPanel)this.owner;
         String key = (String)this.input;
         JSONObject account = (JSONObject)this.dialogOrData;
         StringBuilder pin = panel.pinBuffer;
         // Keys are ignored while a sign-in or an opening is in progress.
         if (!panel.signingIn && !panel.opening) {
            // "B" removes the last digit, anything else appends up to six digits
            if ("B".equals(key)) {
               // Backspace on an empty buffer does nothing, and digits past the sixth are dropped.
               if (pin.length() > 0) {
                  pin.setLength(pin.length() - 1);
               }
            } else if (pin.length() < 6) {
               pin.append(key);
            }

            View errorView = panel.errorView;
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so any key press clears and hides a
            // shown error.
            if (errorView != null && errorView.getVisibility() == 0) {
               panel.errorMessage = "";
               panel.errorView.setVisibility(View.GONE);
            }

            panel.updatePinDots();
            // Example: with five digits stored, one more digit makes six and submits for the
            // account.
            if (pin.length() == 6) {
               panel.submitPinForAccount(account);
            }
         }
         break;
      default:
         NativeLoginPanel loginPanel = (NativeLoginPanel)this.owner;
         EditText accountField = (EditText)this.input;
         Dialog accountDialog = (AlertDialog)this.dialogOrData;
         String accountName = accountField.getText().toString().trim();
         // Trimmed names shorter than two characters show an error and keep the dialog open.
         if (accountName.length() < 2) {
            accountField.setError(loginPanel.localize("Isi akun dulu.", "Enter your account."));
         } else {
            accountDialog.dismiss();
            loginPanel.loginWithAccount(accountName, "");
         }
      }

   }
}
