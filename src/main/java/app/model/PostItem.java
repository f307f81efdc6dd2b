/*
 * Models one post: an id, a tag, author image and title, pricing, text, optional image, video,
 * audio and web link, timestamps, an optional post type and an optional AdInfo. The constructor
 * rejects null for tag, userImg, userTitle, pricing, content and createdAt, and both other ways of
 * making a post, copyWithPostType and createFromParcel, go through that constructor. writeToParcel
 * writes the fields in declaration order and PostItemCreator reads them in the same order; OrgItem
 * embeds posts in its own parcel by calling these two directly. equals and hashCode cover all
 * fourteen fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import ads.AdInfo;
import kotlin.jvm.internal.Intrinsics;

public final class PostItem implements Parcelable {
    /**
     * postId, tag, createdAt, lastModified and postType are final; the other fields can be
     * reassigned, which changes equals and hashCode for an existing object.
     */
    public final int postId;
    public final String tag;
    public String userImg;
    public String userTitle;
    public String pricing;
    public String content;
    public String contentImg;
    public String contentVideo;
    public String contentAudio;
    public String webLink;
    public final String createdAt;
    public final String lastModified;
    public final Integer postType;
    public AdInfo ad;

    /**
     * contentImg, contentVideo, contentAudio, webLink, lastModified, postType and ad are not
     * checked and may be null; hashCode and writeToParcel both accept null for them.
     */
    public PostItem(int postId, String tag, String userImg, String userTitle, String pricing, String content, String contentImg, String contentVideo, String contentAudio, String webLink, String createdAt, String lastModified, Integer postType, AdInfo ad) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(userImg, "userImg");
        Intrinsics.checkNotNullParameter(userTitle, "userTitle");
        Intrinsics.checkNotNullParameter(pricing, "pricing");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");

        this.postId = postId;
        this.tag = tag;
        this.userImg = userImg;
        this.userTitle = userTitle;
        this.pricing = pricing;
        this.content = content;
        this.contentImg = contentImg;
        this.contentVideo = contentVideo;
        this.contentAudio = contentAudio;
        this.webLink = webLink;
        this.createdAt = createdAt;
        this.lastModified = lastModified;
        this.postType = postType;
        this.ad = ad;
    }

    public String toString() {return "PostItem(postId=" + this.postId + ", tag=" + this.tag + ", userImg=" + this.userImg + ", userTitle=" + this.userTitle + ", pricing=" + this.pricing + ", content=" + this.content + ", contentImg=" + this.contentImg + ", contentVideo=" + this.contentVideo + ", contentAudio=" + this.contentAudio + ", webLink=" + this.webLink + ", createdAt=" + this.createdAt + ", lastModified=" + this.lastModified + ", postType=" + this.postType + ", ad=" + this.ad + ')';}

    /**
     * Returns a new post with the same values as post except postType. The same AdInfo instance
     * is shared, not copied.
     */
    public static PostItem copyWithPostType(PostItem post, Integer postType) {

        // post itself must be non-null; reading its first field throws NullPointerException
        // otherwise.
        int id = post.postId;
        String tag = post.tag;
        String userImg = post.userImg;
        String userTitle = post.userTitle;
        String pricing = post.pricing;
        String content = post.content;
        String contentImg = post.contentImg;

        String contentVideo = post.contentVideo;
        String contentAudio = post.contentAudio;
        String webLink = post.webLink;

        String createdAt = post.createdAt;
        String lastModified = post.lastModified;

        AdInfo ad = post.ad;
        // The copy goes through the constructor, so these checks apply to post's current values.
        // userImg, userTitle, pricing and content are mutable and may have changed since post was
        // built.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(userImg, "userImg");
        Intrinsics.checkNotNullParameter(userTitle, "userTitle");
        Intrinsics.checkNotNullParameter(pricing, "pricing");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");

        // postType is the only value taken from the argument; passing null gives a copy without a
        // type, whose hash takes 0 for that field.
        return new PostItem(id, tag, userImg, userTitle, pricing, content, contentImg, contentVideo, contentAudio, webLink, createdAt, lastModified, postType, ad);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PostItem)) {
            return false;
        }
        PostItem it = (PostItem) o;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal, so absent optional fields match.
        if (this.postId != it.postId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, it.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userImg, it.userImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userTitle, it.userTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pricing, it.pricing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, it.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentImg, it.contentImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentVideo, it.contentVideo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentAudio, it.contentAudio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webLink, it.webLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, it.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModified, it.lastModified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postType, it.postType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ad, it.ad)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash; for postId 5 the start value
        // is 5, and a following tag "a" makes it 5 * 31 + 97 = 252.
        int _hash = Integer.hashCode(this.postId);
        _hash = _hash * 31 + this.tag.hashCode();
        _hash = _hash * 31 + this.userImg.hashCode();
        _hash = _hash * 31 + this.userTitle.hashCode();
        _hash = _hash * 31 + this.pricing.hashCode();
        _hash = _hash * 31 + this.content.hashCode();

        {
            String str = this.contentImg;
            // Nullable fields add 0 when null but still take part in the multiply by 31, so their
            // place in the sequence still shapes the result.
            _hash = _hash * 31 + (str == null ? 0 : str.hashCode());
        }
        {
            String str = this.contentVideo;
            _hash = _hash * 31 + (str == null ? 0 : str.hashCode());
        }
        {
            String str = this.contentAudio;
            _hash = _hash * 31 + (str == null ? 0 : str.hashCode());
        }
        {
            String str = this.webLink;
            _hash = _hash * 31 + (str == null ? 0 : str.hashCode());
        }
        // createdAt is checked non-null by the constructor, so it is hashed without a null guard,
        // unlike lastModified below.
        _hash = _hash * 31 + this.createdAt.hashCode();

        {
            String str = this.lastModified;
            _hash = _hash * 31 + (str == null ? 0 : str.hashCode());
        }
        {
            Integer x = this.postType;
            _hash = _hash * 31 + (x == null ? 0 : x.hashCode());
        }
        {
            AdInfo x = this.ad;
            _hash = _hash * 31 + (x == null ? 0 : x.hashCode());
        }
        return _hash;
    }

    public static final Creator<PostItem> CREATOR = new PostItemCreator();

    /**
     * 0 means the parcel carries no file descriptors for this object.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");

        // The field order here is the wire format; PostItemCreator must read in the same order,
        // and OrgItem relies on it when it writes posts inline.
        parcel.writeInt(this.postId);
        parcel.writeString(this.tag);
        parcel.writeString(this.userImg);
        parcel.writeString(this.userTitle);
        parcel.writeString(this.pricing);
        parcel.writeString(this.content);
        parcel.writeString(this.contentImg);
        parcel.writeString(this.contentVideo);
        parcel.writeString(this.contentAudio);
        parcel.writeString(this.webLink);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.lastModified);
        // presence flag, followed by the value when present
        Integer it = this.postType;
        // A flag of 0 alone means no postType; 1 followed by the value means present, so a post
        // with postType 7 adds the ints 1 and 7.
        if (it == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(it);
        }
        // writeValue records the value's type along with it, so ad must be null or of a type
        // Parcel.writeValue accepts, such as a Parcelable or Serializable.
        parcel.writeValue(this.ad);

    }

    public static final class PostItemCreator implements Creator<PostItem> {
        public PostItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, which keeps the reads in the order
            // writeToParcel wrote them; a null read for tag, userImg, userTitle, pricing, content
            // or createdAt makes the constructor throw.
            return new PostItem(
                    parcel.readInt(),
                    parcel.readString(),            // tag
                    parcel.readString(),            // userImg
                    parcel.readString(),            // userTitle
                    parcel.readString(),            // pricing
                    parcel.readString(),            // content
                    parcel.readString(),            // contentImg
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),            // webLink
                    parcel.readString(),            // createdAt
                    parcel.readString(),            // lastModified
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    (AdInfo) parcel.readValue(PostItem.class.getClassLoader())
            );
        }

        public PostItem[] newArray(int size) {
            return new PostItem[size];
        }
    }

}
