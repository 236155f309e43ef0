/*
 * Keeps one shared SharedPreferences instance for the Constants.PULSE_PREF file, opened in private
 * mode on first use and cached in a public field.
 */
package com.ms.engage.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object PulsePreferencesUtility {
    var sharedPreferences: SharedPreferences? = null

    fun create(context: Context) {
        sharedPreferences = context.getSharedPreferences(Constants.PULSE_PREF, Context.MODE_PRIVATE)
    }

    fun get(context: Context): SharedPreferences {
        // get opens the preferences only when nothing is cached yet, while create replaces the
        // cached instance each time it is called.
        if (sharedPreferences == null)
            create(context)
        return sharedPreferences!!
    }

    /** A text setting of these preferences (the default when it is not set). */
    fun getPreferences(context: Context, key: String, defaultValue: String): String =
        get(context).getString(key, defaultValue) ?: defaultValue
}
