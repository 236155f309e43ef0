/*
 * Closes a dialog from a button click; both mode branches first hide the keyboard for the optional
 * input field and then dismiss the dialog.
 */
package com.ms.engage.utils

import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.textfield.TextInputEditText

class HideKeyboardDismissListener(
    private val inputField: TextInputEditText?,
    private val dialog: AppCompatDialog,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                inputField?.let { hideKeyboard(it) }
                dialog.dismiss()
            }

            else -> {
                inputField?.let { hideKeyboard(it) }
                dialog.dismiss()
            }
        }
    }
}
