// Stand-in for androidx.media3 session (MediaSessionStub's disconnect helper, renamed): only the members the fragments call.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    /** Tells the controller it is disconnected (command 3002); a gone controller is ignored. */
    public static void notifyDisconnected(ControllerHandle caller) {
        try {
            IBinder binder = caller.asBinder();
            if (binder == null) return;
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
                parcel.writeInt(0);
                binder.transact(3002, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
            // the controller is gone
        }
    }
}
