/*
 * Holds a user profile that Moshi builds from JSON and that Android can pass between components as
 * a Parcelable. Both directions rest on field order: writeToParcel writes the twelve values in
 * constructor order, and CREATOR reads them back in that same order straight into the primary
 * constructor. So adding, removing or reordering a property means editing both lists together, and
 * the JSON adapter as well.
 */
package com.c2d.aungpwal4us.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemProfile(

    @Json(name = "secretKey") var secretKey: String,
    @Json(name = "userId") val userId: String ,
    @Json(name = "email") val email: String,
    @Json(name = "name") var name: String,
    @Json(name = "points") var points: String,
    @Json(name = "rank") var rank: String = "Rank-1",
    // Rank display names (per language) + image URL.
    // Defaults apply when the JSON lacks these fields.
    @Json(name = "rankNameMm") var rankNameMm: String = "",
    @Json(name = "rankNameEn") var rankNameEn: String = "",
    @Json(name = "rankImageUrl") var rankImageUrl: String = "",
    @Json(name = "certificateCount") var certificateCount: Int = 0,
    @Json(name = "device") var device: String,
    @Json(name = "lastLoginTime") var lastLoginTime: String,

) : Parcelable {

    /**
     * certificateCount is the only value written with writeInt, between rankImageUrl and device;
     * the read side must use readInt at that exact position or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(secretKey)
            writeString(userId)
            writeString(email)
            writeString(name)
            writeString(points)
            writeString(rank)
            writeString(rankNameMm)
            writeString(rankNameEn)
            writeString(rankImageUrl)
            writeInt(certificateCount)
            writeString(device)
            writeString(lastLoginTime)
        }
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemProfile> {
            // Reads positionally, so the declared defaults never apply here. Each !! throws if a
            // string slot comes back null, which a parcel written by writeToParcel from non-null
            // properties does not produce.
            override fun createFromParcel(parcel: Parcel): ItemProfile {
                return ItemProfile(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ItemProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

}
