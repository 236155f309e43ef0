/*
 * Tells the divider decoration which rows to mark: a row counts when it falls on the same day as
 * the row before it.
 */
package com.ms.engage.ui

import com.ms.engage.utils.KUtility
import com.ms.engage.widget.RecyclerSectionItemDecorationDivider

class SectionItemDecorationDividerCallback(private val fragment: MAChatNotificationsListFragment) :
    RecyclerSectionItemDecorationDivider.SectionCallback {
    override fun isSection(position: Int): Boolean {
        // The first row, the last row and the size position always return false.
        if (position != fragment.dataList.size && position != 0 && position != fragment.dataList.size - 1) {
            return KUtility.isSameDay(
                fragment.dataList[position].createdAt.toLong(),
                fragment.dataList[position - 1].createdAt.toLong()
            )
        } else {
            return false
        }
    }
}
