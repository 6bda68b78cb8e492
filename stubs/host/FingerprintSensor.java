// Stand-in for the phone's fingerprint sensor and the system's fingerprint prompt, which
// Robolectric lacks (its own BiometricPrompt shadow drops the prompt's CryptoObject): a shadow of
// the platform BiometricPrompt that keeps the showing prompt with its CryptoObject, executor and
// callback, until the page stand-in's action `finger ok|fail|cancel` (touch) ends it.
//   ok      an enrolled finger: the prompt succeeds and hands back its CryptoObject
//   fail    an unknown finger: the sensor turns it down at each of the platform's five tries
//           (onAuthenticationFailed), then ends the prompt with the lockout error (7)
//   cancel  the person closes the prompt: the user-canceled error (10)
// A prompt whose CancellationSignal fires ends with the canceled error (5), as the platform's does.
// Whether a strong biometric is enrolled is Robolectric's BiometricManager shadow (by default yes).
// host.Launcher.Run and the tests list it in @Config(shadows).
package host;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = BiometricPrompt.class, minSdk = 30)
public class FingerprintSensor {
    /** The platform's tries before it locks the sensor out. */
    public static final int TRIES = 5;

    private static Session showing;

    @RealObject
    private BiometricPrompt prompt;

    /** The prompt that shows now and what it answers to. */
    private static final class Session {
        final BiometricPrompt prompt;
        final BiometricPrompt.CryptoObject crypto;
        final Executor executor;
        final BiometricPrompt.AuthenticationCallback callback;

        Session(BiometricPrompt prompt, BiometricPrompt.CryptoObject crypto, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
            this.prompt = prompt;
            this.crypto = crypto;
            this.executor = executor;
            this.callback = callback;
        }
    }

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        show(new Session(prompt, crypto, executor, callback), cancel);
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        show(new Session(prompt, null, executor, callback), cancel);
    }

    private static void show(Session session, CancellationSignal cancel) {
        synchronized (FingerprintSensor.class) {
            showing = session;
        }
        cancel.setOnCancelListener(() -> {
            if (end(session)) session.executor.execute(() -> session.callback.onAuthenticationError(
                    BiometricPrompt.BIOMETRIC_ERROR_CANCELED, "Fingerprint operation canceled."));
        });
    }

    private static synchronized boolean end(Session session) {
        if (showing != session) return false;
        showing = null;
        return true;
    }

    /** The title of the prompt that shows, or null when none shows. */
    public static synchronized String showingTitle() {
        return showing == null ? null : String.valueOf(showing.prompt.getTitle());
    }

    /** A touch (ok, fail or cancel) that ends the showing prompt; false when none shows. */
    public static boolean touch(String what) {
        Session session;
        synchronized (FingerprintSensor.class) {
            session = showing;
        }
        if (session == null) return false;
        switch (what) {
            case "ok": {
                if (!end(session)) return false;
                BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                        ClassParameter.from(BiometricPrompt.CryptoObject.class, session.crypto),
                        ClassParameter.from(int.class, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
                session.executor.execute(() -> session.callback.onAuthenticationSucceeded(result));
                return true;
            }
            case "fail": {
                if (!end(session)) return false;
                for (int i = 0; i < TRIES; i++) session.executor.execute(session.callback::onAuthenticationFailed);
                session.executor.execute(() -> session.callback.onAuthenticationError(
                        BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts. Try again later."));
                return true;
            }
            case "cancel": {
                if (!end(session)) return false;
                session.executor.execute(() -> session.callback.onAuthenticationError(
                        BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Fingerprint operation canceled by user."));
                return true;
            }
            default:
                throw new IllegalArgumentException("finger ok|fail|cancel, not " + what);
        }
    }
}
