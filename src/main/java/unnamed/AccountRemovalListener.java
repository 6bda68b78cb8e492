/*
 * Dialog click handler whose behaviour is set by action when it is built, not by the button that
 * was clicked. Action 0 removes an account from the stored list, action 1 selects it on the panel,
 * and any other value records a biometric opt-out for the identity and then continues login.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AccountRemovalListener implements DialogInterface.OnClickListener {
    public final int action;
    public final NativeLoginPanel panel;
    public final String identity;

    public AccountRemovalListener(NativeLoginPanel panel, String identity, int action) {
        this.action = action;
        this.panel = panel;
        this.identity = identity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0: {
                Context context = this.panel.context;
                // Rebuilds the list without any account whose identity matches when case is
                // ignored, so every duplicate is removed as well.
                JSONArray remaining = new JSONArray();
                Iterator<JSONObject> it = this.panel.getAccounts().iterator();
                while (it.hasNext()) {
                    JSONObject account = it.next();
                    if (!account.optString("identity").equalsIgnoreCase(this.identity)) {
                        remaining.put(account);
                    }
                }
                // apply() writes in the background, so the change is visible in memory at once but
                // may reach disk later.
                this.panel.getPrefs().edit().putString("accounts", remaining.toString()).apply();
                if (this.identity.equalsIgnoreCase(context.getSharedPreferences("inpos_biometric_v1", Context.MODE_PRIVATE)
                        .getString("native_identity", ""))) {
                    Biometrics.clearNative(context);
                }
                // This match is case-sensitive, unlike the filter above.
                if (this.identity.equals(this.panel.lastIdentity)) {
                    this.panel.lastIdentity = null;
                }
                this.panel.restoreFocus();
                return;
            }
            case 1:
                this.panel.selectAccount(this.identity);
                return;
            default: {
                SharedPreferences.Editor editor = this.panel.getPrefs().edit();
                Locale locale = Locale.ROOT;
                // Lower-casing with Locale.ROOT keeps the key the same whatever the device locale
                // is.
                editor.putBoolean("bio_no_" + this.identity.toLowerCase(locale), true).apply();
                this.panel.continueLogin();
                return;
            }
        }
    }

    /**
     * Always sets action 2, which takes the opt-out branch.
     */
    public AccountRemovalListener(NativeLoginPanel panel, String identity, JSONObject account) {
        this.action = 2;
        this.panel = panel;
        this.identity = identity;
    }
}
