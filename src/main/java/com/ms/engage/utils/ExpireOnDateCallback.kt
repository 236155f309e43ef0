package com.ms.engage.utils

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ms.engage.R
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Date chosen from the expires-on radio option: the content then expires at the end of that day. The option becomes "D"
 * (a date), the label shows the date, and the picker guard is cleared.
 */
class ExpireOnDateCallback(
    private val optionGroup: RadioGroup?,
    private val isTimeOptionClicked: Ref.BooleanRef,
    private val dateOption: Ref.ObjectRef<String>,
    private val dateSelected: Ref.ObjectRef<Any?>,
    private val expiresOnLabel: TextView?,
    private val activity: AppCompatActivity,
    private val contentId: String?,
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance(TimeUtility.getTimeZoneObject())
        calendar.set(year, month, dayOfMonth, 23, 59, 59)
        calendar.set(Calendar.MILLISECOND, 0)
        val date = calendar.time
        dateSelected.element = date
        dateOption.element = "D"
        expiresOnLabel?.text = activity.getString(R.string.str_expires_on_format, TimeUtility.formatDateOnlyToString(date.time))
        expiresOnLabel?.show()
        isTimeOptionClicked.element = false
    }
}
