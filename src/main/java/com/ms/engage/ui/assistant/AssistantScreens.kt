/*
 * Sets up the assistant screen's navigation host and the content of its list destination.
 * ComposeContent remembers the shared state (landing id, tab, bottom sheet, single-assistant flag)
 * and hands it to AssistantNavGraph, which builds the destinations. The landing id is parsed from
 * the link, used by AssistantRows the first time a matching assistant is in the list, and then
 * cleared. AssistantList turns the list model's state into placeholders, an empty view, rows or a
 * failure snackbar.
 */
package com.ms.engage.ui.assistant

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.ui.assistant.AssistantItems
import com.ms.assistantcore.ui.assistant.AssistantListModel
import com.ms.assistantcore.ui.assistant.AssistantListState
import com.ms.assistantcore.ui.assistant.EmptyVewAssistant
import com.ms.assistantcore.ui.assistant.ShimmerItem
import com.ms.assistantcore.ui.recent.RecentSessionViewModel
import com.ms.engage.AppResources
import com.ms.engage.R

/**
 * The assistant id a link opens on: the last number in its path ("…/assistants/12" gives "12"),
 * or "" when the link names none.
 */
internal fun landingAssistantId(url: String): String {
    // A blank link skips parsing.
    if (url.isBlank()) return ""
    // Any parse failure is treated as a link without a path.
    val segments = try {
        Uri.parse(url).pathSegments ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }
    // Takes the last segment made only of digits, not simply the last segment:
    // "/assistants/12/chat" still gives "12", and a segment like "12a" is passed over.
    return segments.lastOrNull { segment -> segment.isNotEmpty() && segment.all { it.isDigit() } } ?: ""
}

/**
 * The assistant screen: the assistant list, the recent sessions and one assistant's chat, as the
 * destinations of one navigation graph. Opened with a link to an assistant, the list opens that
 * assistant; opened from another screen ([isShowBack]) the bottom navigation stays hidden.
 */
@Composable
fun ComposeContent(url: String, isShowBack: Boolean, activity: AssistantActivity) {
    val navController = rememberNavController()
    val snackBarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Parsed once, because remember has no key: a later url with another id does not change it.
    val landId = remember { mutableStateOf(landingAssistantId(url)) }
    val isSingleAssistant = remember { mutableStateOf(false) }
    val selectedTab = remember { mutableStateOf("assistant") }
    val showBottomSheet = remember { mutableStateOf(false) }
    val recentViewModel: RecentSessionViewModel = viewModel()
    // Rebuilt only when navController changes, so the graph gets the same callback on every
    // recomposition.
    val navigationToDetain = remember(navController) { AssistantCallback(0, scope, navController) }
    NavHost(
        navController = navController,
        startDestination = AssistantList,
        builder = AssistantNavGraph(
            activity,
            isShowBack,
            navController,
            snackBarHostState,
            landId,
            navigationToDetain,
            isSingleAssistant,
            selectedTab,
            recentViewModel,
            showBottomSheet,
        ),
    )
}

/**
 * The assistants the user can talk to, loaded once; a tap opens one ([onAssistantClick]). The
 * assistant named by [landId] opens by itself once the list is there. When the server no longer
 * accepts the session, [onUnauthorised] runs.
 */
@Composable
fun AssistantList(
    modifier: Modifier,
    navController: NavHostController,
    snackBarHostState: SnackbarHostState,
    landId: MutableState<String>,
    onAssistantClick: (Assistant) -> Unit,
    onUnauthorised: () -> Unit,
) {
    val model: AssistantListModel = viewModel()
    // Keyed on the model, so init runs once per model instance and not on each recomposition.
    LaunchedEffect(model) { model.init() }
    val state = model.assistantListExpose.collectAsState().value
    Box(modifier = modifier.fillMaxSize()) {
        when (state) {
            is AssistantListState.Progress -> LazyColumn {
                // Eight shimmer placeholders fill the list while it loads.
                items(8) { ShimmerItem() }
            }
            is AssistantListState.Empty -> EmptyVewAssistant()
            is AssistantListState.UnAuthorised -> LaunchedEffect(state) { onUnauthorised() }
            is AssistantListState.Success -> AssistantRows(state.list, landId, onAssistantClick)
            is AssistantListState.Failed -> {
                // A failure with cached assistants still shows them, so a landing id can still
                // open one of them.
                if (state.cacheList.isEmpty()) EmptyVewAssistant() else AssistantRows(state.cacheList, landId, onAssistantClick)
                LaunchedEffect(state) {
                    // Shown once per failed state; a blank message shows no snackbar.
                    if (state.msg.isNotBlank()) snackBarHostState.showSnackbar(state.msg)
                }
            }
        }
    }
}

@Composable
private fun AssistantRows(list: List<Assistant>, landId: MutableState<String>, onAssistantClick: (Assistant) -> Unit) {
    // Runs again when the list or the landing id changes, so an id that arrives before the list is
    // matched once the list is there.
    LaunchedEffect(list, landId.value) {
        val id = landId.value
        if (id.isNotEmpty()) {
            // The id is matched as text against the assistant id's decimal form; with no match
            // landId stays set, so a later list can still satisfy it.
            list.firstOrNull { it.id.toString() == id }?.let {
                // Cleared before opening, so a return to the list does not open the assistant
                // again.
                landId.value = ""
                onAssistantClick(it)
            }
        }
    }
    LazyColumn {
        // Keying rows by id keeps each row's state with its assistant when the list changes.
        items(list, key = { it.id }) { assistant ->
            AssistantItems(assistant, onAssistantClick)
        }
    }
}

/** The top bar of the recent sessions: title, back, and the filter of the sessions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecentTopAppBar(
    scrollBehavior: TopAppBarScrollBehavior,
    navController: NavHostController,
    viewModel: RecentSessionViewModel,
    assistant: MutableState<Boolean>,
) {
    // One color for both the normal and the scrolled state, so the bar keeps its shade as content
    // scrolls beneath it.
    val barColor = colorResource(AppResources.color.theme_color_dark)
    TopAppBar(
        title = {
            Text(
                text = stringResource(R.string.str_recent_tab),
                color = colorResource(R.color.header_bar_title_txt_color),
                fontSize = 18.sp,
            )
        },
        navigationIcon = { BackNavigationButton(navController)() },
        actions = { FilterActionButton(viewModel, assistant)(this) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = barColor, scrolledContainerColor = barColor),
        scrollBehavior = scrollBehavior,
    )
}
