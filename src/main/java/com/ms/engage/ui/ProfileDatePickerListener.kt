package com.ms.engage.ui

import com.google.android.material.textfield.TextInputLayout
import com.ms.engage.Cache.KeyValue
import com.ms.engage.R
import com.ms.engage.datetimepicker.SlideDateTimeListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date picked for a date field of the profile form: the field shows it (without the year when
 * the picker hid the year), the field's tag [R.string.fa_key] keeps it in milliseconds (the
 * picker's next initial date) and the field's [key] takes the shown text as its value. Clear
 * empties all three.
 */
class ProfileDatePickerListener(
    private val hideYear: Boolean,
    private val key: KeyValue,
    private val textInputLayout: TextInputLayout
) : SlideDateTimeListener() {

    override fun onDateTimeSet(date: Date) {
        val pattern = if (hideYear || !key.isShowYear) "MMM dd" else "MMM dd, yyyy"
        val text = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        textInputLayout.editText?.setText(text)
        textInputLayout.setTag(R.string.fa_key, date.time.toString())
        key.value = text
    }

    override fun onDateTimeClear() {
        textInputLayout.editText?.setText("")
        textInputLayout.setTag(R.string.fa_key, "")
        key.value = ""
    }
}
