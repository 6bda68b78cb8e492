/*
 * Holds two strings and writes them into a Parcel as fields 1 and 2 inside an object header.
 * CREATOR, built from ParcelCreator(23), is the static field Parcelable requires for reading them
 * back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CredentialsParcel extends AbstractParcelable {

   public final static Parcelable.Creator<CredentialsParcel> CREATOR;
   public final String first;
   public final String second;

   static {
      CREATOR = (Parcelable.Creator)(new ParcelCreator(23));
   }

   public CredentialsParcel(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, this.first);
      ParcelWriter.writeString(parcel, 2, this.second);
      // The offset returned by beginObjectHeader is needed here to close the object that fields 1
      // and 2 were written into.
      ParcelWriter.finishObjectHeader(parcel, start);
   }
}
