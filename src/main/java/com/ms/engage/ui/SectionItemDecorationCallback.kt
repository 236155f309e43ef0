/*
 * Supplies sticky day headers for the notification list from the fragment's dataList. A header
 * starts at position 0 and at each row whose createdAt day differs from the row before.
 */
package com.ms.engage.ui

import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RelativeWeekday
import com.ms.engage.widget.RecyclerSectionItemDecoration
import java.util.Calendar

class SectionItemDecorationCallback(private val fragment: MAChatNotificationsListFragment) :
    RecyclerSectionItemDecoration.SectionCallback {
    override fun getSectionHeader(position: Int): CharSequence {
        val calendar = Calendar.getInstance()
        // createdAt holds epoch milliseconds as a string and is labelled by RelativeWeekday.
        calendar.timeInMillis = fragment.dataList[position].createdAt.toLong()
        return RelativeWeekday(calendar).toString()
    }

    override fun isSection(position: Int): Boolean {
        // Returns false for position equal to size, so nothing reads past the list.
        return position != fragment.dataList.size && (position == 0 || !KUtility.isSameDay(
            fragment.dataList[position].createdAt.toLong(),
            fragment.dataList[position - 1].createdAt.toLong()
        ))
    }
}
