/*
 * Forwards all of its arguments unchanged to showRedemptionDetails and adds nothing of its own.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.Composable
import com.ms.dorbero.model.UtiItem

@Composable
fun RedemptionDetailsDialogContent(onDismiss: () -> Unit, onPositiveClick: (String) -> Unit, model: Any, uti: Long, selectedUti: UtiItem) {
    showRedemptionDetails(onDismiss,onPositiveClick,model, uti,selectedUti)
}
