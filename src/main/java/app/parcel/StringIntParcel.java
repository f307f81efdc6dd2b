package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseParcelable;
import writer.ParcelWriter;

public final class StringIntParcel extends BaseParcelable {
    public final String label;
    public final int count;

    public StringIntParcel(String label, int count) {
        this.label = label;
        this.count = count;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // label goes under field 1 and count under field 2. Every field write must sit between the
        // header's begin and finish calls.
        int pos = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.label);
        ParcelWriter.writeInt(dest, 2, this.count);
        ParcelWriter.finishObjectHeader(dest, pos);
    }

    public static final Parcelable.Creator<StringIntParcel> CREATOR = new StringIntParcelCreator();

}
