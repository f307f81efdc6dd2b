/*
 * Rebuilds a StringIntParcel from a SafeParcel-encoded Parcel. Fields are read by id in any order
 * until the object's end offset.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntParcelCreator implements Parcelable.Creator<StringIntParcel> {

    @Override
    public StringIntParcel createFromParcel(Parcel parcel) {
        // Returns the offset where this object's data ends, and the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field 1 is the label and field 2 is the count. A field that never appears keeps its
            // default of null or 0, and when an id repeats, the last value wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their declared length, so extra fields from a
                    // writer do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading ran past the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringIntParcel(label, count);
    }

    @Override
    public StringIntParcel[] newArray(int size) {
        return new StringIntParcel[size];
    }
}
