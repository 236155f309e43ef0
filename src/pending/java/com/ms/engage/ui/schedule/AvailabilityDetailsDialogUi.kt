package com.ms.engage.ui.schedule

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ms.engage.AppResources

/**
 * Only the top corners are rounded, matching a sheet anchored to the bottom of the screen.
 */
@Composable
fun AvailabilityDetailsDialogUI(onlyCloseDialog: () -> Unit){
    val backgroundColor = colorResource(AppResources.color.post_comment_bg)
    val shape = RoundedCornerShape(
        topStart = 15.dp,
        topEnd = 15.dp
    )

    Card(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = backgroundColor,
        shape = shape
    ) {
        AvailabilityDetailsContent(onlyCloseDialog)
    }
}
