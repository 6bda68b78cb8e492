// Stand-in for Material Components (a renamed EndIconDelegate of TextInputLayout): only the members the fragments call.
package unnamed;

import android.view.View;
import android.widget.EditText;

/** The behaviour behind a text field's end icon: its focus listener (none here) and the attach hook. */
public class EndIconDelegate {
    public View.OnFocusChangeListener focusChangeListener() {
        return null;
    }

    public void onEditTextAttached(EditText editText) {
    }
}
