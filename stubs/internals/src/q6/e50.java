// Stand-in for an ad-internal parcelable wrapper of two values.
package q6;

import android.os.Parcel;
import android.os.Parcelable;

public final class e50 implements Parcelable {
    public final String a;
    public final String b;

    public e50(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
    }
}
