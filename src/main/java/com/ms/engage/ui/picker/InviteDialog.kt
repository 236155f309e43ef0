package com.ms.engage.ui.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import com.ms.engage.ui.uac.composeui.RequestSurfaceLayout

/**
 * The invite confirmation: [title] over the "generate invite feed" switch ([generateFeed], changed
 * through [onCheckedChange]), Cancel ([onCancel], also on a tap outside) and Accept ([onAccept]).
 */
@Composable
fun InviteDialog(
    title: String,
    generateFeed: MutableState<Boolean>,
    onCancel: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    onAccept: () -> Unit,
) {
    val context = LocalContext.current
    Dialog(onDismissRequest = onCancel) {
        RequestSurfaceLayout(
            title = title,
            message = "",
            requestType = "",
            checked = generateFeed,
            onCheckedChange = onCheckedChange,
            context = context,
            onCancelClick = onCancel,
            onAcceptClick = onAccept,
        )
    }
}
