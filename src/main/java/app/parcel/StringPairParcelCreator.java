/*
 * Rebuilds a StringPairParcel from a SafeParcel-encoded Parcel holding two strings, with fields in
 * any order. newArray serves Parcelable array creation.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairParcelCreator implements Parcelable.Creator<StringPairParcel> {

    @Override
    public StringPairParcel createFromParcel(Parcel parcel) {
        // The header gives the end offset that bounds the field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Id 1 fills first and id 2 fills second. Either string stays null if it is absent,
            // and if an id appears twice, the later copy is kept.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by length lets fields this reader does not know pass without error.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails when the position has overrun the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringPairParcel(first, second);
    }

    @Override
    public StringPairParcel[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
