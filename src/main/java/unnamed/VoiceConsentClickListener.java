/*
 * The voice-consent dialog's buttons: kind 0 (Aktifkan) turns spoken broadcast titles on, kind 1
 * (Tidak) off. The choice goes to the push service and is kept in the activity's preferences under
 * push_voice_consent, so the dialog is not shown again.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import id.inpos.kasir.INPOSPushService;

public final class VoiceConsentClickListener implements DialogInterface.OnClickListener {
    public final PushNotificationHelper helper;
    public final int kind;

    public VoiceConsentClickListener(PushNotificationHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean enabled = kind == 0;
        INPOSPushService.setVoice(helper.activity, enabled);
        helper.activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("push_voice_consent", enabled).apply();
    }
}
