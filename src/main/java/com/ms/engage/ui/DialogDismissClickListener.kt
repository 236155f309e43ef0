package com.ms.engage.ui

import android.view.View
import androidx.appcompat.app.AlertDialog

// Every variant closes the dialog; only variant 2 tolerates a missing dialog
class DialogDismissClickListener(
    val alertDialog: AlertDialog?,
    val type: Int,
) : View.OnClickListener {

    /**
     * Types 0, 1, 3 and any other value throw when alertDialog is null; only type 2 skips the
     * dismiss for a null dialog.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> alertDialog!!.dismiss()
            1 -> alertDialog!!.dismiss()
            2 -> alertDialog?.dismiss()
            3 -> alertDialog!!.dismiss()
            else -> alertDialog!!.dismiss()
        }
    }
}
