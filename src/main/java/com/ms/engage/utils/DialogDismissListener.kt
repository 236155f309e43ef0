/*
 * Dialog dismiss listener that calls dismiss on the dialog it was notified about.
 */
package com.ms.engage.utils

import android.content.DialogInterface

class DialogDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
