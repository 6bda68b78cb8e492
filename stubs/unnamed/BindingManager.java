// Stand-in for Google Play services basement (GmsClientSupervisor implementation, renamed): only the members the fragments call.
package unnamed;

import android.content.Context;
import android.os.Handler;

/** Shared state of the service bindings: the context, the binder, a timeout handler and a lock. */
public final class BindingManager {
    public final Object lock = new Object();
    public Context context;
    public FieldHolder holder;
    public Handler handler;
    public long timeoutMillis;
}
