/*
 * Client-side proxy that marshals a command code and a Bundle into a Parcel and sends it to the
 * binder as transaction 3001, under the IMediaController interface token.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaControllerProxy implements EventSource {
    public IBinder binder;

    public final void sendCommand(int i, Bundle bundle) throws RemoteException {
        // The parcel is recycled in the finally block, so it goes back to the pool even if
        // transact throws.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(i);
            ParcelHelper.writeBundle(parcel, bundle);
            // One-way transaction: no reply parcel.
            binder.transact(3001, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override // unnamed.EventSource
    public final IBinder asBinder() {
        return binder;
    }
}
