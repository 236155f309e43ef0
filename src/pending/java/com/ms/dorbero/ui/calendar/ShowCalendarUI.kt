package com.ms.dorbero.ui.calendar

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.NativeMethodHandler
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.utility.StringUtil
import com.ms.engage.ui.oktaAuth.BorderModifiers
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_cancel
import dorbero.shared.generated.resources.str_delete_reminder_confirmation
import dorbero.shared.generated.resources.str_delete_reminder_title
import dorbero.shared.generated.resources.str_no_network_connection

/** Parts of the calendar screen. */

/**
 * Asks whether to delete the reminder. Delete runs [onConfirm] when there is a network (a toast
 * says there is none otherwise); Cancel and dismissing run [onDismiss].
 */
@Composable
fun DeleteReminderDialog(
    viewModel: CalenderViewModel,
    isNetworkAvailable: MutableState<Boolean>,
    nativeMethodHandler: NativeMethodHandler?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colorModel = viewModel.colorModel
    val noNetwork = BorderModifiers.resolveString(viewModel, StringUtil, Res.string.str_no_network_connection)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { BoldTitle(BorderModifiers.resolveString(viewModel, StringUtil, Res.string.str_delete_reminder_title)) },
        text = { DialogMessage(BorderModifiers.resolveString(viewModel, StringUtil, Res.string.str_delete_reminder_confirmation)) },
        confirmButton = {
            TextButton(onClick = {
                if (isNetworkAvailable.value) {
                    onConfirm()
                } else {
                    nativeMethodHandler?.showToast(noNetwork) ?: colorModel.showToastMessage(noNetwork)
                }
            }) {
                with(DeleteTextButtonContent(colorModel)) { invoke() }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    BorderModifiers.resolveString(viewModel, StringUtil, Res.string.str_cancel),
                    color = colorModel.themeColor.toComposeColor()
                )
            }
        },
    )
}
