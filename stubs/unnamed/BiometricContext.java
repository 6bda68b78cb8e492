// Stand-in for androidx.biometric's BiometricManager injector (renamed): only the members the app calls.
package unnamed;

import android.content.Context;

public final class BiometricContext {
    public final Context context;

    public BiometricContext(Context context) {
        this.context = context;
    }
}
