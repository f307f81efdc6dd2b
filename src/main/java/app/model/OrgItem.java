/*
 * Groups a list of PostItem objects under a tag, user image, user title and an int type, and moves
 * the group through an Android Parcel. writeToParcel writes the three strings, a post count, each
 * post's own fields and the type's name into the parcel, and OrgItemCreator reads them back in
 * exactly that order to rebuild the object. equals and hashCode cover all five fields, including
 * the whole post list.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import checks.EnumArgChecks;
import hashing.IntHashUtil;
import types.TypeConverter;

public final class OrgItem implements Parcelable {
    public final String tag;
    public String userImg;
    public String userTitle;
    /**
     * Stored as the reference passed in, and compared and hashed element by element through
     * List.equals and List.hashCode.
     */
    public final List<PostItem> items;
    public final int type;

    public OrgItem(String tag, String userImg, String userTitle, List<PostItem> items, int type) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(userImg, "userImg");
        Intrinsics.checkNotNullParameter(userTitle, "userTitle");
        EnumArgChecks.checkNotNull(type, "type");

        this.tag = tag;
        this.userImg = userImg;
        this.userTitle = userTitle;
        this.items = items;
        this.type = type;
    }

    public String toString() {return "OrgItem(tag=" + this.tag + ", userImg=" + this.userImg + ", userTitle=" + this.userTitle + ", items=" + this.items + ", type=" + TypeConverter.toLabel(this.type) + ')';}

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrgItem)) {
            return false;
        }
        OrgItem it = (OrgItem) o;
        if (!Intrinsics.areEqual(this.tag, it.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userImg, it.userImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userTitle, it.userTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, it.items)) {
            return false;
        }
        if (this.type != it.type) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int _hash = this.tag.hashCode();
        _hash = _hash * 31 + this.userImg.hashCode();
        _hash = _hash * 31 + this.userTitle.hashCode();
        _hash = _hash * 31 + this.items.hashCode();
        _hash = _hash * 31 + IntHashUtil.hashOf(this.type);
        return _hash;
    }

    public static final Parcelable.Creator<OrgItem> CREATOR = new OrgItemCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");

        dest.writeString(this.tag);
        dest.writeString(this.userImg);
        dest.writeString(this.userTitle);

        // write count
        dest.writeInt(this.items.size());
        // Each post writes its fields inline with no class marker, so the reader must already know
        // the element type; createFromParcel reads them back with PostItem.CREATOR.
        for (PostItem post : this.items) {
            post.writeToParcel(dest, flags);
        }
        // The type goes out after the posts as a string from TypeConverter.toName and is turned
        // back into an int by TypeConverter.fromName on read.
        dest.writeString(TypeConverter.toName(type));
    }

    public static final class OrgItemCreator implements Creator<OrgItem> {

        public OrgItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String tag = parcel.readString();
            String userImg = parcel.readString();
            String userTitle = parcel.readString();
            // For a group with two posts the parcel holds three strings, the int 2, two runs of
            // post fields and the type string; this count tells the loop how many post runs to
            // read.
            int count = parcel.readInt();
            List<PostItem> list = new ArrayList<>(count);
            for (int i=0; i != count; i++) {
                list.add(PostItem.CREATOR.createFromParcel(parcel));
            }
            // Read last because it was written last; the constructor then reapplies its non-null
            // checks to the three strings just read.
            int type = TypeConverter.fromName(parcel.readString());
            return new OrgItem(tag, userImg, userTitle, list, type);
        }

        public OrgItem[] newArray(int size) {
            return new OrgItem[size];
        }
    }

}
