/*
 * Lets the user pick several people from a server search, keeping the typed text, the picked users
 * and the current suggestions in remembered state, and copying the picks into the view model after
 * each change. Each change to the text restarts a debounced effect, which marks the shared search
 * state as Progress and starts the fetch. When that state becomes ShowUI, a second effect copies
 * the returned users into the suggestions, leaving out anyone already picked. Picking a suggestion
 * clears the text and the suggestions and resets the shared state to Empty, so the search starts
 * over.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ms.dorbero.model.UserModel
import com.ms.dorbero.ui.calendar.viewmodel.CalendarFetchRSVPOnBehalfOfUserListState
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.calendar.viewmodel.calenderViewModelGetOnBehalfUserList
import com.ms.dorbero.ui.common.TagChip
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.utility.StringUtil
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_rsvp_onbehalf_of
import dorbero.shared.generated.resources.str_save
import kotlinx.coroutines.delay

/**
 * Picks the people an RSVP to [eventID] is answered for: the picked ones as removable chips, a
 * field whose text (two letters or more) searches the people one may answer for, and the found
 * people to pick from. Picks are kept in [viewModel]'s selectedTags; Done calls [onDismiss] with
 * whether anyone is picked.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AutoCompleteTagInput(eventID: String, viewModel: CalenderViewModel, onDismiss: (Boolean) -> Unit) {
    val colorUtil = viewModel.colorModel
    // Seeded once from the view model's current picks, as a copy; after that this state is the
    // working list, and every change to it is written back to selectedTags explicitly.
    val tags = remember { mutableStateOf(viewModel.selectedTags.toList()) }
    val input = remember { mutableStateOf("") }
    val suggestions = remember { mutableStateOf(emptyList<UserModel>()) }
    // The shared search state is read here so that the effect below, keyed on it, runs again each
    // time the fetch swaps in a new state.
    val searchState = viewModel.onBehalfOfUserListState.value
    LaunchedEffect(searchState) {
        if (searchState is CalendarFetchRSVPOnBehalfOfUserListState.ShowUI) {
            // A null user list gives no suggestions; users already picked are removed by UserModel
            // equality, so the list never offers someone twice.
            suggestions.value = searchState.onBehalfUserList.orEmpty().filter { it !in tags.value }
        }
    }
    // Keyed on the text, so each keystroke cancels the pending run, including its delay; typing
    // "an" then "ann" within 300 ms searches only "ann".
    LaunchedEffect(input.value) {
        val query = input.value.trim()
        val repo = viewModel.repo
        // The query is trimmed first, so " a " counts as one letter and clears the suggestions;
        // without a repository nothing can be fetched, so the list is cleared instead.
        if (query.length < 2 || repo == null) {
            suggestions.value = emptyList()
        } else {
            delay(300)
            // Progress is set before the fetch starts so the progress bar below shows while it
            // runs.
            viewModel.onBehalfOfUserListState.value = CalendarFetchRSVPOnBehalfOfUserListState.Progress
            calenderViewModelGetOnBehalfUserList(repo, eventID, query, viewModel)
        }
    }
    // Adds the user only if not already picked, so tapping twice cannot duplicate a chip; clearing
    // the text also restarts the text effect with an empty query.
    val pick: (UserModel) -> Unit = { user ->
        if (user !in tags.value) tags.value = tags.value + user
        viewModel.selectedTags = tags.value.toMutableList()
        input.value = ""
        suggestions.value = emptyList()
        viewModel.onBehalfOfUserListState.value = CalendarFetchRSVPOnBehalfOfUserListState.Empty
    }
    Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        FlowRow(modifier = Modifier.fillMaxWidth()) {
            // Each chip is labelled with the name, else the email, else empty text; tapping it
            // removes that user and writes the shorter list back to the view model.
            tags.value.forEach { user ->
                TagChip(user.name ?: user.email_id ?: "", colorUtil) {
                    tags.value = tags.value - user
                    viewModel.selectedTags = tags.value.toMutableList()
                }
            }
        }
        OutlinedTextField(
            value = input.value,
            onValueChange = { input.value = it },
            placeholder = { Text(StringUtil.getMAString(Res.string.str_rsvp_onbehalf_of, colorUtil.userLocale)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        if (searchState is CalendarFetchRSVPOnBehalfOfUserListState.Progress) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        // A failed search shows the server's message in fixed red, below the field.
        if (searchState is CalendarFetchRSVPOnBehalfOfUserListState.Failed) {
            Text(searchState.msg, color = "#D32F2F".toComposeColor(), modifier = Modifier.padding(vertical = 4.dp))
        }
        // Every suggestion row is clickable along its full width and is followed by a divider.
        suggestions.value.forEach { user ->
            Text(
                text = user.name ?: user.email_id ?: "",
                color = colorUtil.black_dark.toComposeColor(),
                modifier = Modifier.fillMaxWidth().clickable { pick(user) }.padding(vertical = 10.dp, horizontal = 4.dp),
            )
            Divider()
        }
        // Done reports only whether at least one person is picked; the picks themselves are
        // already in the view model.
        TextButton(onClick = { onDismiss(tags.value.isNotEmpty()) }) {
            Text(StringUtil.getMAString(Res.string.str_save, colorUtil.userLocale), color = colorUtil.themeColor.toComposeColor())
        }
    }
}
