// Stand-in for Google Play services basement (AbstractSafeParcelable, renamed): only the members the fragments call.
package unnamed;

import android.os.Parcelable;

/** Base of the safe-parcelable classes; subclasses write their fields in writeToParcel. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
