/*
 * Renders a pull-to-refresh task list whose content follows the TaskListState emitted by
 * TaskListViewModel, and sets up the toolbar, filters and paging around it. TaskListUI takes the
 * filter, sort, period, date, team and order states from the view model; initUI restores them from
 * a link or from saved preferences, fetches the first page and rebuilds the header bar. The
 * refresh, load-more and filter paths each read those same states and call getTaskList again.
 * Before every request, date and team values pass through getFormattedFromDate, getFormattedToDate
 * and getTeamID, and filter edits go either to TaskFilterActivity or to an in-place dialog,
 * depending on the server version.
 */
package com.ms.engage.ui.task

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavHostController
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Project
import com.ms.engage.Cache.TaskCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ProjectDetailsView
import com.ms.engage.ui.task.viewmodel.TaskListState
import com.ms.engage.ui.task.viewmodel.TaskListViewModel
import com.ms.engage.utils.Constants
import com.ms.engage.utils.HeaderIconModel
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Must be hosted by TaskListActivity, because the context is cast to it here to get the project
 * and again in initUI to read link parameters. The state objects come from vModel rather than
 * being created here, so their values outlive recomposition and are shared by every request path
 * below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TaskListUI(
    id: String,
    headerBar: MAToolBar,
    navController: NavHostController,
    currentView: MutableState<String>,
    fromProject: Boolean,
    startForFilterResult: ActivityResultLauncher<Intent>,
    vModel: TaskListViewModel
) {
    // Remembered UI state
    val isSortingIconShown = remember { mutableStateOf(false) }
    // Starts visible; the state branches below and the search bar listener toggle it, hiding the
    // header area while the list is empty or the search bar is open.
    val searchVisibility = remember { mutableStateOf(true) }
    // Delegates to the view model's refreshing state, so the indicator follows whatever the view
    // model sets; remember only keeps the same state object across recompositions.
    var isRefreshing by remember { vModel.refreshing }
    val filterState = remember { vModel.filterState }
    val sortingState = remember { vModel.sortingState }
    val timePeriodState = remember { vModel.timePeriodState }
    val teamState = remember { vModel.teamState }
    val selectedSpecificSelectedTeam = remember { vModel.selectedSpecificSelectedTeam }
    val selectedFromDate = remember { vModel.selectedFromDate }
    val selectedToDate = remember { vModel.selectedToDate }
    val sortOrder = remember { vModel.sortOrder }
    val viewModel = remember { vModel }

    val current = LocalContext.current
    // Chooses between the filter-activity flow and the in-place filter dialog, and also gates the
    // filter chips and the restore of filters in initUI.
    val isServerVersion18_0 = Utility.isServerVersion18_0(current)
    val isFilter = remember { mutableStateOf(false) }
    // Built once; when TaskCache has no plural task name, the literal "Tasks" fills the format.
    val noRecordMsg = remember {
        String.format(
            current.getString(R.string.str_format_no_available),
            if (TaskCache.taskNamePlural.isEmpty()) {
                "Tasks"
            } else {
                TaskCache.taskNamePlural
            }
        )
    }
    // Recomputed on each composition: the task label by default, replaced by the project's module
    // name when the project yields a non-empty one. initUI receives whatever value is current when
    // it is called.
    var title = TaskCache.taskLabel
    val project = (current as TaskListActivity).project
    project?.let { prj ->
        val projectModuleText =
            KUtility.getProjectModuleName(prj, "Tasks", TaskCache.taskNamePlural, "")
        if (projectModuleText.isNotEmpty()) {
            title = projectModuleText
        }
    }
    // Returning from a task's details reruns the whole initialization, so the list is fetched
    // again and the header bar rebuilt with any changes made there.
    val startForResult =
        rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()) {
            initUI(
                isServerVersion18_0,
                current,
                filterState,
                sortingState,
                timePeriodState,
                selectedFromDate,
                selectedToDate,
                sortOrder,
                teamState,
                selectedSpecificSelectedTeam,
                fromProject,
                vModel,
                id,
                headerBar,
                currentView,
                title,
                project,
                isSortingIconShown,
                searchVisibility
            )
        }

    // A constant key runs this once when the composable enters composition, not on each
    // recomposition.
    LaunchedEffect(false) {
        initUI(
            isServerVersion18_0,
            current,
            filterState,
            sortingState,
            timePeriodState,
            selectedFromDate,
            selectedToDate,
            sortOrder,
            teamState,
            selectedSpecificSelectedTeam,
            fromProject,
            vModel,
            id,
            headerBar,
            currentView,
            title,
            project,
            isSortingIconShown,
            searchVisibility
        )
    }
    val coroutineScope = rememberCoroutineScope()
    // Pull to refresh requests the list again with the current filters; TaskListStateEffect's
    // invoke is not a suspending call, so the request starts directly inside the launched
    // coroutine.
    val pullRefreshState =
        rememberPullRefreshState(
            isRefreshing,
            {
                coroutineScope.launch {
                    TaskListStateEffect(
                        vModel,
                        current,
                        id,
                        filterState,
                        sortingState,
                        timePeriodState,
                        selectedFromDate,
                        selectedToDate,
                        teamState,
                        selectedSpecificSelectedTeam,
                        sortOrder
                    )()
                }
            })
    // Loads the next page of tasks
    val loadMore: () -> Unit = {
        vModel.getTaskList(
            current,
            id,
            filterState.value,
            sortingState.intValue,
            timePeriodState.value,
            getFormattedFromDate(selectedFromDate, timePeriodState, vModel.sdf),
            getFormattedToDate(selectedToDate, timePeriodState, vModel.sdf),
            teamState.intValue,
            getTeamID(selectedSpecificSelectedTeam, teamState),
            sortOrder.intValue,
            false,
            false,
            true)
    }
    // Hoisted here so every list state shares one scroll position, which the filter dialog path
    // resets to the top after a change.
    val scrollPosition = rememberLazyListState()
    Column {
        // The header area shows while search is visible, or whenever a post promotion view is
        // required.
        AnimatedVisibility(
            searchVisibility.value || KUtility.shouldShowPostPromotionView(current)
        ) {
            TaskListEmptyContent(searchVisibility, isFilter, current, title, headerBar)
        }
        // Pull to refresh wraps every state, including empty and error, so the user can retry from
        // any of them; the negative zIndex draws this box beneath the animated header.
        Box(
            modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
                    .zIndex(-1f)) {
            // Each new state from the view model recomposes this box and picks exactly one of the
            // branches below.
            val state = viewModel.stateExpose.collectAsState().value
            when (state) {
                is TaskListState.Success -> {
                    // Only a non-empty result brings the header back; an empty list leaves it
                    // hidden as the Empty branch set it.
                    if (!isFilter.value && state.list.isNotEmpty()) searchVisibility.value = true
                    TaskList(
                        state.list,
                        state.isFooter,
                        loadMore,
                        scrollPosition,
                        startForResult,
                        isServerVersion18_0,
                        current,
                        fromProject,
                        filterState,
                        sortingState,
                        timePeriodState,
                        selectedFromDate,
                        selectedToDate,
                        teamState,
                        selectedSpecificSelectedTeam,
                        sortOrder,
                        startForFilterResult,
                        isFilter.value
                    )
                }

                is TaskListState.Progress -> {
                    // While loading, the filter chips stay on screen with first-item padding,
                    // above an empty list.
                    Column {
                        FilterChips(
                            isServerVersion18_0,
                            current,
                            fromProject,
                            filterState,
                            sortingState,
                            timePeriodState,
                            selectedFromDate,
                            selectedToDate,
                            teamState,
                            selectedSpecificSelectedTeam,
                            sortOrder,
                            startForFilterResult,
                            true
                        )
                        ShowTaskProgress()
                    }
                }

                is TaskListState.Empty -> {
                    // Hides the header area so that only the chips and the no-records message
                    // show.
                    searchVisibility.value = false
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        TaskListLauncherCallback(
                            isServerVersion18_0,
                            current,
                            fromProject,
                            filterState,
                            sortingState,
                            timePeriodState,
                            selectedFromDate,
                            selectedToDate,
                            teamState,
                            selectedSpecificSelectedTeam,
                            sortOrder,
                            startForFilterResult,
                            noRecordMsg
                        )
                    }
                }

                is TaskListState.Error -> {
                    // An error shows the same chips and message as an empty result, plus a toast
                    // carrying the view model's message.
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        TaskListLauncherCallback(
                            isServerVersion18_0,
                            current,
                            fromProject,
                            filterState,
                            sortingState,
                            timePeriodState,
                            selectedFromDate,
                            selectedToDate,
                            teamState,
                            selectedSpecificSelectedTeam,
                            sortOrder,
                            startForFilterResult,
                            noRecordMsg
                        )
                    }

                    MAToast.makeText(current, state.msg, Toast.LENGTH_SHORT)
                }

                is TaskListState.SuccessRefresh -> {
                    // The view model clears refreshing when the refresh's response arrives.
                    if (!isFilter.value && state.list.isNotEmpty()) searchVisibility.value = true
                    TaskList(
                        state.list,
                        state.isFooter,
                        loadMore,
                        scrollPosition,
                        startForResult,
                        isServerVersion18_0,
                        current,
                        fromProject,
                        filterState,
                        sortingState,
                        timePeriodState,
                        selectedFromDate,
                        selectedToDate,
                        teamState,
                        selectedSpecificSelectedTeam,
                        sortOrder,
                        startForFilterResult,
                        isFilter.value
                    )
                }

                is TaskListState.SuccessSearch -> {
                    // Search results leave searchVisibility alone, since the search bar listener
                    // controls it while searching.
                    TaskList(
                        state.list,
                        state.isFooter,
                        loadMore,
                        scrollPosition,
                        startForResult,
                        isServerVersion18_0,
                        current,
                        fromProject,
                        filterState,
                        sortingState,
                        timePeriodState,
                        selectedFromDate,
                        selectedToDate,
                        teamState,
                        selectedSpecificSelectedTeam,
                        sortOrder,
                        startForFilterResult,
                        isFilter.value
                    )
                }
            }

            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                backgroundColor = colorResource(R.color.gray_holo_light),
                contentColor = colorResource(R.color.pull_to_refresh))
        }
    }
    // Raised by the toolbar's filter button through onFilterAction in initUI.
    if (isSortingIconShown.value) {
        if (isServerVersion18_0) {
            // Cleared before launching, so the next recomposition doesn't start the filter
            // activity a second time.
            isSortingIconShown.value = false
            startTaskFilter(
                current,
                fromProject,
                filterState,
                sortingState,
                timePeriodState,
                selectedFromDate,
                selectedToDate,
                teamState,
                selectedSpecificSelectedTeam,
                sortOrder,
                startForFilterResult
            )
        } else {
            // Older servers use the in-place dialog. When it finishes, the flag is cleared, the
            // list is fetched again with the edited filter and sort, and the list scrolls back to
            // its first item.
            ShowTaskFilter(filterState, sortingState) {
                isSortingIconShown.value = false
                vModel.getTaskList(
                    current,
                    id,
                    filterState.value,
                    sortingState.intValue,
                    timePeriodState.value,
                    getFormattedFromDate(selectedFromDate, timePeriodState, vModel.sdf),
                    getFormattedToDate(selectedToDate, timePeriodState, vModel.sdf),
                    teamState.intValue,
                    getTeamID(selectedSpecificSelectedTeam, teamState),
                    sortOrder.intValue,
                    true)
                coroutineScope.launch {
                    TaskListScrollEffect(scrollPosition)()
                }
            }
        }
    }

}

