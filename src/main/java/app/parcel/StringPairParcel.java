package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseParcelable;
import writer.ParcelWriter;

public final class StringPairParcel extends BaseParcelable {
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Fields 1 and 2 are written between beginObjectHeader and finishObjectHeader. The
        // position returned by the first call is needed to close the header.
        int pos = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.first);
        ParcelWriter.writeString(dest, 2, this.second);
        ParcelWriter.finishObjectHeader(dest, pos);
    }

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairParcelCreator();

}
