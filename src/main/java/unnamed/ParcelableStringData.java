/*
 * Parcelable holding a version number and three strings, written as one framed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringData extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableStringData> CREATOR = new ParcelCreator(19);
    public final int version;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;

    /**
     * The version is the last constructor argument but the first field written to the parcel.
     */
    public ParcelableStringData(String primaryText, String secondaryText, String tertiaryText, int version) {
        this.version = version;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields are numbered 1 to 4, and `endObject` uses the value returned by `beginObject` to
        // close the frame, so the two calls must stay paired.
        int header = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.version);
        ParcelWriter.writeString(out, 2, this.primaryText);
        ParcelWriter.writeString(out, 3, this.secondaryText);
        ParcelWriter.writeString(out, 4, this.tertiaryText);
        ParcelWriter.endObject(out, header);
    }
}
