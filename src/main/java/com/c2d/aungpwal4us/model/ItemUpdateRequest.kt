/*
 * Two-string request model whose fields default to empty strings and map to JSON keys of the same
 * names.
 */
package com.c2d.aungpwal4us.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemUpdateRequest(@Json(name = "appName") val appName: String = "",
                             @Json(name = "storeType") val storeType: String = "")
