// Stand-in for React Native (RedBoxDialog, renamed): only the members the fragments call.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class RedBoxDialog extends Dialog {
    public RedBoxDialog(Context context) {
        super(context);
    }
}
