/*
 * Wraps the actions list in a full-width card filled with the app's card white color and passes
 * every argument through unchanged to ActionsCardContent.
 */
package com.ms.engage.ui.dashboard.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.engage.AppResources

@Composable
fun ActionsCard(
    actions: ArrayList<String>, selectedItem: MutableState<Any?>, context: Context,
    showDialog: MutableState<Any?>, showSheet: MutableState<Any?>,
) {
    // A zero corner radius gives the card square corners.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = AppResources.color.cardWhite),
        )) {
        // The Card's content lambda runs in a ColumnScope, which is what lets the ColumnScope
        // extension ActionsCardContent be called here.
        ActionsCardContent(actions, selectedItem, context, showDialog, showSheet)
    }
}
