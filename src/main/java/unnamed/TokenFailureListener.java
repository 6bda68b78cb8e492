/*
 * Kind 0: the push token could not be had; only the failure's class name is logged.
 */
package unnamed;

import android.util.Log;

public final class TokenFailureListener implements FailureListener {
    public final int kind;

    public TokenFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        Log.w("INPOSPush", "token_failed " + (exception == null ? "" : exception.getClass().getSimpleName()));
    }
}
