// Stand-in for Google Play services (a renamed GoogleApi.Settings): only the members the fragments call.
package unnamed;

/** Settings of a Play services API client; DEFAULT is the usual one. */
public class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
