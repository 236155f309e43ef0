package com.ms.engage.ui

import com.ms.engage.datetimepicker.SlideDateTimeListener
import com.ms.engage.utils.TimeUtility
import java.util.Date

/** The archive date picked for the post: kept on the share screen and shown on its row. */
class BlogSettingArchiveDateListener(private val fragment: BlogSettingFragment) : SlideDateTimeListener() {
    override fun onDateTimeSet(date: Date) {
        fragment.parentActivity.archiveDateObj = date
        fragment.binding?.archivePostDateTxt?.text = TimeUtility.formatDateOnlyToString(date.time)
    }
}
