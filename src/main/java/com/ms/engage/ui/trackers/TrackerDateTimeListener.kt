/*
 * Handles a date-time picker's set and clear events for one tracker form question, writing the
 * formatted value into the answer field and into the shared answer map entry keyed by the model's
 * id. When the time-zone flag is on at set time, it builds a list of time-zone names, marks the
 * entry whose server zone equals Engage.timeZone, and passes the formatted value to the time-zone
 * option dialog instead of storing it. Each set and clear ends by calling refreshSubmitButton so
 * the submit state follows the answer.
 */
package com.ms.engage.ui.trackers

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.ms.engage.AppResources
import com.ms.engage.Cache.TimeZoneInfo
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.datetimepicker.SlideDateTimeListener
import com.ms.engage.model.TrackerEditableTypeModel
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The time-zone flag is held in a Ref.BooleanRef and read on each set, so changes made after
 * construction still apply.
 */
class TrackerDateTimeListener(private val timeZoneEnabled: Ref.BooleanRef, private val activity: Activity, private val answerInput: TextInputEditText, private val editableModel:TrackerEditableTypeModel, private val answerLayout: LinearLayout):SlideDateTimeListener() {

    override fun onDateTimeClear() {
        this.answerInput.setText("")
        this.answerInput.hint = activity.getString(R.string.select_date_str)
        // The !! needs an answer entry for this id to exist already; clearing resets its
        // answerType to an empty string.
        TrackerFormUtility.answerHashmap[this.editableModel.id]!!.answerType = ""
        TrackerFormUtility.refreshSubmitButton.invoke()
    }

    override fun onDateTimeSet(date: Date) {
        // Formatting uses the shared sdf, which must be set before any date is picked.
        val answerType = TrackerFormUtility.sdf!!.format(date.time)
        if(timeZoneEnabled.element) {
            // Time-zone data is loaded only on first use, when the map is still empty.
            if(TimeUtility.timeZoneMap.entries.isEmpty()) {
                TimeUtility.loadTimeZoneData()
            }
            val timeZoneArray = ArrayList<String>()
            // The index i counts every map entry in the same order as timeZoneArray, so the
            // selected position points at the matching name in the list.
            for ((i, entry) in TimeUtility.timeZoneMap.entries.withIndex()) {
                timeZoneArray.add((entry.value as TimeZoneInfo).name)
                val timeZoneInfo = entry.value

                if(timeZoneInfo is TimeZoneInfo) {
                    val timeZone = timeZoneInfo.time_zone_server ?: ""
                    if (timeZone == Engage.timeZone) {
                        TrackerFormUtility.setSelectedTimeZonePosition(i)
                    }
                }
            }
            // With no time zones to offer, the value is stored directly, as in the flag-off
            // branch.
            if(timeZoneArray.isNotEmpty()) {
                TrackerFormUtility.openTimeZoneOptionDialog(activity, timeZoneArray,answerInput,answerType,editableModel.id)
            } else {
                answerInput.setText(answerType)
                TrackerFormUtility.answerHashmap[this.editableModel.id]!!.answerType = answerType
            }

            val linearLayoutAnswerContainer =
                answerLayout.findViewById<View>(AppResources.ViewIds.edt_answer_parent)

            TrackerFormUtility.setWhiteOutline(linearLayoutAnswerContainer)
        } else {
            answerInput.setText(answerType)
            TrackerFormUtility.answerHashmap[this.editableModel.id]!!.answerType = answerType
            val linearLayoutAnswerContainer =
                answerLayout.findViewById<View>(AppResources.ViewIds.edt_answer_parent)
            TrackerFormUtility.setWhiteOutline(linearLayoutAnswerContainer)
        }
        // The keyboard is hidden half a second later on the main thread rather than at once.
        Handler(Looper.getMainLooper()).postDelayed({
            Utility.hideKeyboard(activity)
        }, 500)

        TrackerFormUtility.refreshSubmitButton.invoke()
    }

    override fun onDateTimeCancel() {
    }
}
