// Stand-in for a renamed library Handler: only the members the fragments call.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class e65 extends Handler {
    public e65(Looper looper, int kind, boolean async) {
        super(looper);
    }
}
