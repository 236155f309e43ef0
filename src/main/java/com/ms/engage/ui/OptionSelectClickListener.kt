/*
 * Handles a choice in a list dialog. It writes options[which] into the EditText, stores the chosen
 * index as the view's tag and then dismisses the dialog. Both mode branches behave the same.
 */
package com.ms.engage.ui

import android.content.DialogInterface
import android.view.View
import android.widget.EditText

class OptionSelectClickListener(
    val options: Array<String>,
    val view: View,
    val editText: EditText,
    val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                val list: Array<String> = options
                val index = which
                // which must be a valid index into options, or the lookup throws
                // ArrayIndexOutOfBoundsException.
                val str = list!![index]
                val view = this.view
                // Keeping the index in the tag lets it be read back later; ClearTextClickListener
                // resets it to -1.
                view.setTag(which)
                editText.setText(str)
                dialog.dismiss()
                return
            }

            else -> {
                val str = options!![which]
                view!!.setTag(which)
                editText!!.setText(str)
                dialog.dismiss()
                return
            }
        }
    }
}
