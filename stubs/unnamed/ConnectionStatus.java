// Stand-in for Play services base (ConnectionResult, renamed): only the members the fragments call.
package unnamed;

import android.app.PendingIntent;

public class ConnectionStatus {
    public final int errorCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionStatus(int errorCode, PendingIntent resolution, String message) {
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.message = message;
    }
}
