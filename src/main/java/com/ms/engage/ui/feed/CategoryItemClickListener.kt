/*
 * Turns a tap in the category picker list into a one-letter category code on the feed fragment,
 * then reapplies the fragment's category filter and closes its category dialog.
 */
package com.ms.engage.ui.feed

import android.view.View
import android.widget.AdapterView
import com.ms.engage.R

class CategoryItemClickListener(
    val categoryTypes: Array<String>,
    val fragment: BaseFeedsListFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes categoryTypes directly, so the array must list labels in the same
        // order as the adapter showing them.
        val item = categoryTypes[position]
        // Labels are compared case-insensitively against the localized resource strings. If no
        // branch matches, categoryType keeps its previous value, but the filter is still reapplied
        // and the dialog still closed.
        when {
            item.equals(fragment.getString(R.string.str_important), ignoreCase = true) -> {
                fragment.categoryType = "I"
            }

            item.equals(fragment.getString(R.string.str_urgent), ignoreCase = true) -> {
                fragment.categoryType = "U"
            }

            item.equals(fragment.getString(R.string.str_follow_up), ignoreCase = true) -> {
                fragment.categoryType = "F"
            }

            item.equals(fragment.getString(R.string.str_remember), ignoreCase = true) -> {
                fragment.categoryType = "R"
            }

            item.equals(fragment.getString(R.string.str_unwatch), ignoreCase = true) -> {
                fragment.categoryType = "N"
            }
        }
        fragment.applyCategoryFilter()
        fragment.categoryDialog!!.dismiss()
    }
}
