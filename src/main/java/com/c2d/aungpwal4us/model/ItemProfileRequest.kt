/*
 * Holds profile values for Moshi to write as JSON. Unlike ItemProfile, points is an Int, and it
 * has no userId, rank name or image fields.
 */
package com.c2d.aungpwal4us.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemProfileRequest(
    @Json(name = "secretKey") var secretKey: String,
    @Json(name = "email") val email: String,
    @Json(name = "name") var name: String,
    @Json(name = "points") var points: Int,
    @Json(name = "rank") var rank: String = "Rank-1",
    @Json(name = "certificateCount") var certificateCount: Int = 0,
    @Json(name = "device") var device: String,
    @Json(name = "lastLoginTime") var lastLoginTime: String
)
