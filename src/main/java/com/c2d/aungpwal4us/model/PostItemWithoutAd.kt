/*
 * Post model that Moshi parses from JSON and Android passes between components as a Parcelable.
 * writeToParcel and createFromParcel must handle the fields in the same order, since a Parcel
 * carries no names. Nullable strings go through writeString and readString, which carry null,
 * while postType uses a presence flag. The companion object is named CREATOR so the platform finds
 * it as the class's static creator.
 */
package com.c2d.aungpwal4us.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostItemWithoutAd(
    @Json(name = "postId") val postId: Int,
    @Json(name = "tag") val tag: String,
    @Json(name = "userImg") var userImg: String,
    @Json(name = "userTitle") var userTitle: String,
    @Json(name = "pricing") var pricing: String,
    @Json(name = "content") var content: String,
    @Json(name = "contentImg") var contentImg: String? = null,
    @Json(name = "contentVideo") var contentVideo: String? = null,
    @Json(name = "contentAudio") var contentAudio: String? = null,
    @Json(name = "webLink") var webLink: String? = null,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "lastModified") val lastModified: String? = null,
    @Json(name = "postType") val postType: Int? = 1
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PostItemWithoutAd> {
        /**
         * Reads values back in writeToParcel's order; the !! calls fail fast if a non-null field
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel): PostItemWithoutAd {
            return PostItemWithoutAd(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    // a leading 0 marks a null postType
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PostItemWithoutAd?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(postId)
        out.writeString(tag)
        out.writeString(userImg)
        out.writeString(userTitle)
        out.writeString(pricing)
        out.writeString(content)
        out.writeString(contentImg)
        out.writeString(contentVideo)
        out.writeString(contentAudio)
        out.writeString(webLink)
        out.writeString(createdAt)
        out.writeString(lastModified)
        // Example: a postType of 3 is written as 1 then 3, and null as a single 0;
        // createFromParcel reads this flag to decide whether a second int follows.
        if (postType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(postType)
        }
    }

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
