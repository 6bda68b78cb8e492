// Stand-in for Material Components (a renamed EndCompoundLayout of TextInputLayout): only the members the fragments call.
package unnamed;

import android.widget.EditText;

/** Holds the attached EditText, the shared text watcher and the current end icon delegate. */
public class TextInputHost {
    public final EditTextWatcher textWatcher = new EditTextWatcher();
    public EditText editText;
    public EndIconDelegate delegate = new EndIconDelegate();

    public EndIconDelegate currentDelegate() {
        return delegate;
    }

    /** Sets the delegate's focus listener on the attached EditText, when both exist. */
    public void applyDelegate(EndIconDelegate delegate) {
        if (editText != null && delegate.focusChangeListener() != null) {
            editText.setOnFocusChangeListener(delegate.focusChangeListener());
        }
    }
}
