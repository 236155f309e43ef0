package com.ms.engage.ui

import android.view.View
import android.widget.AdapterView
import com.ms.engage.utils.Constants
import com.ms.engage.utils.SettingPreferencesUtility

/**
 * A server address picked in About's hidden address list: its position is stored under
 * [Constants.DOMAIN_URL_PREF] (the list checks it next time) and the list closes.
 */
class UrlFilterClickListener : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The footer row (the environment toggles) is not an address.
        if (position >= parent.adapter.count - (if (parent is android.widget.ListView) parent.footerViewsCount else 0)) return
        SettingPreferencesUtility.get(parent.context).edit().putInt(Constants.DOMAIN_URL_PREF, position).apply()
        About.instance?.get()?.filterDialog?.dismiss()
    }
}
