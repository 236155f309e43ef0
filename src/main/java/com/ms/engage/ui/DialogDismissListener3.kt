/*
 * Dismisses the held dialog when another dialog is dismissed; both caseIndex branches do the same
 * thing.
 */
package com.ms.engage.ui

import android.app.Dialog
import android.content.DialogInterface

class DialogDismissListener3(val dialog: Dialog, val caseIndex: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        when (caseIndex ) {
            0 -> {
                dialog.dismiss()
            }
            else->{
                dialog.dismiss()
            }
        }
    }
}