/**
 * Fills the list area during loading without any items.
 */
@Composable
fun ShowTaskProgress() {
    LazyColumn {
    }
}

// List of Items
@Composable
fun TaskList(
    list: ArrayList<AdvancedTask>,
    footer: Boolean,
    function: () -> Unit,
    rememberLazyListState: LazyListState,
    startForResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    post18_0: Boolean,
    current: Context,
    fromProject: Boolean,
    filterState: MutableState<String>,
    sortingState: MutableIntState,
    timePeriodState: MutableState<String>,
    selectedFromDate: MutableState<String>,
    selectedToDate: MutableState<String>,
    teamState: MutableIntState,
    selectedSpecificSelectedTeam: MutableState<String>,
    sortOrder: MutableIntState,
    startForFilterResult: ActivityResultLauncher<Intent>,
    isDataLoading: Boolean = false
) {
    // Uses the caller's LazyListState, so the position survives switching between Success,
    // SuccessRefresh and SuccessSearch; the items, footer flag and load-more callback go on to
    // TaskListContent.
    LazyColumn(
        state = rememberLazyListState,
        contentPadding = PaddingValues(10.dp)
    ) {
        TaskListContent(
            isDataLoading,
            list,
            footer,
            post18_0,
            current,
            fromProject,
            filterState,
            sortingState,
            timePeriodState,
            selectedFromDate,
            selectedToDate,
            teamState,
            selectedSpecificSelectedTeam,
            sortOrder,
            startForFilterResult,
            startForResult,
            function
        )
    }
}

