// Stand-in for androidx.fragment (DialogFragment, renamed): only the members the fragments call.
package unnamed;

import android.app.Dialog;

public class BaseDialogFragment {
    public Dialog dialog;
}
