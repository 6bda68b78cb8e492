// Stand-in for Google Play services basement (the renamed merged Parcelable.Creator of its safe-parcelable classes): only the members the fragments call.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One creator class for several parcelable kinds; reading a kind back is not supported here. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] newArray(int size) {
        return new Parcelable[size];
    }
}
