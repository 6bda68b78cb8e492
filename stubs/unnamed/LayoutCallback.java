// Stand-in for expo-print (renamed classes of expo.modules.print): only the members the fragments call.
package unnamed;

import android.print.PrintDocumentAdapter;

/** Layout result callback for a print document; it ignores the results. */
public class LayoutCallback extends PrintDocumentAdapter.LayoutResultCallback {
    public LayoutCallback() {
    }
}
