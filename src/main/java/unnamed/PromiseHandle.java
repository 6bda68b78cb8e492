/*
 * The follow-up of the INPOSBiometricNative bridge's fingerprint prompt: once the prompt has
 * authenticated the cipher, the follow-up uses it (EnrollPinVerifier encrypts and stores the
 * identity and PIN; PinVerifier decrypts them and answers the page). A failure it throws is
 * answered by the prompt's callback.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import org.json.JSONException;

public interface PromiseHandle {
    void verifyPin(Cipher cipher) throws GeneralSecurityException, JSONException;
}
