/*
 * Keeps the chosen portal app as a JSON string, cached in memory and saved under the "Selected
 * App" preference key. setSelectedApp writes to both places. The readers reload from preferences
 * only when the cached string is null or empty. getSelectedApp parses the JSON into an
 * MACompanyList on every call and resolves its icon name to a drawable id.
 */
package com.ms.engage.utils

import android.content.Context
import com.ms.engage.R
import com.ms.engage.model.MACompanyList

object PortalSelectedAppUtility {
    var portalSelecteApp: String? = null
    var selectedModel: MACompanyList? = null

    fun isEngagePackage(context: Context) : Boolean {
        return  context.resources.getBoolean(R.bool.isMangoApp);
    }

    /**
     * Returns true when a selection exists, loading it from preferences first if needed.
     */
    fun isSelectedAppStringEmpty(context: Context): Boolean {
        if (portalSelecteApp.isNullOrEmpty())
            portalSelecteApp = SettingPreferencesUtility.get(context).getString("Selected App", null)
        return !portalSelecteApp.isNullOrEmpty()
    }

    fun setSelectedApp(context: Context, selectedApp: String) {
        SettingPreferencesUtility.get(context).edit().putString("Selected App", selectedApp).apply()
        portalSelecteApp = selectedApp
    }
    fun getSelectedApp(context: Context): MACompanyList? {
        if (portalSelecteApp.isNullOrEmpty())
            portalSelecteApp = SettingPreferencesUtility.get(context).getString("Selected App", null)
        // Gson returns null for a null string, so with no stored selection the model is null.
        selectedModel = Utility.gson.fromJson(portalSelecteApp, MACompanyList::class.java)
        if (selectedModel?.appNotifIconName?.isNotEmpty() == true) {
            try {
                // getIdentifier returns 0 when the drawable name is unknown rather than throwing,
                // so a result of 0 also falls back to the default icon.
                selectedModel?.let { it.notificationIcon = context.resources.getIdentifier(selectedModel?.appNotifIconName, "drawable", context.packageName).takeIf { id -> id != 0 } ?: R.drawable.app_notif_o }
            } catch (_: Exception) {
                // Any exception during lookup also falls back to the default icon.
                selectedModel?.notificationIcon = R.drawable.app_notif_o

            }
        }
        return selectedModel
    }
}
