// Stand-in for RxAndroidBle (RxBleLog, renamed): only the members the fragments call.
package unnamed;

import android.util.Log;

public class BleLogger {
    public static void log(String message) {
        Log.w("RxBle", message);
    }
}
