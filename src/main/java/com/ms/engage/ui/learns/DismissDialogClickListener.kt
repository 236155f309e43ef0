/*
 * Dismisses the dialog whose button was clicked, whatever type code it was built with.
 */
package com.ms.engage.ui.learns

import android.content.DialogInterface

class DismissDialogClickListener(
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, option: Int) {
        // Both branches call dismiss, so type 3 and every other value behave the same.
        when (type) {
            3 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }

}
