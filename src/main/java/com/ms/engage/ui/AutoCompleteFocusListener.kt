/*
 * Focus listener for one AutoCompleteTextView: gaining focus opens its suggestion drop-down before
 * anything is typed, and losing focus calls clearFocus on the field. Kind 0 and every other kind
 * take the same steps.
 */
package com.ms.engage.ui

import android.view.View
import android.widget.AutoCompleteTextView

class AutoCompleteFocusListener(
    val autoCompleteTextView: AutoCompleteTextView,
    val kind: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        view: View,
        hasFocus: Boolean
    ) {
        when (kind) {
            0-> {
                if (hasFocus) {
                    autoCompleteTextView.showDropDown()
                } else{
                    autoCompleteTextView.clearFocus()
                }
            }
            else -> {
                if (hasFocus) {
                    autoCompleteTextView.showDropDown()
                } else{
                    autoCompleteTextView.clearFocus()
                }
            }
        }

    }
}
