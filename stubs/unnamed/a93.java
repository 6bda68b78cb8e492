// Stand-in for a renamed library EditText helper: only the members the fragments call.
package unnamed;

import android.widget.EditText;

public class a93 {
    public final EditText editText;

    public a93(EditText editText) {
        this.editText = editText;
    }
}
