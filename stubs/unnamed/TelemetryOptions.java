// Stand-in for Google Play services (a renamed TelemetryLoggingOptions): only the members the fragments call.
package unnamed;

/** The options of a telemetry client: the name of the API that logs through it. */
public class TelemetryOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
