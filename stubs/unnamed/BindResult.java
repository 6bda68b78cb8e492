// Stand-in for Google Play services basement (ConnectionResult, renamed): only the members the fragments call.
package unnamed;

import android.app.PendingIntent;

/** The outcome of a connection attempt: a status code, an optional resolution and a message. */
public final class BindResult {
    public static final BindResult SUCCESS = new BindResult(0, null, null);

    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public BindResult(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
