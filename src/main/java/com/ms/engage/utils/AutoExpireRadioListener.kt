/*
 * Reacts to the auto-expire radio group by writing to Ref holders and showing or hiding the expiry
 * views. The Ref objects are shared with whoever built this listener. The option code, the picked
 * date and whether a date picker is pending are therefore read later by other holders of the same
 * Refs. Choosing the fixed-date option opens a date picker whose callback gets the same Refs, the
 * label and the activity.
 */
package com.ms.engage.utils

import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache
import java.util.Date
import kotlin.jvm.internal.Ref

class AutoExpireRadioListener(
    private val isTimeOptionClicked: Ref.BooleanRef,
    private val dateOption: Ref.ObjectRef<String>,
    private val expireDaysInput: TextInputEditText?,
    private val expiresOnLabel: TextView?,
    private val expiresAfterLabel: TextView?,
    private val expireDaysLayout: TextInputLayout,
    private val currentDate: Date?,
    private val activity: AppCompatActivity,
    private val initialExpireDays: String?,
    private val optionGroup: RadioGroup?,
    private val dateSelected: Ref.ObjectRef<Any?>,
    private val contentId: String?,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Switches on the group's current checked id, not the checkedId argument; an id matching
        // none of the three cases changes nothing.
        when (group.checkedRadioButtonId) {
            AppResources.ViewIds.radioNever -> {
                isTimeOptionClicked.element = false
                // Only this branch writes dateOption here; the other two branches leave whatever
                // value it already holds.
                dateOption.element = "N"
                expireDaysInput?.setText("")
                expiresOnLabel?.hide()
                expiresAfterLabel?.hide()
                expireDaysLayout.hide()
            }

            AppResources.ViewIds.radioExpiresOn -> {
                // Blocks a second picker while one is pending: the flag stays true until another
                // branch here, or other code holding the same Ref, resets it.
                if (isTimeOptionClicked.element) return

                isTimeOptionClicked.element = true
                expireDaysInput?.setText("")
                expiresOnLabel?.hide()
                expiresAfterLabel?.hide()
                expireDaysLayout.hide()

                val dateCallback = ExpireOnDateCallback(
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

            AppResources.ViewIds.radioExpiresAfter -> {
                isTimeOptionClicked.element = false
                expiresOnLabel?.hide()
                expiresAfterLabel?.hide()
                expireDaysLayout.show()
                KUtility.showKeyboard(expireDaysInput)

                // Prefills the day count from ConfigurationCache only when no initial value was
                // given; a non-empty initialExpireDays leaves the field's current text untouched.
                val currentDays = initialExpireDays.orEmpty()
                if (currentDays.isEmpty()) {
                    val storedValue = ConfigurationCache.postAutoExpireDays
                    expireDaysInput?.setText(storedValue)
                    // Puts the cursor after the prefilled text, so a stored value of length 2
                    // places it at index 2.
                    expireDaysInput?.setSelection(storedValue.length)
                }
            }
        }
    }
}