/**
 * Card for one task. A tap opens its details through startForResult, so coming back reruns initUI
 * in TaskListUI; the height follows the tallest intrinsic size of the content.
 */
@Composable
fun TaskItemsUI(
    model: AdvancedTask,
    startForResult: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val context = LocalContext.current
    Card(
        modifier =
            Modifier.padding(bottom = 10.dp).fillMaxWidth().height(
                    IntrinsicSize
                        .Max)
                .clickable {
                    openTaskDetails(
                        context,
                        model,
                        startForResult)
                },
        shape = RoundedCornerShape(8.dp), // rounded corners
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.cardWhite) // set card color
        ),
        elevation = CardDefaults.cardElevation(2.dp)) {
        TaskItemContent(
            context,
            model)
    }
}

/**
 * Callers pass isServerVersion18_0 as fromInbox, so the chips appear only on those servers and
 * nothing is drawn otherwise. A tap anywhere on the row opens TaskFilterActivity with the current
 * values.
 */
@Composable
fun FilterChips(
    fromInbox: Boolean,
    current: Context,
    fromProject: Boolean,
    filterState: MutableState<String>,
    sortingState: MutableIntState,
    timePeriodState: MutableState<String>,
    selectedFromDate: MutableState<String>,
    selectedToDate: MutableState<String>,
    teamState: MutableIntState,
    selectedSpecificSelectedTeam: MutableState<String>,
    sortOrder: MutableIntState,
    startForFilterResult: ActivityResultLauncher<Intent>,
    isFirstItem: Boolean
) {
    if (fromInbox) {
        val padding =
            if (isFirstItem) {
                // The first item, as used during loading, gets an even 10dp on every side;
                // otherwise horizontal padding is dropped, and inside a project the top gap is
                // removed as well.
                Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp)
            } else {
                Modifier.padding(start = 0.dp, top = if (fromProject) 0.dp else 5.dp, end = 0.dp, bottom = 15.dp)
            }
        // Remember interaction source to disable ripple
        val interactionSource = remember { MutableInteractionSource() }
        FlowRow(
            modifier =
                padding.fillMaxWidth().clickable(
                        interactionSource =
                            interactionSource,
                        indication = null, // disable ripple effect
                        enabled = true,
                        role = null,
                        onClick = {
                            startTaskFilter(
                                current,
                                fromProject,
                                filterState,
                                sortingState,
                                timePeriodState,
                                selectedFromDate,
                                selectedToDate,
                                teamState,
                                selectedSpecificSelectedTeam,
                                sortOrder,
                                startForFilterResult)
                        }),
            horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(5.dp, Alignment.Top)) {
                FilterChipsContent(
                    filterState,
                    timePeriodState,
                    selectedFromDate,
                    selectedToDate,
                    fromProject,
                    teamState,
                    selectedSpecificSelectedTeam)
            }
    }
}

