// Stand-in for ML Kit document scanner (the scanner client, renamed): only the members the fragments call.
package unnamed;

import android.content.Context;

public class ScannerClient {
    public final Context context;

    public ScannerClient(Context context) {
        this.context = context;
    }
}
