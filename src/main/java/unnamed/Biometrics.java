/*
 * Wipes the native biometric login kept in the inpos_biometric_v1 preferences (the identity it
 * belongs to, the encrypted login and its IV and mode). clearNative also deletes the AndroidKeyStore
 * keys, as when the account itself is removed from the device; clearStoredIdentity drops the saved
 * login after a PIN change, since it holds the old PIN.
 */
package unnamed;

import android.content.Context;

import java.security.KeyStore;

public final class Biometrics {
    public static final String PREFS = "inpos_biometric_v1";

    private Biometrics() {
    }

    public static void clearStoredIdentity(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .remove("native_identity").remove("payload").remove("iv").remove("mode").apply();
    }

    public static void clearNative(Context context) {
        clearStoredIdentity(context);
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry("INPOS_BIOMETRIC_LOGIN_V1");
            keyStore.deleteEntry("INPOS_BIOMETRIC_LOGIN_FACE_V1220");
        } catch (Exception ignored) {
            // No AndroidKeyStore (or no key): nothing more to delete.
        }
    }
}
