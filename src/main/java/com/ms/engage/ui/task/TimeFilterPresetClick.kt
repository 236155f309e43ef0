/*
 * Maps a preset index to a time-range key and a display label, and writes both into shared Compose
 * states when invoked as a click action.
 */
package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ms.engage.R
import com.ms.engage.utils.toMangoDateFormat
import java.time.LocalDate

internal class TimeFilterPresetClick(
    private val context: Context,
    private val fromDate: LocalDate?,
    private val toDate: LocalDate?,
    private val selectedState: MutableState<String?>,
    private val selectedFormatState: MutableState<String>,
    private val preset: Int,
) : () -> Unit {
    override fun invoke() {
        // Presets 0, 1 and 2 give this week, last week and this month, and any other value falls
        // through to last month.
        when (preset) {
            0 -> {
                selectedState.value = "THIS_WEEK"
                // The label is the localized name, then "#", then both dates in toMangoDateFormat
                // joined by " - ". fromDate and toDate must be non-null, or the !! throws.
                selectedFormatState.value = "${context.getString(R.string.str_this_week)} #${fromDate!!.toMangoDateFormat()} - ${toDate!!.toMangoDateFormat()}"
            }

            1 -> {
                selectedState.value = "LAST_WEEK"
                selectedFormatState.value = "${context.getString(R.string.str_last_week)} #${fromDate!!.toMangoDateFormat()} - ${toDate!!.toMangoDateFormat()}"
            }

            2 -> {
                selectedState.value = "THIS_MONTH"
                selectedFormatState.value = "${context.getString(R.string.str_this_month)} #${fromDate!!.toMangoDateFormat()} - ${toDate!!.toMangoDateFormat()}"
            }

            else -> {
                selectedState.value = "LAST_MONTH"
                selectedFormatState.value = "${context.getString(R.string.str_last_month)} #${fromDate!!.toMangoDateFormat()} - ${toDate!!.toMangoDateFormat()}"
            }
        }
    }
}
