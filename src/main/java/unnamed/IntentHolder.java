/*
 * Safe-parcelable wrapper around one Intent, written into a parcel as field 1 under a header.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentHolder extends SafeParcelBase {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelCreator(1);
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    public final void writeToParcel(Parcel parcel, int i10) {
        // The position returned by beginHeader must be passed to finishHeader after the field is
        // written.
        int m10 = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.intent, i10);
        ParcelWriter.finishHeader(parcel, m10);
    }
}
