/*
 * Exposes the stored point count as a SharedPreferences property backed by ProfilePrefs.
 */
package app.prefs

import android.content.SharedPreferences
import helpers.ProfilePrefs

var SharedPreferences.points: Int
    get() = ProfilePrefs.getPoints(this)
    set(value) = ProfilePrefs.setPoints(this, value)
