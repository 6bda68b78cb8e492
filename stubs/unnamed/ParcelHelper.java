// Stand-in for androidx.media3 (session, the AIDL parcel helper): only the members the fragments call.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Writes 0 for a null bundle, else 1 and the bundle. */
    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }
}
