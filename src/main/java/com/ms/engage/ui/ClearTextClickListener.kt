/*
 * Clears the EditText and resets the view's tag to -1 when a dialog button is pressed; both mode
 * branches do the same thing, so mode does not change the result.
 */
package com.ms.engage.ui

import android.content.DialogInterface
import android.view.View
import android.widget.EditText

class ClearTextClickListener(
    val editText: EditText,
    val view: View,
    val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                val view = this.view
                editText.setText("")
                // -1 is never a valid list index, so it cannot be mistaken for an index stored as
                // the tag by OptionSelectClickListener.
                view.setTag(-1)
                return
            }

            else -> {
                editText!!.setText("")
                view!!.setTag(-1)
                return
            }
        }
    }
}