// Initialize UI Elements
fun initUI(
    post18_0: Boolean,
    context: Context,
    filterState: MutableState<String>,
    sortingState: MutableIntState,
    timePeriodState: MutableState<String>,
    selectedFromDate: MutableState<String>,
    selectedToDate: MutableState<String>,
    sortOrder: MutableIntState,
    teamState: MutableIntState,
    selectedSpecificSelectedTeam: MutableState<String>,
    fromProject: Boolean,
    model: TaskListViewModel,
    id: String,
    headerBar: MAToolBar,
    currentTab: MutableState<String>,
    toolbarTitle: String,
    project: Project?,
    isSortingIconShown: MutableState<Boolean>,
    searchVisibility: MutableState<Boolean>
) {
    // Initialize filters based on link parameters or stored preferences.
    if (post18_0) {
        // Link parameters win over saved preferences, and saved preferences apply only outside a
        // project; inside a project with no link filters, the filter resets to all pending tasks.
        // This whole restore runs only when post18_0 is true.
        val activity = context as TaskListActivity
        when {
            // If opened from a link and a filter is provided.
            activity.fromLink &&
                    (activity.selectedFilter.isNotEmpty() ||
                    activity.dueDateFilter.isNotEmpty()) -> {
                // Copies every link value, replacing whatever the states held before.
                filterState.value = activity.selectedFilter
                sortingState.intValue = activity.orderBy
                timePeriodState.value = activity.dueDateFilter.uppercase(Locale.ROOT)
                selectedFromDate.value = activity.startDate
                selectedToDate.value = activity.endDate
                sortOrder.intValue = activity.sortOrder

                // If a specific project is selected from the link.
                if (activity.selectedSpecificProject.isNotEmpty()) {
                    // Team mode 1 with a value makes getTeamID send only the part of that value
                    // before "::".
                    teamState.intValue = 1
                    selectedSpecificSelectedTeam.value = activity.selectedSpecificProject
                }

                // Convert custom date range format if necessary.
                if (timePeriodState.value == "CUSTOM_DATE_RANGE") {
                    // Link dates arrive as yyyy/MM/dd and are rewritten into Engage.dateFormat,
                    // the format that getFormattedFromDate and getFormattedToDate parse later. A
                    // date that fails to parse becomes the current date.
                    val originalFormat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
                    val targetFormat = SimpleDateFormat(Engage.dateFormat, Locale.ENGLISH)
                    val fromDate =
                        try {
                            originalFormat.parse(selectedFromDate.value)
                        } catch (e: Exception) {
                            Date()
                        }
                    val toDate =
                        try {
                            originalFormat.parse(selectedToDate.value)
                        } catch (e: Exception) {
                            Date()
                        }
                    selectedFromDate.value = targetFormat.format(fromDate!!)
                    selectedToDate.value = targetFormat.format(toDate!!)
                }
            }
            // Use stored preferences if available (only outside a project).
            !fromProject -> {
                // Reads the JSON saved under Module_Task_Filter; an empty or missing value keeps
                // the current states.
                val preferences =
                    SettingPreferencesUtility.get(context)
                        .getString("Module_Task_Filter", "")
                if (!preferences.isNullOrEmpty()) {
                    val jsonObject = JSONObject(preferences)
                    // Every key except sortOrder must be present, because JSONObject's getters
                    // throw when a key is missing; sortOrder is optional and keeps its current
                    // value when absent.
                    filterState.value = jsonObject.getString("filterState")
                    sortingState.intValue = jsonObject.getInt("sortingState")
                    timePeriodState.value = jsonObject.getString("timePeriod")
                    selectedFromDate.value = jsonObject.getString("selectedFromDate")
                    selectedToDate.value = jsonObject.getString("selectedToDate")
                    teamState.intValue = jsonObject.getInt("teamState")
                    if (jsonObject.has("sortOrder")) {
                        sortOrder.intValue = jsonObject.getInt("sortOrder")
                    }
                    selectedSpecificSelectedTeam.value = jsonObject.getString("selectedSpecificSelectedTeam")
                }
            }
            // Default filter value.
            else -> {
                filterState.value = Constants.ALL_PENDING_TASK
            }
        }
    }

    // Fetch the task list.
    val ufilterState = filterState.value
    // Runs after the states are restored, so the first request already uses them.
    model.getTaskList(
        context,
        id,
        ufilterState,
        sortingState.intValue,
        timePeriodState.value,
        getFormattedFromDate(selectedFromDate, timePeriodState, model.sdf),
        getFormattedToDate(selectedToDate, timePeriodState, model.sdf),
        teamState.intValue,
        getTeamID(selectedSpecificSelectedTeam, teamState),
        sortOrder.intValue,
        true)

    // Cast again outside the post18_0 branch because the menu helpers and the project back action
    // need the activity.
    val activity = context as TaskListActivity
    // Define a callback for the header bar filter action.
    val onFilterAction = { isSortingIconShown.value = true }

    // Set up header bar actions.
    headerBar.removeAllActionViews()
    // Remove all existing action views.
    iconList
        .clear() // Clear previously added icons.

    // Add the filter button.
    headerBar.setTextAwesomeButtonAction(
        1, R.string.far_fa_filter) {
            // The button only raises the flag; TaskListUI then decides which filter UI to show.
            onFilterAction()
        }
    // The more-options menu is added only for Solr-based search outside a project.
    if (ConfigurationCache.isSolrBaseSearch && !fromProject) {
        // Add a menu for additional options if solr search is enabled.
        addMoreMenu(headerBar, activity)
    }

    // SORT is added to iconList before addMoreMenu runs, so the menu built from iconList includes
    // it.
    if (currentTab.value == "user" && !fromProject) {
        // For specific current tab, add a sort option.
        iconList.add("SORT")
        if (ConfigurationCache.isSolrBaseSearch) {
            addMoreMenu(headerBar, activity)
        }
    } else if (fromProject) {
        // Inside a project, the toolbar gets a project menu icon that closes this activity.
        headerBar.setTextAwesomeButtonAction(
            R.drawable.main_menu_logo,
            KUtility.fetchProjectMenuIcon(),
            {
                activity.finish()
            })
    }

    // Set up the search bar with listener.
    headerBar.setSearchBar(
        object : com.ms.engage.callback.SearchBarListener {
            override fun getHintText(): String {
                val format = context.getString(R.string.str_search_in)
                return String.format(format, TaskCache.taskLabel)
            }

            override fun searchOnServer(query: String) {
            }

            // The header area hides while the search bar is visible and comes back when the search
            // bar closes.
            override fun isSearchUIEnable(isVisible: Boolean) {
                searchVisibility.value = !isVisible
            }

            // Each typed query goes to the view model's searchList, which filters on the device
            // rather than searching the server.
            override fun filterQuery(searchQuery: String) {
                model.searchList(searchQuery)
            }
        })

    // Set activity title and optionally update image if in project context.
    if (!fromProject) {
        headerBar.setActivityName(toolbarTitle, context as AppCompatActivity, false, false, true)
    } else {
        // In a project, the title is set with different flags, and the toolbar shows the project's
        // name and picture when the project is known.
        headerBar.setActivityName(toolbarTitle, context as AppCompatActivity, true)
        if (project != null) {

            headerBar.updateToolBarImage(project.name, project.profileImageUrl, project)
        }
    }
}

