// Stand-in for a renamed merged BroadcastReceiver (media3 NetworkTypeObserver receiver): only the members the fragments call.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SwitchReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public SwitchReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        throw new UnsupportedOperationException();
    }
}
