/*
 * Places ActionsCard on a full-width Material Surface and forwards all five arguments unchanged.
 */
package com.ms.engage.ui.dashboard.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun ActionsSurface(
    actions: ArrayList<String>, selectedItem: MutableState<Any?>, context: Context,
    showDialog: MutableState<Any?>, showSheet: MutableState<Any?>,
) {
    // The Surface supplies the theme's surface background and content color around the card.
    Surface(modifier = Modifier.fillMaxWidth()) {
        ActionsCard(actions, selectedItem, context, showDialog, showSheet)
    }
}