// Helper method to add a custom menu for universal items.
fun addMoreMenu(headerBar: MAToolBar, activity: TaskListActivity): Boolean {
    // Builds the menu items from the shared iconList through HeaderIconUtility and returns the
    // result of showMoreDialog.
    val items = ArrayList<HeaderIconModel>()
    HeaderIconUtility.addUniversalMenuItems(
        iconList, items, "", "", activity)
    return HeaderIconUtility.showMoreDialog(items, headerBar, activity)
}

// Opens the task filter screen with the current filter values
fun startTaskFilter(
    context: Context,
    fromProject: Boolean,
    filterState: MutableState<String>,
    sortingState: MutableIntState,
    timePeriodState: MutableState<String>,
    selectedFromDate: MutableState<String>,
    selectedToDate: MutableState<String>,
    teamState: MutableIntState,
    selectedSpecificSelectedTeam: MutableState<String>,
    sortOrder: MutableIntState,
    taskActionLauncher: ActivityResultLauncher<Intent>
) {
    // The extra keys match the ones in the saved preferences, with timePeriod holding the period
    // state.
    val intent =
        Intent(context, TaskFilterActivity::class.java).apply {
            putExtra("fromProject", fromProject)
            putExtra("filterState", filterState.value)
            putExtra("sortingState", sortingState.intValue)
            putExtra("timePeriod", timePeriodState.value)
            putExtra("selectedFromDate", selectedFromDate.value)
            putExtra("selectedToDate", selectedToDate.value)
            putExtra("teamState", teamState.intValue)
            putExtra("sortOrder", sortOrder.intValue)
            putExtra("selectedSpecificSelectedTeam", selectedSpecificSelectedTeam.value)
        }

    // Mark the activity as performed
    val activity = context as BaseActivity
    // Marks this activity, and its ProjectDetailsView parent when it has one, as performed before
    // leaving for the filter screen.
    activity.isActivityPerformed = true
    // Get the parent activity if available
    val parent = activity.parent
    parent?.let { (it as ProjectDetailsView).markActivityAsPerformed() }

    // Launch the Activity for Result
    taskActionLauncher.launch(intent)
}

