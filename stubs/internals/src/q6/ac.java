// Stand-in for the ad SDK's parcel helpers.
package q6;

import android.os.Parcel;
import android.os.Parcelable;

public final class ac {
    /** Writes a parcelable after a presence flag. */
    public static void e(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
