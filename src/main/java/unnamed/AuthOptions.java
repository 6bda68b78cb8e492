/*
 * What the biometric plugin does with the cipher once the fingerprint prompt succeeds: enroll
 * encrypts and stores the credentials (EnrollTask), unlock decrypts them (BiometricSuccessCallback).
 */
package unnamed;

import javax.crypto.Cipher;

public interface AuthOptions {
    void onAuthenticated(Cipher cipher) throws Exception;
}
