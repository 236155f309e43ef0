/*
 * Adapts a dialog button to a plain action: in every mode branch, a click runs the action first
 * and then dismisses the dialog.
 */
package com.ms.engage.utils

import android.content.DialogInterface

class ActionDialogClickListener(
    private val action: () -> Unit,
    private val mode: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                action.invoke()
                di.dismiss()
            }

            1 -> {
                action.invoke()
                di.dismiss()
            }

            else -> {
                action.invoke()
                di.dismiss()
            }
        }
    }
}
