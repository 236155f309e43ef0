/*
 * Builds the coworker picker as a full-screen column: a header with Cancel and, for multi choice,
 * Done, then a search field, then the list drawn from SelectCoworkerViewModel's state. The view
 * model holds the working selection, seeded from the listener when userId changes and then changed
 * through addCoworker and removeCoworker. Its ShowList state carries both the picked coworkers and
 * the rest. Results leave only through the listener's setSelectedCoworkerList for userId, followed
 * by onClose; Cancel closes without writing anything back.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.dorbero.model.CoWorker
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.CoworkerListState
import com.ms.engage.ui.schedule.viewmodel.SelectCoworkerCallBack
import com.ms.engage.ui.schedule.viewmodel.SelectCoworkerViewModel

/**
 * The coworker picker of the attendance screens, for the row [userId] of [listener]: the coworkers
 * already picked on top, the others below, filtered by a search on the name. With [isSingleChoice]
 * ticking one hands it back and closes through [onClose]; otherwise ticks move coworkers between
 * the two lists and Done hands the picked ones back. [defaultValue] is the picker's starting value
 * as its dialog received it.
 */
@Composable
fun CoworkerDialogUI(
    onClose: () -> Unit,
    userId: Int,
    isSingleChoice: Boolean,
    defaultValue: String,
    listener: SelectCoworkerCallBack?,
) {
    val viewModel: SelectCoworkerViewModel = viewModel()
    val state by viewModel.stateExpose.collectAsState()
    // The search text lives only in this composition; it filters what is shown and is never passed
    // to the view model.
    val query = remember { mutableStateOf("") }
    // Keyed on userId. The working selection is copied from the listener's list, or starts empty
    // when there is no listener, before the coworker list is loaded.
    LaunchedEffect(userId) {
        viewModel.selectedCoworkersList = ArrayList(listener?.getSelectedCoworkerList(userId).orEmpty())
        viewModel.loadCoworkersList()
    }
    // In single choice, only a tick hands back: that one coworker is written back at once and the
    // dialog closes. Unticking in single choice, and every tick or untick in multi choice, goes
    // through the view model instead.
    val onToggle: (Boolean, CoWorker) -> Unit = { checked, coworker ->
        if (isSingleChoice && checked) {
            listener?.setSelectedCoworkerList(arrayListOf(coworker), userId)
            onClose()
        } else {
            // Clearing the query shows the whole list again after each change.
            query.value = ""
            if (checked) viewModel.addCoworker(coworker) else viewModel.removeCoworker(coworker)
        }
    }
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.white))) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.str_cancel),
                modifier = Modifier.clickable(onClick = onClose),
                color = colorResource(R.color.theme_color),
                fontSize = 15.sp,
            )
            // This empty weighted box pushes Done to the far end of the row.
            Box(modifier = Modifier.weight(1f))
            if (!isSingleChoice) {
                Text(
                    stringResource(R.string.str_done),
                    modifier = Modifier.clickable {
                        // A copy of the working selection is handed over, so later edits in the
                        // view model do not reach the listener's list.
                        listener?.setSelectedCoworkerList(ArrayList(viewModel.selectedCoworkersList), userId)
                        onClose()
                    },
                    color = colorResource(R.color.theme_color),
                    fontSize = 15.sp,
                )
            }
        }
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            placeholder = { Text(stringResource(R.string.str_search)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        )
        when (val current = state) {
            is CoworkerListState.Process -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is CoworkerListState.Empty -> CoworkerMessage(stringResource(R.string.str_no_data_found))
            is CoworkerListState.Failed -> CoworkerMessage(current.msg)
            is CoworkerListState.ShowList -> {
                // The search trims spaces and matches names without regard to case, so " ann "
                // matches "Joanne"; a blank query keeps everyone. Only the unpicked list is
                // filtered; the picked section always shows in full.
                val text = query.value.trim()
                val others = current.list.filter { text.isEmpty() || it.name.orEmpty().contains(text, ignoreCase = true) }
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // A section and its header appear only when it has entries, so a search that
                    // matches nobody, with nothing picked, leaves the list blank.
                    if (current.selectedList.isNotEmpty()) {
                        item { CoworkerHeader(stringResource(R.string.str_selected)) }
                        // Picked rows are drawn ticked, so a tap on one reports false and removes
                        // it.
                        items(current.selectedList.toList()) { CoworkerRow(it, true, onToggle) }
                    }
                    if (others.isNotEmpty()) {
                        item { CoworkerHeader(stringResource(R.string.all)) }
                        items(others) { CoworkerRow(it, false, onToggle) }
                    }
                }
            }
        }
    }
}

@Composable
private fun CoworkerHeader(title: String) {
    Text(
        title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        color = colorResource(R.color.black_dark),
    )
}

/**
 * A centred message filling the space under the search field.
 */
@Composable
private fun CoworkerMessage(text: String) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text, color = colorResource(R.color.black_dark))
    }
}

/** One coworker with a tick; a tap reports the opposite of [checked]. */
@Composable
private fun CoworkerRow(coworker: CoWorker, checked: Boolean, onToggle: (Boolean, CoWorker) -> Unit) {
    // Both the row and its checkbox report a change. The row sends the flipped value and the box
    // sends its own new value, and the two agree.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onToggle(!checked, coworker) }
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = { onToggle(it, coworker) })
        Column {
            Text(coworker.name.orEmpty(), fontSize = 15.sp, color = colorResource(R.color.black_dark))
            // The email line shows only when there is one.
            if (!coworker.email_id.isNullOrEmpty()) {
                Text(coworker.email_id, fontSize = 12.sp, color = colorResource(R.color.gray_txt))
            }
        }
    }
    // The divider follows the row, so each coworker carries its own separator below it.
    HorizontalDivider()
}
