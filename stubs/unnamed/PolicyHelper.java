// Stand-in for Google Play services basement (the renamed StrictMode helper): only the members the fragments call.
package unnamed;

import android.os.StrictMode;

public final class PolicyHelper {
    private PolicyHelper() {}

    /** Allows unsafe intent launches, which binding a service by Intent may need (API 31+). */
    public static StrictMode.VmPolicy.Builder relax(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
