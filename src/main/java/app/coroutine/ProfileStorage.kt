/*
 * Stores and restores one ItemProfile under the preference key "profile", using Moshi's JSON
 * adapter in both directions. Both functions must keep using the same key.
 */
package app.coroutine

import android.content.SharedPreferences
import com.c2d.aungpwal4us.model.ItemProfile
import com.squareup.moshi.Moshi

/* The signed-in profile, kept as JSON in the app's preferences. */
fun SharedPreferences.saveProfile(moshi: Moshi, profile: ItemProfile) {
    // apply() writes in the background, so a loadProfile that runs right after this reads the
    // in-memory value.
    edit().putString("profile", moshi.adapter(ItemProfile::class.java).toJson(profile)).apply()
}

/**
 * Returns null when nothing is stored; malformed stored JSON makes Moshi throw instead.
 */
fun SharedPreferences.loadProfile(moshi: Moshi): ItemProfile? =
    getString("profile", null)?.let { moshi.adapter(ItemProfile::class.java).fromJson(it) }
