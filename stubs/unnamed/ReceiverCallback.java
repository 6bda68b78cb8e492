// Stand-in for a renamed library BroadcastReceiver: only the members the fragments call.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverCallback extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
