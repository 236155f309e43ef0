/*
 * Handles taps in the typeahead list. Type 0 gets a url that needs authorization and opens
 * AuthorizeBottomSheetFragment for it. Other types get a TypeAhead result and open its link.
 */
package com.ms.engage.ui.search

import android.content.Intent
import android.net.Uri
import com.ms.engage.utils.KUtility
import com.ms.engage.widget.LinkifyWithMangoApps

/**
 * Consolidates simple Lambda function implementations.
 */
class TypeHeadItemClickHandler(private val fragment: SearchTypeHeadListFragment, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) { when (type) {
        0 -> { val url = value as String
            // After a successful authorization, onRefresh reruns the federated search for the
            // fragment's query through TypeHeadFragmentProvider type 2.
            AuthorizeBottomSheetFragment.newInstance().also { it.url = url; it.onRefresh = { TypeHeadFragmentProvider(fragment, 2).invoke() } }.show(fragment.parentFragmentManager, "")
        }
        else -> { val item = value as TypeAhead
            val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(KUtility.addDomainUrl(item.mLink)))
            // Message modules and tracker_table subtypes get extra flags on the intent, which then
            // goes to the link handler.
            if (item.moduleName.startsWith("message")) linkIntent.putExtra("isDirectMessageSearch", true)
            if (item.moduleSubType.isNotEmpty() && item.moduleSubType == "tracker_table") linkIntent.putExtra("isTrackerDetails", true)
            LinkifyWithMangoApps(fragment.context, linkIntent).handleLinkifyText()
        }
    } }
}
