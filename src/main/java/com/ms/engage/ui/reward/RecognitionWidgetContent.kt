/*
 * Loads one recognition entry and renders it as a list of labelled columns with paging links. The
 * view model comes from the hosting activity, so it outlives this composable and is shared within
 * that activity. The collected state picks one of four views: a spinner, an empty message, a
 * failure message or the entry. Each column renders as wrapping chips when it has values, and as
 * plain text otherwise.
 */
package com.ms.engage.ui.reward

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.reward.viewmodel.RecognitionEntry
import com.ms.engage.ui.reward.viewmodel.RecognitionWidgetState
import com.ms.engage.ui.reward.viewmodel.RecognitionWidgetViewModel

/**
 * The recognition widget screen: loads the entry of the widget's tracker rows (nodeId) and shows
 * its columns, with links to the previous and next entries. fromWhere names the host (1: the
 * rewards activity).
 */
@Composable
fun RecognitionWidgetContent(nodeId: String?, widgetId: String?, mobileWidget: String?, fromWhere: Int) {
    val context = LocalContext.current
    // The cast requires the host context to be a ComponentActivity; remember keeps the provider
    // lookup to once per composition.
    val viewModel = remember {
        ViewModelProvider(context as ComponentActivity)[RecognitionWidgetViewModel::class.java]
    }
    // Restarts the load whenever any of the three ids changes; null ids are sent as empty strings.
    LaunchedEffect(nodeId, widgetId, mobileWidget) {
        viewModel.getRecognitionEntry(nodeId ?: "", widgetId ?: "", mobileWidget ?: "")
    }
    val state = viewModel.stateExpose.collectAsState().value
    when (state) {
        RecognitionWidgetState.Progress -> {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        // EMPTY and Failed share the same empty-view layout and differ only in the message.
        RecognitionWidgetState.EMPTY -> ShowEmptyViewRedemption(stringResource(R.string.str_no_data_found))

        is RecognitionWidgetState.Failed -> ShowEmptyViewRedemption(state.msg)

        is RecognitionWidgetState.Success -> {
            val model = state.model
            // Built on each recomposition with the same view model and ids; the paging buttons
            // pass it the previous or next URL.
            val openUrl = RecognitionUrlHandler(viewModel, widgetId ?: "", mobileWidget ?: "")
            LazyColumn(Modifier.fillMaxSize()) {
                // One item per column, followed by a single footer item that holds the paging row.
                items(model.columns) { entry ->
                    ShowRecognitionWidget(context, entry)
                }
                item {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // An empty URL hides its button. When both show, SpaceBetween puts
                        // Previous at the start and Next at the end.
                        if (model.previousUrl.isNotEmpty()) {
                            TextButton(onClick = { openUrl(model.previousUrl) }) {
                                Text(stringResource(R.string.str_previous))
                            }
                        }
                        if (model.nextUrl.isNotEmpty()) {
                            TextButton(onClick = { openUrl(model.nextUrl) }) {
                                Text(stringResource(R.string.str_next))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One column of a recognition entry: its name, then its values as chips (styled from the column's
 * options) or its text value.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShowRecognitionWidget(context: Context, entry: RecognitionEntry) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            text = entry.name,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                color = colorResource(id = AppResources.color.black)
            )
        )
        // A non-empty valueArray takes priority over valueTxt. RecognitionValueChips(entry) gives
        // a content lambda that is called with the FlowRow's scope, so the chips wrap onto new
        // lines.
        if (entry.valueArray.isNotEmpty()) {
            FlowRow { RecognitionValueChips(entry)(this) }
        } else {
            // valueTxt is shown as it is, even when empty.
            Text(
                text = entry.valueTxt,
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(
                    fontSize = 14.sp,
                    color = colorResource(id = AppResources.color.black)
                )
            )
        }
    }
}
