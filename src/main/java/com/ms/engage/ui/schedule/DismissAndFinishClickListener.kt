/*
 * Handles the confirm click of a success dialog: it closes the dialog, clears the Compose flag
 * that shows it, then returns RESULT_OK and finishes the hosting activity.
 */
package com.ms.engage.ui.schedule

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState

import com.ms.engage.ui.BaseActivity

class DismissAndFinishClickListener(
    private val alertDialog: AlertDialog,
    private val showSuccessMessage: MutableState<Boolean>,
    private val currentContext: Context
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        alertDialog.dismiss()
        showSuccessMessage.value = false
        (currentContext as BaseActivity).apply {
            setResult(Activity.RESULT_OK)
            isActivityPerformed = true
            finish()
        }
    }
}
