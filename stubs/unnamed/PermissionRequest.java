// Stand-in for Capacitor (a WebView permission request, renamed): only the members the fragments call.
package unnamed;

import android.content.Context;

public class PermissionRequest {
    public Host host;

    /** The bridge that asked. */
    public static class Host {
        public Context context;
    }
}
