package com.ms.engage.ui

import android.content.DialogInterface

/**
 * Dialog button listener for [ChangePasswordScreen]: dismisses the dialog and
 * resets the form, whatever the [mode].
 */
class DialogButtonListener(
    @JvmField val screen: ChangePasswordScreen,
    private val mode: Int,
) : DialogInterface.OnClickListener {

    /**
     * Both mode and the button index are ignored, so every button behaves the same.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        screen.resetForm()
    }
}
