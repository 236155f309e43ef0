/*
 * Dialog listener for a time zone pick. It finds the chosen zone's offset, appends it to the
 * selected date with any earlier offset removed, and writes the result to the field's EditText. It
 * also stores it as the answer of the form model registered under fieldId, then dismisses the
 * dialog and refreshes the submit button.
 */
package com.ms.engage.ui.trackers

import android.content.DialogInterface
import android.widget.EditText

import com.ms.engage.Cache.TimeZoneInfo
import com.ms.engage.model.BaseTrackerFormModel
import com.ms.engage.utils.TimeUtility

class TimeZoneSelectionListener(private val timeZoneList: ArrayList<String?>, private val dateSelected: String, private val textOption: EditText, private val fieldId: String) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        // Shared state in TrackerFormUtility that keeps the picked list index.
        TrackerFormUtility.selectedTimeZonePosition = which
        var timeOffset = ""
        // Linear scan that matches the chosen name against each TimeZoneInfo; the first match
        // wins, and with no match the offset stays empty.
        for (entry in TimeUtility.timeZoneMap.entries) {

            if (entry.value is TimeZoneInfo) {
                val v = entry.value as TimeZoneInfo
                if (v.name == timeZoneList[which]) {
                    timeOffset = v.offset
                    break
                }
            }

        }
        if (timeOffset.isNotEmpty()){
         // Removes colons from the offset, so +05:30 becomes +0530.
         if ( timeOffset.contains(":"))
             timeOffset= timeOffset.replace(":","")
        }
        // drop any offset already appended to the selected date
        val dateSelectedwithoutOffset:String = if (dateSelected.indexOf("+") != -1) dateSelected.removeRange(dateSelected.indexOf("+"),dateSelected.length).toString() else if (dateSelected.indexOf("-") != -1)  dateSelected.removeRange(dateSelected.indexOf("-"),dateSelected.length).toString() else dateSelected
        // The shown text separates date and offset with two spaces, while the stored answer joins
        // them with none.
        textOption.setText("$dateSelectedwithoutOffset  $timeOffset")
        // The cast throws if no model is registered under fieldId.
        val trackerModel = TrackerFormUtility.formModelsById[fieldId]
        (trackerModel as BaseTrackerFormModel).answerType = "$dateSelectedwithoutOffset$timeOffset"

        di.dismiss()

        // Runs after the answer is stored, so the refresh sees the new value.
        TrackerFormUtility.refreshSubmitButton()

    }

}