/**
 * Converts the stored start date into the view model's sdf format for requests, but only for a
 * custom date range; any other period passes the value through unchanged. In custom mode the value
 * must be in Engage.dateFormat, which is what initUI writes and what the parse expects.
 */
fun getFormattedFromDate(
    selectedFromDatePicker: MutableState<String>,
    timePeriodState: MutableState<String>,
    sdf: SimpleDateFormat
): String {
    var selectedFromDate = selectedFromDatePicker.value
    if (timePeriodState.value == "CUSTOM_DATE_RANGE") {
        val date1 =
            SimpleDateFormat(Engage.dateFormat, Locale.ENGLISH).parse(selectedFromDate.toString())
        selectedFromDate = sdf.format(date1!!)
    }
    return selectedFromDate
}

/**
 * Applies the same conversion as getFormattedFromDate to the end of the range.
 */
fun getFormattedToDate(
    selectedToDatePicker: MutableState<String>,
    timePeriodState: MutableState<String>,
    sdf: SimpleDateFormat
): String {
    var selectedToDate = selectedToDatePicker.value
    if (timePeriodState.value == "CUSTOM_DATE_RANGE") {
        val date1 =
            SimpleDateFormat(Engage.dateFormat, Locale.ENGLISH).parse(selectedToDate.toString())
        selectedToDate = sdf.format(date1!!)
    }
    return selectedToDate
}

/**
 * When teamState is 1, trims the team value to the text before its first "::", so "42::Design"
 * becomes "42". Any other team mode, or an empty value, returns the value unchanged.
 */
fun getTeamID(
    selectedSpecificSelectedTeam: MutableState<String>,
    teamState: MutableIntState
): String {
    var teamID = selectedSpecificSelectedTeam.value
    if (teamState.intValue == 1 && teamID.isNotEmpty())
        teamID = teamID.substring(0, teamID.indexOf("::"))
    return teamID
}
