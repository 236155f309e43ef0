package com.ms.engage.utils

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface

/**
 * OK of the "report sent" message: closes the message and the screen it reported from.
 */
class DialogButtonClickListener(
    private val dialog: Dialog,
    private val activity: Activity,
) : DialogInterface.OnClickListener {

    override fun onClick(d: DialogInterface?, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
