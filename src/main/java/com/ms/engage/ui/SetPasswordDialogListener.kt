/*
 * Dismisses the dialog and clears the password input of the owning SetPasswordFragment when a
 * button is pressed. Kind 0, kind 1 and any other value all take these same two steps.
 */
package com.ms.engage.ui

import android.content.DialogInterface

class SetPasswordDialogListener(
    private val fragment: SetPasswordFragment,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        when (kind) {
            0 -> {
                dialog.dismiss()
                fragment.resetPasswordInput()
            }

            1 -> {
                dialog.dismiss()
                fragment.resetPasswordInput()
            }

            else -> {
                dialog.dismiss()
                fragment.resetPasswordInput()
            }
        }
    }
}
