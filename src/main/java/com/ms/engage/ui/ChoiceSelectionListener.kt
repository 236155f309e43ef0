/*
 * Handles a tap on one item of a single-choice dialog for LocaleSettingFragment. The type value
 * picks the setting that changes: 0 for language, 1 for time format, 2 for date format and any
 * other value for time zone. Each branch writes the tapped position and label back into the
 * fragment and marks it changed, and then the dialog closes.
 */
package com.ms.engage.ui

import android.content.DialogInterface

class ChoiceSelectionListener(
    private val fragment: LocaleSettingFragment,
    private val type: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        var selectedTime: String? = null
        // The tapped index which is used directly as an index into the matching list, so that list
        // must hold the dialog's items in the same order.
        when (type) {
            0 -> {
                fragment.selectedLanguagePosition = which
                selectedTime = fragment.languages[which]
                fragment.binding.layoutLanguage.setText(selectedTime)
                fragment.isDirty = true

            }
            1 -> {
                fragment.selectedTimeFormatPosition = which
                selectedTime = fragment.timeFormatList[fragment.selectedTimeFormatPosition]
                fragment.binding.layoutTimeFormat.setText(selectedTime)
                fragment.isDirty = true

            }
            2 -> {
                fragment.selectedDateFormatPosition = which
                selectedTime = fragment.dates[fragment.selectedDateFormatPosition]
                fragment.binding.layoutDateFormat.setText(selectedTime)
                fragment.isDirty = true

            }
            else -> {
                fragment.selectedTimeZonePosition = which
                selectedTime = fragment.timeZoneList[which]
                fragment.binding.layoutTimeZone.setText(selectedTime)
                fragment.isDirty = true

            }
        }
        dialog.dismiss()

    }
}
