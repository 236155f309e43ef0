package com.ms.engage.ui.task

import android.content.Context
import android.widget.Toast
import com.ms.engage.R
import java.util.Date

/**
 * True when the range [fromDate]..[toDate] is in order (or one end is not set yet); otherwise the
 * user is told the dates are wrong and the answer is false.
 */
fun taskCheckDateError(fromDate: Date?, toDate: Date?, context: Context): Boolean {
    if (fromDate == null || toDate == null || !fromDate.after(toDate)) return true
    Toast.makeText(context, context.getString(R.string.str_fromtodate_error), Toast.LENGTH_SHORT).show()
    return false
}
