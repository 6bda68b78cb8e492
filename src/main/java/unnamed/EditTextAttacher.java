/*
 * Moves a TextInputHost's shared text watcher from its previously attached EditText to the one a
 * TextInputLayout now holds, then notifies and reapplies the host's current delegate. Attaching
 * the view that is already attached does nothing.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {
    public final TextInputHost host;

    public EditTextAttacher(TextInputHost textInputHost) {
        this.host = textInputHost;
    }

    public final void attachEditText(TextInputLayout textInputLayout) {
        TextInputHost textInputHost = this.host;
        EditTextWatcher watcher = textInputHost.textWatcher;
        if (textInputHost.editText == textInputLayout.getEditText()) {
            return;
        }
        TextView previousView = textInputHost.editText;
        if (previousView != null) {
            previousView.removeTextChangedListener(watcher);
            // The old view's focus listener is cleared only when it is the current delegate's own,
            // so a listener set elsewhere stays in place.
            if (textInputHost.editText.getOnFocusChangeListener() == textInputHost.currentDelegate().focusChangeListener()) {
                textInputHost.editText.setOnFocusChangeListener(null);
            }
        }
        EditText editText = textInputLayout.getEditText();
        textInputHost.editText = editText;
        // A layout without an EditText leaves the host's editText null with no watcher added, but
        // the delegate is still notified with null.
        if (editText != null) {
            editText.addTextChangedListener(watcher);
        }
        textInputHost.currentDelegate().onEditTextAttached(textInputHost.editText);
        textInputHost.applyDelegate(textInputHost.currentDelegate());
    }
}
