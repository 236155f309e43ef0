/*
 * Focus listener that opens the auto-complete drop-down when the view gains focus and clears its
 * focus when it loses focus. Kinds 0 and 1 behave the same: they treat owner as a
 * TeamPeopleSelector and refresh its original list before showing. Any other kind treats owner as
 * a ShareScreen and does nothing unless that screen's activity reference is alive.
 */
package com.ms.engage.ui

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import com.ms.engage.utils.UiUtility

class DropDownFocusListener(
    val owner: Any,
    val dropDownView: AutoCompleteTextView,
    val kind: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {

            0 -> {
                // The cast throws ClassCastException if owner is not a TeamPeopleSelector for this
                // kind.
                val s = owner as TeamPeopleSelector
                if (hasFocus) {
                    s.updateOriginalList()
                    dropDownView.showDropDown()
                } else {
                    dropDownView.clearFocus()
                }
            }

            1 -> {
                val s = owner as TeamPeopleSelector
                if (hasFocus) {
                    s.updateOriginalList()
                    dropDownView.showDropDown()
                } else {
                    dropDownView.clearFocus()
                }
            }

            else -> {
                val screen = owner as ShareScreen
                if (UiUtility.isActivityAlive(screen.activityRef.get() as Activity?)) {
                    if (hasFocus) {
                        dropDownView.showDropDown()
                    } else {
                        dropDownView.clearFocus()
                    }
                }
            }
        }
    }
}
