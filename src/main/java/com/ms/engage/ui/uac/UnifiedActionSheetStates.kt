package com.ms.engage.ui.uac

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import com.ms.engage.ui.uac.viewmodel.UnifiedActionModel

/*
 * The bodies of the action center sheet for each state of its actions: loading, nothing or an
 * error to show, and the actions as a list or as a grid.
 */

/** The message of a failed or empty load; an empty [msg] says that there is no data. */
@Composable
fun ErrorContent(msg: String) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp), contentAlignment = Alignment.Center) {
        Text(
            text = msg.ifEmpty { stringResource(R.string.str_no_data_available) },
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            color = colorResource(R.color.black)
        )
    }
}

/** The placeholder shown while the actions load. */
@Composable
fun LoadingContent() {
    UnifiedActionCenterShimmer()
}

/** The actions one per row; a tap goes to [click]. */
@Composable
fun ActionItemList(list: ArrayList<UnifiedActionModel>, click: (UnifiedActionModel) -> Unit) {
    UnifiedActionSheetContent(list, click)
}

/** The actions as a grid of cards; a tap goes to [click]. */
@Composable
fun SingleActionItems(list: ArrayList<UnifiedActionModel>, click: (UnifiedActionModel) -> Unit) {
    UnifiedActionGridContent(list, click)
}
