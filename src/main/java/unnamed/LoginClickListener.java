/*
 * Checks the account typed into a login dialog and, if it is long enough, starts the login work on
 * the panel's executor. The listener holds the dialog, its input field and a status text view, and
 * passes all of them on to the background task.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class LoginClickListener implements View.OnClickListener {
    public final NativeLoginPanel panel;
    public final EditText input;
    public final TextView statusView;
    public final AlertDialog dialog;

    public LoginClickListener(NativeLoginPanel panel, AlertDialog alertDialog, EditText editText, TextView textView) {
        this.panel = panel;
        this.input = editText;
        this.statusView = textView;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        String s = this.input.getText().toString().trim();
        // The text is trimmed first, so input such as " a " becomes "a" with length 1 and is
        // rejected.
        if (s.length() < 2) {
            this.input.setError(this.panel.localize("Isi akun dulu.", "Enter your account."));
            return;
        }
        // The tapped view is disabled before the task is queued, so a second tap cannot queue
        // another task; the view is handed to the task along with everything else.
        view.setEnabled(false);
        this.panel.executor.execute(new TaskRunnable(this.panel, s, view, this.statusView, this.dialog, 5));
    }
}
