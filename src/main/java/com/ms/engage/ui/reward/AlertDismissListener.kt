/*
 * Dismiss handler for an AlertDialog that flips a shared Compose visibility flag and leaves the
 * current navigation destination unless the failure flag is set.
 */
package com.ms.engage.ui.reward

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

class AlertDismissListener(
    val dialog: AlertDialog,
    val isFailed: MutableState<Boolean>,
    val navController: NavHostController,
    val showDialogState: MutableState<Boolean>
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        dialog.dismiss()
        // A toggle, not a reset: true becomes false and false becomes true.
        showDialogState.value = !showDialogState.value
        if (!isFailed.value) {
            // A failed result keeps the user on the current screen.
            navController.popBackStack()
        }
    }
}
