// Stand-in for Google Play services basement (ConnectionTracker, renamed) and, under the same name,
// androidx.biometric's BiometricPrompt (renamed; the app's biometric plugin calls it): only the
// members the fragments and the app call. The prompt is the served androidx.biometric one.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/** Binds and unbinds services through the context; or shows a biometric prompt. */
public final class FieldHolder {
    private final BiometricPrompt prompt;

    public FieldHolder() {
        this.prompt = null;
    }

    public FieldHolder(FragmentActivity activity, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        this.prompt = new BiometricPrompt(activity, executor, callback);
    }

    public boolean bind(Context context, String action, Intent intent, ServiceConnection connection, int flags,
            Executor executor) {
        if (executor == null) {
            return context.bindService(intent, connection, flags);
        }
        return context.bindService(intent, flags, executor, connection);
    }

    public void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }

    public void authenticate(PromptSettings settings, BiometricPrompt.CryptoObject crypto) {
        prompt.authenticate(settings.info, crypto);
    }

    public void cancelAuthentication() {
        prompt.cancelAuthentication();
    }

    // For SwitchTask opcode 8 (a listener set).
    public final java.util.LinkedHashSet<Object> items = new java.util.LinkedHashSet<>();

    // For RunnableTask kind 0: the cipher comes wrapped in a BundleAssets.
    public void authenticate(PromptSettings settings, BundleAssets crypto) {
        prompt.authenticate(settings.info, new BiometricPrompt.CryptoObject(crypto.cipher));
    }
}
