/*
 * On a long press, shows a confirmation dialog for removing a saved account from this device's
 * list. Each text is passed to localize in two language variants. The message is the account label
 * followed by a suffix, the positive button hands the account key to an AccountRemovalListener,
 * and the negative button only dismisses.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public final class AccountRemoveListener implements View.OnLongClickListener {

    public final NativeLoginPanel panel;
    public final String accountLabel;
    public final String accountKey;

    public AccountRemoveListener(NativeLoginPanel panel, String accountLabel, String accountKey) {
        this.panel = panel;
        this.accountLabel = accountLabel;
        this.accountKey = accountKey;
    }

    @Override
    public final boolean onLongClick(View view) {
        final NativeLoginPanel nativeLoginPanel = this.panel;
        AlertDialog.Builder title = new AlertDialog.Builder(nativeLoginPanel.activity).setTitle(nativeLoginPanel.localize("Hapus akun dari perangkat ini?", "Remove this account from this device?"));
        String suffix = nativeLoginPanel.localize(" tidak dihapus dari SHOPAPP, hanya dari daftar di perangkat ini.", " is not deleted from SHOPAPP, only from this device's list.");
        title.setMessage(accountLabel.concat(suffix)).setPositiveButton(nativeLoginPanel.localize("Hapus", "Remove"), new AccountRemovalListener(nativeLoginPanel, accountKey, 0)).setNegativeButton(nativeLoginPanel.localize("Batal", "Cancel"), null).show();
        // Returning true marks the long press as consumed.
        return true;
    }
}
