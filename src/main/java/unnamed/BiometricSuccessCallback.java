/*
 * Kind 21: after the prompt, the authenticated cipher decrypts the stored payload (first, the
 * ciphertext) and the call (second) resolves with the identity and PIN
 * (INPOSBiometricPlugin.invokeUnlock). The same class carries other kinds for a library fragment
 * (that role is a stand-in); its fields are kept in the same general form.
 */
package unnamed;

import id.inpos.kasir.INPOSBiometricPlugin;

import javax.crypto.Cipher;

public class BiometricSuccessCallback implements AuthOptions, mv0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BiometricSuccessCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAuthenticated(Cipher cipher) throws Exception {
        INPOSBiometricPlugin.invokeUnlock((byte[]) first, (BiometricCallback) second, cipher);
    }
}
