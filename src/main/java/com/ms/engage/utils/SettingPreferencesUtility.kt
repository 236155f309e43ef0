/*
 * Lazily creates and caches one private SharedPreferences for the settings file; get creates it on
 * first use, while create always replaces the cached instance.
 */
package com.ms.engage.utils

import android.content.Context
import android.content.SharedPreferences

object SettingPreferencesUtility {

    var sharedPreferences: SharedPreferences? = null

    fun create(context: Context) {
        sharedPreferences = context.getSharedPreferences(Constants.SETTINGS_SHARED_PREF_NAME, Context.MODE_PRIVATE)
    }

    fun get(context: Context): SharedPreferences {
        if (sharedPreferences == null)
            create(context)
        return sharedPreferences!!
    }
}
