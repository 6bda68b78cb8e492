/*
 * Runnable that carries up to six untyped arguments and a kind. The kind chooses which of three
 * tasks run() performs, and each task casts the arguments to the types it needs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import id.inpos.kasir.INPOSBiometricPlugin;
import id.inpos.kasir.INPOSPushService;

import java.util.Map;

import javax.crypto.Cipher;

public final class TaskRunnable3
        implements
        Runnable {

    /**
     * 0 runs a state machine step, 1 starts biometric authentication, and any other value
     * announces an online order.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * Arguments are assigned by position, so each kind relies on its creator passing the objects
     * in the order its branch casts them.
     */
    public final Object sixth;

    public TaskRunnable3(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((StateMachine) this.first).process((MessageEnvelope) this.second, (MessageEnvelope) this.third, (ResponseHandler) this.fourth, (ResponseHandler) this.fifth, (Map.Entry) this.sixth);
                break;
            case 1:
                // The plugin instance, crypto parameters, callback, options, a string and a cipher
                // are passed on in that order.
                INPOSBiometricPlugin.invokeAuthenticate(
                        (INPOSBiometricPlugin) this.first,
                        (CryptoParams) this.second,
                        (BiometricCallback) this.third,
                        (AuthOptions) this.fourth,
                        (String) this.fifth,
                        (Cipher) this.sixth);
                break;
            default:
                // Announces a new online order when the app is in the foreground for the active tenant.
                String tenant = (String) this.first;
                SharedPreferences sharedPreferences = (SharedPreferences) this.second;
                Context context = (Context) this.third;
                String storeName = (String) this.fourth;
                String orderNumber = (String) this.fifth;
                String total = (String) this.sixth;
                // Announces only when the push service is in the foreground, the stored tenant
                // (default empty) matches, and voice_<tenant> is true or unset.
                if (INPOSPushService.isForeground() && tenant.equals(sharedPreferences.getString("tenant", "")) && sharedPreferences.getBoolean("voice_" + tenant, true)) {
                    // Mode 0 opens the alert preferences as private to the app.
                    SharedPreferences sharedPreferences2 = context.getSharedPreferences("inpos_online_order_alert_v121", Context.MODE_PRIVATE);
                    String string = sharedPreferences2.getString("template_" + tenant, "Halo {nama_toko}, ada pesanan online baru masuk. Silakan segera periksa dan proses pesanannya.");
                    // Null or whitespace-only templates fall back to the built-in default.
                    if (string == null || string.trim().isEmpty()) {
                        string = "Halo {nama_toko}, ada pesanan online baru masuk. Silakan segera periksa dan proses pesanannya.";
                    }
                    // The {nama_toko}, {nomor_pesanan} and {total} placeholders are filled with
                    // values passed through OnlineOrderAlert.limit with 60, 60 and 50. The
                    // finished message goes through limit with 340.
                    OnlineOrderAlert.announce(context, OnlineOrderAlert.limit(string
                                    .replace("{nama_toko}", OnlineOrderAlert.limit(storeName, 60))
                                    .replace("{nomor_pesanan}", OnlineOrderAlert.limit(orderNumber, 60))
                                    .replace("{total}", OnlineOrderAlert.limit(total, 50)),
                            340));
                    break;
                }
                break;
        }
    }
}
