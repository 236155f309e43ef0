package com.ms.engage.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ms.engage.model.ApprovalUser
import com.ms.engage.model.FilterTeamCategory
import com.ms.engage.widget.LinkifyWithMangoApps

/**
 * Click listener whose arguments depend on [mode]:
 * 0: [first] is a CategoryListViewItemCheckboxBaseAdapter and [second] the row's
 *    FilterTeamCategory; the chooser steps down into that category's children.
 * 19: [first] is an ApprovalUser on an approval step of a feed and [second] the feed adapter; the
 *    user's link opens.
 */
class MultiActionClickListener4(private val mode: Int, private val first: Any, private val second: Any) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val adapter = first as CategoryListViewItemCheckboxBaseAdapter
                val category = second as FilterTeamCategory
                val chooser = adapter.context as CategoryChooserView
                // The opened category becomes the current level, so navigateUp returns to the
                // list it was picked from. Pull-to-refresh is only for the top level.
                chooser.tempCategoryID = category.id
                chooser.mSwipeRefreshLayout.isEnabled = false
                adapter.setData(category.childrenList)
            }
            19 -> {
                val user = first as ApprovalUser
                LinkifyWithMangoApps(v.context, Intent(Intent.ACTION_VIEW, Uri.parse(user.mlink))).handleLinkifyText()
            }
        }
    }
}
