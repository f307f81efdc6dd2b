/*
 * Carries a label string and an int count and writes them to an Android Parcel in Google Play
 * services SafeParcel form, as fields 1 and 2 inside an object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringIntParcel extends AbstractSafeParcelable {
    public final String label;
    public final int count;

    public StringIntParcel(String label, int count) {
        this.label = label;
        this.count = count;
    }

    public void writeToParcel(Parcel dest, int flags) {
        int pos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.label, false);
        SafeParcelWriter.writeInt(dest, 2, this.count);
        // finishObjectHeader uses the position from beginObjectHeader to record the object's size,
        // so the two calls must bracket the field writes.
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }

    public static final Parcelable.Creator<StringIntParcel> CREATOR = new StringIntParcelCreator();

}
