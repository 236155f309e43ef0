/*
 * The recent-sessions screen and the views for its states. RecentList starts the view model once:
 * it fills the assistant list from getAssistants when that list is empty, then calls init. It
 * shows a snackbar for each string id the view model posts, and lays out search, the
 * selected-assistant chips with a filter button, and the session area. ShowRecentSessions collects
 * stateExpo and picks the shimmer, the empty view, the sectioned list or a centred message;
 * Success and Update draw the same list. The filter sheet opens either from the button or from the
 * view model's filterRequested flag, which the screen clears.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.SnackbarHostState
import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.ui.theme.seed

/** Corners of the placeholder rows while the recent list loads. */
@JvmField
val cornerShape = RoundedCornerShape(12.dp)

/** Placeholder rows shown while the recent sessions load. */
@Composable
fun RecentListShimmer() {
    // Always eight placeholder rows, each given its index through RecentShimmerItem.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(count = 8) { index -> RecentShimmerItem(index) }
    }
}

/** Shown when there is no recent session to list. */
@Composable
fun RecentListEmptyView() {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // A single item inside a LazyColumn, so the empty view fills the same space the list
        // would.
        item { EmptyHistoryItem() }
    }
}

/** The sessions under their date headers; a tap on a session hands it to [onItemClick]. */
@Composable
fun RecentSessionList(
    sessions: Map<String, List<Session>>,
    viewModel: RecentSessionViewModel,
    onItemClick: (Session) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Sections appear in the map's iteration order. Keys must be unique across the whole
        // LazyColumn, so session ids may not repeat between sections.
        sessions.entries.forEach { section ->
            item(key = "header_" + section.key) { RecentSectionHeader(section) }
            // The row receives its index and the section size, so RecentItemContent knows where
            // the row sits within its section.
            items(count = section.value.size, key = { index -> section.value[index].id }) { index ->
                RecentItemContent(index, section, section.value.size, viewModel, onItemClick)
            }
        }
    }
}

/** The recent sessions in the state the view model is in: loading, empty, failed or listed. */
@Composable
fun ShowRecentSessions(viewModel: RecentSessionViewModel, onItemClick: (Session) -> Unit = {}) {
    // Each new state the view model emits recomposes this function.
    val state by viewModel.stateExpo.collectAsState()
    // The delegated state is copied into a local value, because Kotlin cannot smart-cast a
    // delegated property and the Success, Update and Error branches need their fields.
    when (val current = state) {
        RecentListState.Process -> RecentListShimmer()
        RecentListState.Empty -> RecentListEmptyView()
        is RecentListState.Success -> RecentSessionList(current.sessions, viewModel, onItemClick)
        is RecentListState.Update -> RecentSessionList(current.sessions, viewModel, onItemClick)
        is RecentListState.Error -> Message(current.error)
        // An expired sign-in shows the str_expired string instead of a list.
        RecentListState.UnAuthorised -> Message(stringResource(R.string.str_expired))
    }
}

/**
 * Centred secondary-colour text on the full area with 20 dp padding, used for the error and
 * expired states.
 */
@Composable
private fun Message(text: String) {
    Box(modifier = Modifier.fillMaxSize().padding(20.dp), contentAlignment = Alignment.Center) {
        Text(text = text, color = colorResource(R.color.textColorSecondary), fontSize = 15.sp)
    }
}

/**
 * The recent sessions screen: [searchComposable] on top, the assistants the list is filtered by
 * (with a filter button opening the filter sheet), then the sessions. Picking a session sets
 * [assistantChanged] and hands it to [onChatClick]; rename and delete results show in
 * [snackbarHostState].
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun RecentList(
    modifier: Modifier,
    assistantChanged: MutableState<Boolean>,
    onChatClick: (Session) -> Unit,
    getAssistants: () -> List<Assistant>,
    snackbarHostState: SnackbarHostState,
    viewModel: RecentSessionViewModel,
    searchComposable: @Composable () -> Unit
) {
    val context = LocalContext.current
    val filterSheetShown = remember { mutableStateOf(false) }
    // A request from the view model is turned into local sheet state and cleared at once, so it
    // opens the sheet a single time. Writing state here causes one more recomposition.
    if (viewModel.filterRequested.value) {
        viewModel.filterRequested.value = false
        filterSheetShown.value = true
    }
    // This runs only the first time the screen enters composition, not on recomposition, and it
    // fills the assistant list before init is called.
    LaunchedEffect(Unit) {
        if (viewModel.assistantList.isEmpty()) viewModel.assistantList = getAssistants()
        viewModel.init()
    }
    // toastMessage holds a string resource id, and 0 means there is nothing to show.
    val toast = viewModel.toastMessage.intValue
    // showSnackbar suspends until the snackbar goes away, so the id is set back to 0 only
    // afterwards. If a new id arrives first, the effect restarts and the running snackbar is
    // cancelled.
    LaunchedEffect(toast) {
        if (toast != 0) {
            snackbarHostState.showSnackbar(context.getString(toast))
            viewModel.toastMessage.intValue = 0
        }
    }
    Column(modifier = modifier.fillMaxSize()) {
        searchComposable()
        // The chip row and the filter button appear only while isShowFilter is true.
        if (viewModel.isShowFilter.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The weight gives the chips all the width left over after the filter button, and
                // FlowRow wraps them onto more lines when needed.
                FlowRow(modifier = Modifier.weight(1f)) {
                    // Every chip is drawn as selected with a clear mark. Tapping the chip does
                    // nothing; only the mark calls removeSelected.
                    viewModel.selectedList.toList().forEach { assistant ->
                        AssistantChip(
                            assistant = assistant,
                            selected = true,
                            showClear = true,
                            onToggle = {},
                            onClearClick = { viewModel.removeSelected(assistant) }
                        )
                    }
                }
                // The word "filter" set in the fa_regular_400 font; tapping it opens the sheet.
                Text(
                    text = "filter",
                    modifier = Modifier
                        .clickable { filterSheetShown.value = true }
                        .padding(8.dp),
                    style = TextStyle(
                        color = seed,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(300),
                        fontFamily = FontFamily(Font(R.font.fa_regular_400))
                    )
                )
            }
        }
        // The box takes the height left below search and the filters, and stacks the progress
        // indicator on top of the list.
        Box(modifier = Modifier.weight(1f)) {
            // assistantChanged is set to true before the session goes to onChatClick.
            ShowRecentSessions(viewModel) { session ->
                assistantChanged.value = true
                onChatClick(session)
            }
            if (viewModel.isShowProgressBar.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = seed)
            }
        }
    }
    // Dismissing the sheet clears its flag, and the same flag is also passed to
    // RecentFilterSheetContent.
    if (filterSheetShown.value) {
        ModalBottomSheet(onDismissRequest = { filterSheetShown.value = false }) {
            RecentFilterSheetContent(viewModel, filterSheetShown)
        }
    }
}
