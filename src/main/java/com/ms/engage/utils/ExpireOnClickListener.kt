/*
 * Opens the fixed-expiry date picker from a view click, like the expires-on branch of the radio
 * listener. It shares the Ref holders with its creator, clears the day count and hides the expiry
 * labels and day layout. It then hands the Refs, the label and the activity to the date-selected
 * callback.
 */
package com.ms.engage.utils

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Date
import kotlin.jvm.internal.Ref

class ExpireOnClickListener(
    private val isTimeOptionClicked: Ref.BooleanRef,
    private val expireDaysInput: TextInputEditText?,
    private val expiresOnLabel: TextView,
    private val expiresAfterLabel: TextView?,
    private val expireDaysLayout: TextInputLayout,
    private val currentDate: Date?,
    private val activity: AppCompatActivity,
    private val optionGroup: RadioGroup?,
    private val dateOption: Ref.ObjectRef<String>,
    private val dateSelected: Ref.ObjectRef<Any?>,
    private val contentId: String?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Blocks a second picker while one is pending; the flag is set before the picker opens and
        // stays set until code sharing the Ref clears it.
        if (isTimeOptionClicked.element) return

        isTimeOptionClicked.element = true
        expireDaysInput?.setText("")
        expiresOnLabel.hide()
        expiresAfterLabel?.hide()
        expireDaysLayout.hide()

        val dateCallback = ExpireOnDateSelectedCallback(
            optionGroup = optionGroup,
            isTimeOptionClicked = isTimeOptionClicked,
            dateOption = dateOption,
            dateSelected = dateSelected,
            expiresOnLabel = expiresOnLabel,
            activity = activity,
            contentId = contentId,
        )

        KUtility.showExpireDatePicker(currentDate, activity, dateCallback)
    }
}
