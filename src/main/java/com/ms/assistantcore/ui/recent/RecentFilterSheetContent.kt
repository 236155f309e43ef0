/*
 * Lays out the assistant filter sheet: a header row with Clear all and Done actions, a title, and
 * a wrapping row of assistant chips. The selection itself lives in the view model's selectedList.
 * filterState goes to both clearAllFilters and applyFilters. A locally remembered flag is shared
 * between applyFilters and FilteredAssistantList, so both work on the same state object.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.assistantcore.R
import com.ms.assistantcore.ui.theme.seed

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.RecentFilterSheetContent(
    viewModel: RecentSessionViewModel,
    filterState: MutableState<Boolean>
) {
    // Remembered, so it survives recomposition but starts at false each time the sheet enters
    // composition. The same instance reaches both applyFilters and FilteredAssistantList.
    val selectedListState = remember { mutableStateOf(false) }

    // navigationBarsPadding keeps the bottom chips clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both actions share this box. Clear all takes the TopStart content alignment and Done is
        // aligned to CenterEnd, so they sit at opposite ends.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Clear all appears only while at least one assistant is selected; with an empty
            // selectedList only Done shows.
            if (viewModel.selectedList.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.str_clear_all),
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable { viewModel.clearAllFilters(filterState) },
                    color = seed,
                    fontSize = 14.sp
                )
            }
            // Done passes both filterState and the local flag, while Clear all passes only
            // filterState.
            Text(
                text = stringResource(R.string.str_done),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(8.dp)
                    .clickable { viewModel.applyFilters(filterState, selectedListState) },
                color = seed,
                fontSize = 17.sp,
                fontWeight = FontWeight.W700
            )
        }
        Text(
            text = stringResource(R.string.str_filter_by_assistants),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            color = colorResource(R.color.textColor),
            fontSize = 17.sp,
            fontWeight = FontWeight.W700
        )
        // Chips that exceed the available width wrap onto new lines.
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        ) {
            FilteredAssistantList(viewModel, selectedListState)
        }
    }
}
