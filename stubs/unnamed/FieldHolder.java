// Stand-in for Google Play services basement (ConnectionTracker, renamed): only the members the fragments call.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/** Binds and unbinds services through the context. */
public final class FieldHolder {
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
}
