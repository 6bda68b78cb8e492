/*
 * The biometric plugin's prompt callback. A success hands the authenticated cipher to the
 * follow-up (enroll or unlock), once more only while the page is still the login page; an error
 * or a cancel rejects the call and keeps nothing unlocked. A failed attempt (a finger not
 * recognised) leaves the prompt open for another try.
 */
package unnamed;

import androidx.biometric.BiometricPrompt;

import id.inpos.kasir.INPOSBiometricPlugin;

import javax.crypto.Cipher;

public final class AuthResultCallback extends BiometricPrompt.AuthenticationCallback {
    public final INPOSBiometricPlugin plugin;
    public final BiometricCallback call;
    public final AuthOptions next;

    public AuthResultCallback(INPOSBiometricPlugin plugin, BiometricCallback call, AuthOptions next) {
        this.plugin = plugin;
        this.call = call;
        this.next = next;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
        Cipher cipher = crypto == null ? null : crypto.getCipher();
        if (cipher == null) {
            call.reject("Kunci biometrik tidak tersedia. Gunakan PIN biasa.", "NO_CIPHER", null);
            return;
        }
        if (!INPOSBiometricPlugin.checkLoginOrigin(plugin)) {
            call.reject("Halaman login berubah. Ulangi dari halaman login.", "INVALID_ORIGIN", null);
            return;
        }
        try {
            next.onAuthenticated(cipher);
        } catch (Exception error) {
            call.reject("Data sidik jari tidak dapat dibuka. Gunakan PIN biasa.", "CRYPTO_ERROR", null);
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        boolean canceled = errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                || errorCode == BiometricPrompt.ERROR_USER_CANCELED
                || errorCode == BiometricPrompt.ERROR_CANCELED;
        call.reject(canceled ? "Verifikasi sidik jari dibatalkan." : String.valueOf(errString),
                canceled ? "CANCELED" : "BIOMETRIC_ERROR_" + errorCode, null);
    }
}
