/*
 * Binds to one service for a BindingManager and passes its lifecycle on to every ServiceConnection
 * stored in connections. bind resolves the intent, marks the state as binding and calls the
 * manager's holder. On success it posts a what-1 message keyed by connectionToken after
 * timeoutMillis. The connect and disconnect callbacks cancel that message, store the binder and
 * name, notify listeners and set the state, all under the manager's lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
    public final BindingManager manager;
    public final ConnectionKey connectionToken;
    /**
     * Listeners notified on connect and disconnect; only their values are read here.
     */
    public final HashMap connections;
    // 1 = connected, 2 = disconnected, 3 = binding
    public int state;
    public IBinder binder;
    public ComponentName componentName;
    /**
     * Holds the raw return value of the last bind call, including false.
     */
    public boolean connected;

    public BoundServiceConnection(BindingManager manager, ConnectionKey connectionToken) {
        this.manager = manager;
        this.connectionToken = connectionToken;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final BindResult bind(String action, Executor executor) {
        // Resolve the service intent; a lookup failure is returned as the error result
        ConnectionKey key = connectionToken;
        Intent intent;
        try {
            // A ServiceLookupException returns its own result without touching state or
            // StrictMode.
            intent = IntentFactory.resolveIntent(manager.context, key);
        } catch (ServiceLookupException ex) {
            BindResult errorResult = ex.result;
            return errorResult;
        }

        state = 3;
        // The VM policy is captured before any change so the finally block can put it back on
        // every path, including the returns below.
        StrictMode.VmPolicy savedVmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(savedVmPolicy);
            StrictMode.setVmPolicy(PolicyHelper.relax(builder).build());
        }
        try {
            FieldHolder holder = manager.holder;
            Context context = manager.context;
            boolean success = holder.bind(context, action, intent, this, 4225, executor);
            connected = success;
            if (success) {
                // Post a delayed message to the handler for this connection
                Message msg = manager.handler.obtainMessage(1, key);
                manager.handler.sendMessageDelayed(msg, manager.timeoutMillis);
                return BindResult.SUCCESS;
            } else {
                // On failure the state returns to disconnected and the binding is released; an
                // IllegalArgumentException from unbind is swallowed so the error result is still
                // returned.
                state = 2;
                try {
                    manager.holder.unbind(manager.context, this);
                } catch (IllegalArgumentException ignored) {
                    // ignore
                }
                BindResult connectionError = new BindResult(16, null, null);
                return connectionError;
            }
        } finally {
            // Restore StrictMode.VmPolicy
            StrictMode.setVmPolicy(savedVmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // delegate to onServiceDisconnected(name)
        onServiceDisconnected(name);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        BindingManager mgr = manager;
        synchronized (mgr.lock) {
            // remove any pending message for this connection token
            mgr.handler.removeMessages(1, connectionToken);
            this.binder = binder;
            this.componentName = name;
            // notify all registered connections
            Collection<ServiceConnection> values = connections.values();
            for (ServiceConnection serviceConnection : values) {
                serviceConnection.onServiceConnected(name, binder);
            }
            // The state changes to connected only after all listeners have run.
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        BindingManager mgr = manager;
        synchronized (mgr.lock) {
            mgr.handler.removeMessages(1, connectionToken);
            this.binder = null;
            this.componentName = name;
            Collection<ServiceConnection> values = connections.values();
            for (ServiceConnection serviceConnection : values) {
                serviceConnection.onServiceDisconnected(name);
            }
            state = 2;
        }
    }
}
