// Stand-in for Google Play services (a renamed TelemetryLoggingClient): only the members the fragments call.
package unnamed;

import android.content.Context;

/** A client of a Play services API, made from a context, the API, its options and settings. */
public class TelemetryClient {
    public static final Object API = new Object();
    public final Context context;
    public final Object api;
    public final TelemetryOptions options;
    public final ApiSettings settings;

    public TelemetryClient(Context context, Object api, TelemetryOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
