/*
 * Kind 4: after the prompt, the authenticated cipher encrypts the identity and PIN and the plugin
 * stores them (INPOSBiometricPlugin.invokeEnroll), resolving the call with enabled true.
 */
package unnamed;

import id.inpos.kasir.INPOSBiometricPlugin;

import javax.crypto.Cipher;

public final class EnrollTask implements AuthOptions {
    public final INPOSBiometricPlugin plugin;
    public final String identity;
    public final String pin;
    public final BiometricCallback call;
    public final int kind;

    public EnrollTask(INPOSBiometricPlugin plugin, String identity, String pin, BiometricCallback call, int kind) {
        this.plugin = plugin;
        this.identity = identity;
        this.pin = pin;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void onAuthenticated(Cipher cipher) throws Exception {
        INPOSBiometricPlugin.invokeEnroll(plugin, identity, pin, call, cipher);
    }
}
