/*
 * Preview and placeholder composables for the recognition widget, sized by the constants above.
 * The sample preview builds its own RecognitionEntry values and hands each one to
 * ShowRecognitionWidget, so it shows the widget without any loaded data. The progress view draws
 * empty cards under one shimmer effect. The no-data view places ShowEmptyViewRedemption's message
 * in the centre of the available space.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ms.engage.R
import com.ms.engage.ui.reward.viewmodel.RecognitionEntry
import com.valentinilk.shimmer.shimmer

/** Sample columns drawn by [ShowRecognitionWidgetPreview]. */
const val widgetCount = 3

/** Placeholder rows drawn by [ShowRecognitionWidgetProgress] while an entry loads. */
const val widgetFlag = 4

/** Entries behind the [ShowNoDataAvailableUI] message: none. */
const val recognitionCount = 0

/** Preview of the widget's columns: a text column, then chip columns. */
@Preview
@Composable
fun ShowRecognitionWidgetPreview() {
    // ShowRecognitionWidget takes a Context as its first argument, so the context is read from the
    // composition.
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth()) {
        // With widgetCount at 3, the indexes are 0, 1 and 2, giving columns named "Column 1" to
        // "Column 3".
        for (index in 0 until widgetCount) {
            // Index 0 gets no values, so it becomes a "text" entry with valueTxt set. The other
            // indexes become "array" entries with an empty valueTxt. Example: index 2 gets "Value
            // 2A" and "Value 2B".
            val values = if (index == 0) arrayListOf() else arrayListOf("Value ${index}A", "Value ${index}B")
            ShowRecognitionWidget(
                context,
                RecognitionEntry(
                    id = index.toString(),
                    name = "Column ${index + 1}",
                    dataType = if (values.isEmpty()) "text" else "array",
                    valueTxt = if (values.isEmpty()) "Text value" else "",
                    valueObject = HashMap(),
                    valueArray = values,
                    options = ArrayList(),
                )
            )
        }
    }
}

/** The message shown when the widget has no entry. */
@Preview
@Composable
fun ShowNoDataAvailableUI() {
    // The Box fills the available space and centres the message in both directions.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ShowEmptyViewRedemption(stringResource(R.string.str_no_data_found))
    }
}

/** Shimmering placeholder rows shown while the widget's entry loads. */
@Preview
@Composable
fun ShowRecognitionWidgetProgress() {
    // The shimmer is applied to the whole Column, so all placeholder cards shimmer together rather
    // than each on its own.
    Column(Modifier.fillMaxWidth().shimmer()) {
        // With widgetFlag at 4, this draws four 48 dp cards with empty content and 8 dp of space
        // between them vertically.
        repeat(widgetFlag) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(48.dp),
                elevation = 4.dp,
                shape = RoundedCornerShape(8.dp)
            ) {}
        }
    }
}
