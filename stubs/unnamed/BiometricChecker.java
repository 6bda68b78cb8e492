// Stand-in for androidx.biometric's BiometricManager (renamed): only the members the app calls.
// It answers through the served androidx.biometric BiometricManager.
package unnamed;

import androidx.biometric.BiometricManager;

public final class BiometricChecker {
    private final BiometricManager manager;

    public BiometricChecker(BiometricContext context) {
        this.manager = BiometricManager.from(context.context);
    }

    /** 0 when the authenticators (15: BIOMETRIC_STRONG) can be used; 11, 12, 1... otherwise. */
    public int canAuthenticate(int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
