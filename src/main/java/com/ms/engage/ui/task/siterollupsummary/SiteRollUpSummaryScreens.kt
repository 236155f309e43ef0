/*
 * Builds the site roll-up as a navigation graph of four level screens: summary, division, region
 * and area. Each route is a template with optional filter and siteId query arguments. PersonaFlow
 * starts at the route that routeForSiteType picks from the user's site type. Every level screen
 * follows one pattern: a view model keyed by level and site id, remembered filter and selection
 * states, a load on entry, then LevelBox choosing loading, failure, empty or a LevelList built
 * from the Success state. Child rows navigate through ChildSiteAction, parent pickers navigate by
 * site type, and counts open SiteUsersDialog through the shared SelectionStates.
 */
package com.ms.engage.ui.task.siterollupsummary

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.ms.assistantcore.util.ChildSiteAction
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.reward.FooterWithText
import com.ms.engage.ui.task.ShowSiteRollupUserDialog
import com.ms.engage.ui.task.viewmodel.SiteRollupUsersViewModel
import com.ms.engage.widget.MAToolBar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The site task roll-up: the persona flow picks the level the user's site starts at (summary of
 * the whole company, a division, a region or an area), and each level screen shows its parent
 * site, the due-date filter and one row per child site; a child row opens the next level, a
 * store row or the parent's status opens the list of the site's users.
 */
@OptIn(ExperimentalMaterialApi::class)
object SiteRollUpSummaryUiItems {

    /**
     * Both arguments are optional query parameters, so a destination matches its bare route as
     * well as a route carrying only siteId, the form ParentSiteView builds.
     */
    private fun route(route: String) = "$route?filter={filter}&siteId={siteId}"

    /** The destination of a site of the given type. */
    private fun routeForSiteType(siteType: String): String = when {
        // Checked in this order as case-insensitive substrings, so a type containing both
        // "division" and "region" goes to the division screen. A type naming none of the three,
        // including an empty one, starts at the summary.
        siteType.contains("division", ignoreCase = true) -> ChildSiteAction.ROUTE_DIVISION
        siteType.contains("region", ignoreCase = true) -> ChildSiteAction.ROUTE_REGION
        siteType.contains("area", ignoreCase = true) -> ChildSiteAction.ROUTE_AREA
        else -> ChildSiteAction.ROUTE_SUMMARY
    }

    /**
     * Text of the due-date filter: the preset's name and its range, or the custom range, or
     * nothing when no filter is set.
     */
    fun fetchFilterText(filter: String, context: Context, fromDate: Date, toDate: Date): String {
        // Uses the device locale for the month abbreviation; both ends are formatted even when the
        // code then returns nothing.
        val format = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val range = format.format(fromDate) + " - " + format.format(toDate)
        // The code is upper-cased first, so "this_week" also matches. Presets give "name #from -
        // to", the custom range returns only "from - to", and any other code, including the empty
        // one, returns an empty string. The headers turn the " #" separator into ": " and the
        // dialogs turn it into a line break.
        val name = when (filter.uppercase(Locale.ROOT)) {
            "THIS_WEEK" -> context.getString(R.string.str_this_week)
            "LAST_WEEK" -> context.getString(R.string.str_last_week)
            "THIS_MONTH" -> context.getString(R.string.str_this_month)
            "LAST_MONTH" -> context.getString(R.string.str_last_month)
            "CUSTOM_DATE_RANGE" -> return range
            else -> return ""
        }
        return "$name #$range"
    }

    /** Start and end (milliseconds) of a due-date preset. */
    internal fun presetRange(code: String): Pair<Long, Long> {
        // Both calendars start at the current moment, and only day fields change below, so each
        // end keeps the current time of day.
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        when (code) {
            "THIS_WEEK", "LAST_WEEK" -> {
                // Moves to the locale's first day of the current week; with Sunday first, the
                // range runs from Sunday to the Saturday six days later.
                start.set(Calendar.DAY_OF_WEEK, start.firstDayOfWeek)
                // LAST_WEEK steps the start back one week before the end is copied from it.
                if (code == "LAST_WEEK") start.add(Calendar.WEEK_OF_YEAR, -1)
                end.timeInMillis = start.timeInMillis
                end.add(Calendar.DAY_OF_YEAR, 6)
            }
            else -> {
                // Any code other than the two week codes takes this branch, so an unknown code
                // yields the current month.
                start.set(Calendar.DAY_OF_MONTH, 1)
                if (code == "LAST_MONTH") start.add(Calendar.MONTH, -1)
                end.timeInMillis = start.timeInMillis
                // The last day comes from the month actually reached, so a 30-day month ends on
                // day 30 and February ends on 28 or 29.
                end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH))
            }
        }
        return start.timeInMillis to end.timeInMillis
    }

    /** The due-date presets; picking one calls onSelect with its code, its text and its range. */
    @Composable
    private fun DueDateFilterDialog(onDismiss: () -> Unit, onSelect: (String, String, Long, Long) -> Unit) {
        val context = LocalContext.current
        // The same four codes that presetRange and fetchFilterText handle.
        val presets = listOf("THIS_WEEK", "LAST_WEEK", "THIS_MONTH", "LAST_MONTH")
        // There is no confirm button: tapping a preset row is the choice, and Cancel or a tap
        // outside calls onDismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.str_cancel)) } },
            title = { Text(stringResource(R.string.str_filter)) },
            text = {
                Column {
                    for (code in presets) {
                        // Ranges and texts are recomputed from the current clock each time the
                        // dialog composes.
                        val (start, end) = presetRange(code)
                        val text = fetchFilterText(code, context, Date(start), Date(end))
                        // onSelect receives the code, the full text still holding its " #"
                        // separator, and the range in milliseconds.
                        Text(
                            text = text.replace(" #", "\n"),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onSelect(code, text, start, end) }
                                .padding(vertical = 10.dp)
                        )
                    }
                }
            }
        )
    }

    /** The roll-up graph, starting at the level of the user's site. */
    @Composable
    fun PersonaFlow(filter: String, userSiteId: String, siteType: String, toolBar: MAToolBar) {
        // The graph's own controller; each level screen receives it in order to navigate.
        val navController = rememberNavController()
        // Both arguments are nullable strings, so a route that omits them still matches, and the
        // screens then fall back to PersonaFlow's filter and the user's site id.
        val arguments = listOf(
            navArgument("filter") { type = NavType.StringType; nullable = true },
            navArgument("siteId") { type = NavType.StringType; nullable = true }
        )
        // The start destination is the template for the user's level, so the back stack begins
        // there rather than at the summary.
        NavHost(navController = navController, startDestination = route(routeForSiteType(siteType))) {
            composable(route(ChildSiteAction.ROUTE_SUMMARY), arguments) {
                // A null argument falls back to PersonaFlow's own values; the other three
                // destinations do the same.
                SiteTaskRollUpSummary(it.arguments?.getString("filter") ?: filter, it.arguments?.getString("siteId") ?: userSiteId, navController, toolBar)
            }
            composable(route(ChildSiteAction.ROUTE_DIVISION), arguments) {
                SiteTaskRollUpDivision(it.arguments?.getString("filter") ?: filter, it.arguments?.getString("siteId") ?: userSiteId, navController, toolBar)
            }
            composable(route(ChildSiteAction.ROUTE_REGION), arguments) {
                SiteTaskRollUpRegion(it.arguments?.getString("filter") ?: filter, it.arguments?.getString("siteId") ?: userSiteId, navController, toolBar)
            }
            composable(route(ChildSiteAction.ROUTE_AREA), arguments) {
                SiteTaskRollUpArea(it.arguments?.getString("filter") ?: filter, it.arguments?.getString("siteId") ?: userSiteId, navController, toolBar)
            }
        }
    }

    /** States a level screen shares with its rows: which site was tapped and the users dialog. */
    private class SelectionStates {
        /**
         * The site id handed to the users dialog.
         */
        val selectedSiteId = mutableStateOf("")
        val selectedItemTitle = mutableStateOf("")
        val managerDialogShown = mutableStateOf(false)
        /**
         * The tapped site's siteType, shown as the dialog's label.
         */
        val selectedSite = mutableStateOf("")
        val selectStatus = mutableStateOf("")

        /** Opens the users of the site: delayed when it has delayed tasks, else on track. */
        fun open(siteId: String, site: LevelSummary, context: Context) {
            // Every field is set before the dialog flag, so SiteUsersDialog reads one consistent
            // site on its next composition.
            selectedSiteId.value = siteId
            selectedItemTitle.value = site.name
            selectedSite.value = site.siteType
            // delayedCount is text: "3" gives delayed, while "0", an empty value or a non-numeric
            // value gives on track.
            selectStatus.value = context.getString(
                if ((site.delayedCount.toIntOrNull() ?: 0) >= 1) R.string.str_delayed else R.string.str_on_track
            )
            managerDialogShown.value = true
        }
    }

    /** The due-date filter in force, with its icon; a tap opens the filter choices. */
    @Composable
    private fun FilterHeader(text: String, onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // "name #range" becomes "name: range"; an empty text shows the plain filter label.
            Text(
                text.replace(" #", ": ").ifEmpty { stringResource(R.string.str_filter) },
                fontSize = 13.sp,
                modifier = Modifier.weight(1f)
            )
            Text("\u25BE", fontSize = 13.sp)
        }
    }

    /**
     * A level's list: the filter, the parent site, one row per child and, while more pages
     * exist, a footer that loads the next one; the toolbar shows the parent's name.
     */
    @Composable
    private fun LevelList(
        parent: LevelSummary,
        parents: ArrayList<LevelDetails>,
        children: ArrayList<LevelSummary>,
        filterText: String,
        isFilterDialogShown: MutableState<Boolean>,
        selection: SelectionStates,
        navController: NavHostController,
        toolBar: MAToolBar,
        loadMore: (() -> Unit)? = null,
        row: @Composable (Int, LevelSummary) -> Unit
    ) {
        val context = LocalContext.current
        // Keyed on the parent's name, so the toolbar title changes only when a different parent
        // arrives. A context that is not a BaseActivity leaves the title as it is.
        LaunchedEffect(parent.name) {
            (context as? BaseActivity)?.let { toolBar.setActivityName(parent.name, it, true) }
        }
        // List order: filter header, parent card, one row per child, then the footer when there is
        // one.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { FilterHeader(filterText) { isFilterDialogShown.value = true } }
            item {
                // The parent's id is also the id the counts pass back, so tapping them opens the
                // users of the parent site itself.
                ParentSiteView(
                    parent.id, parents, parent, delayedColor.value, onTrackColor.value,
                    { id -> selection.open(id, parent, context) }, navController
                )
            }
            // Each child row is drawn by the screen's row lambda, which also receives the index;
            // the region, division and summary screens pass it to ChildSiteAction.
            items(children.size) { index -> row(index, children[index]) }
            // loadMore is non-null only while the Success state reports another page; the footer
            // calls it.
            if (loadMore != null) item { FooterWithText(stringResource(R.string.fetching_older), false, loadMore) }
        }
    }

    /** The users of the tapped site, while its dialog is open. */
    @Composable
    private fun SiteUsersDialog(selection: SelectionStates, selectedFilter: MutableState<String>) {
        // Nothing composes, and no view model is created, until a row has called open.
        if (!selection.managerDialogShown.value) return
        // The dialog takes a BaseActivity as parent; in any other context it is not shown.
        val activity = LocalContext.current as? BaseActivity ?: return
        // Created with the default key, so within one destination the same users view model serves
        // every site opened.
        val usersViewModel: SiteRollupUsersViewModel = viewModel()
        ShowSiteRollupUserDialog(
            parentActivity = activity,
            viewModel = usersViewModel,
            siteId = selection.selectedSiteId.value,
            status = selection.selectStatus.value,
            timeFilter = selectedFilter.value,
            label = selection.selectedSite.value,
            title = selection.selectedItemTitle.value,
            onDismiss = { selection.managerDialogShown.value = false }
        )
    }

    /** Pull-to-refresh box around a level's list, with its loading, failure and empty states. */
    @Composable
    private fun LevelBox(
        refreshing: Boolean,
        onRefresh: () -> Unit,
        loading: Boolean,
        failure: String?,
        empty: Boolean,
        content: @Composable () -> Unit
    ) {
        // Built from the caller's flag and callback, so the indicator follows the screen's own
        // refreshing state.
        val pullState = rememberPullRefreshState(refreshing, onRefresh)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullState)
        ) {
            // Loading is checked before failure and failure before empty; only a state that is
            // none of these shows the content.
            when {
                loading -> Column(modifier = Modifier.padding(16.dp)) {
                    // Four 90.dp ProgressView placeholders stand in for the list while it loads.
                    repeat(4) {
                        Box(modifier = Modifier.height(90.dp).fillMaxWidth()) { ProgressView() }
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
                // The failure and empty texts sit in a LazyColumn, which gives the pull gesture
                // scrollable content, so a pull works from these states too.
                failure != null -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    item { Text(failure, modifier = Modifier.padding(24.dp).fillMaxWidth()) }
                }
                empty -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    item { Text(stringResource(R.string.str_no_data_available), modifier = Modifier.padding(24.dp).fillMaxWidth()) }
                }
                else -> content()
            }
            // Drawn last, so it sits above whichever state is shown.
            PullRefreshIndicator(refreshing, pullState, Modifier.align(Alignment.TopCenter))
        }
    }

    /**
     * The area level lists its children as stores with StoreDetailsView, and it is the only level
     * here that pages.
     */
    @Composable
    fun SiteTaskRollUpArea(filter: String? = "", userSiteId: String, navController: NavHostController, toolBar: MAToolBar) {
        val context = LocalContext.current
        // Keyed by level and site id, so each area visited keeps its own view model and list.
        val vModel: SiteRollupAreaViewModel = viewModel(key = "area$userSiteId")
        // Remembered once: the view model's saved due-date filter wins, then the route's filter,
        // then an empty one.
        val selectedFilter = remember { mutableStateOf(vModel.dueDateFilter.value.ifEmpty { filter ?: "" }) }
        // The dialog flag lives in the view model, so it outlasts recomposition and is picked up
        // again only for a different view model.
        val isFilterDialogShown = remember(vModel) { vModel.isFilterDialogShown }
        // Built once from the starting filter; FilterSelectionHandler receives this state for
        // later picks.
        val selectedFilterText = remember { mutableStateOf(filterText(context, selectedFilter.value)) }
        val refreshing = remember { mutableStateOf(false) }
        val refreshScope = rememberCoroutineScope()
        val selection = remember { SelectionStates() }
        val state by vModel.uiState.collectAsState()
        // Runs on entry and again whenever the site id changes; the parent id is stored before the
        // load starts.
        LaunchedEffect(userSiteId) {
            vModel.selectedParentId.value = userSiteId
            siteTaskRollUpAreaLoad(selectedFilter, vModel, userSiteId)
        }
        // Runs SiteRollupRefreshLambda for each new ui state.
        LaunchedEffect(state) { SiteRollupRefreshLambda(refreshScope, refreshing, 0).invoke() }
        // The back press goes through SiteRollupBackNavigationLambda instead of the default pop.
        BackHandler { SiteRollupBackNavigationLambda(navController, context, 0).invoke() }
        // A plain local copy of the delegated state, so the is-checks and smart casts below work.
        val current = state
        LevelBox(
            refreshing.value,
            SiteRollupDropdownLambda(refreshScope, refreshing, vModel, selectedFilter, 0),
            current is SiteRollupAreaListState.Progress,
            (current as? SiteRollupAreaListState.Failed)?.msg,
            current is SiteRollupAreaListState.EMPTY
        ) {
            if (current is SiteRollupAreaListState.Success) {
                // While isFooterCall is set, loadMore requests the next page with the current
                // filter and the view model's dates.
                LevelList(current.parent, current.parents, current.children, selectedFilterText.value, isFilterDialogShown, selection, navController, toolBar,
                    loadMore = if (current.isFooterCall) {
                        { vModel.getSiteRollupAreaDetails(false, selectedFilter.value, vModel.startDate.value, vModel.endDate.value, userSiteId) }
                    } else null
                ) { _, child ->
                    StoreDetailsView(child) { id -> selection.open(id, child, context) }
                }
            }
        }
        // The filter choices show while the shared flag is true, and a pick goes to
        // FilterSelectionHandler with this screen's states.
        if (isFilterDialogShown.value) {
            DueDateFilterDialog(
                onDismiss = { isFilterDialogShown.value = false },
                onSelect = FilterSelectionHandler(vModel, context, selectedFilterText, selectedFilter, isFilterDialogShown, refreshing, userSiteId, 0)
            )
        }
        // Always composed; it draws nothing until a row opens a site.
        SiteUsersDialog(selection, selectedFilter)
    }

    /**
     * Follows the area screen's pattern without paging; its children are ChildrenSiteView rows
     * that navigate through ChildSiteAction.
     */
    @Composable
    fun SiteTaskRollUpRegion(filter: String? = "", userSiteId: String, navController: NavHostController, toolBar: MAToolBar) {
        val context = LocalContext.current
        // A separate key prefix, so a region and an area with the same site id never share a view
        // model.
        val vModel: SiteRollupRegionViewModel = viewModel(key = "region$userSiteId")
        val selectedFilter = remember { mutableStateOf(vModel.dueDateFilter.value.ifEmpty { filter ?: "" }) }
        val isFilterDialogShown = remember(vModel) { vModel.isFilterDialogShown }
        val selectedFilterText = remember { mutableStateOf(filterText(context, selectedFilter.value)) }
        val refreshing = remember { mutableStateOf(false) }
        val refreshScope = rememberCoroutineScope()
        val selection = remember { SelectionStates() }
        val state by vModel.uiState.collectAsState()
        LaunchedEffect(userSiteId) {
            vModel.selectedParentId.value = userSiteId
            // Uses the same load order as the area screen: the parent id first, then
            // siteTaskRollUpRegionLoad.
            siteTaskRollUpRegionLoad(selectedFilter, vModel, userSiteId)
        }
        LaunchedEffect(state) { SiteRollupRefreshLambda(refreshScope, refreshing, 1).invoke() }
        BackHandler { SiteRollupBackNavigationLambda(navController, context, 1).invoke() }
        val current = state
        LevelBox(
            refreshing.value,
            SiteRollupDropdownLambda(refreshScope, refreshing, vModel, selectedFilter, 1),
            current is SiteRollupRegionListState.Progress,
            (current as? SiteRollupRegionListState.Failed)?.msg,
            current is SiteRollupRegionListState.EMPTY
        ) {
            if (current is SiteRollupRegionListState.Success) {
                // One opened flag for this Success state, shared by every child's ChildSiteAction.
                val opened = remember { mutableStateOf(false) }
                // Each child gets its dot colour from fetchColor and a ChildSiteAction built from
                // its index, so tapping the card navigates for that child while its counts still
                // open its users.
                LevelList(current.parent, current.parents, current.children, selectedFilterText.value, isFilterDialogShown, selection, navController, toolBar) { index, child ->
                    ChildrenSiteView(child, fetchColor(child.status), ChildSiteAction(index, 4, navController, current, opened)) { id -> selection.open(id, child, context) }
                }
            }
        }
        if (isFilterDialogShown.value) {
            DueDateFilterDialog(
                onDismiss = { isFilterDialogShown.value = false },
                onSelect = FilterSelectionHandler(vModel, context, selectedFilterText, selectedFilter, isFilterDialogShown, refreshing, userSiteId, 2)
            )
        }
        SiteUsersDialog(selection, selectedFilter)
    }

    /**
     * Follows the same pattern; a pull is handled by PullRefreshAction rather than
     * SiteRollupDropdownLambda.
     */
    @Composable
    fun SiteTaskRollUpDivision(filter: String? = "", userSiteId: String, navController: NavHostController, toolBar: MAToolBar) {
        val context = LocalContext.current
        // Keyed with the division prefix plus the site id.
        val vModel: SiteRollupDivisionViewModel = viewModel(key = "division$userSiteId")
        val selectedFilter = remember { mutableStateOf(vModel.dueDateFilter.value.ifEmpty { filter ?: "" }) }
        val isFilterDialogShown = remember(vModel) { vModel.isFilterDialogShown }
        val selectedFilterText = remember { mutableStateOf(filterText(context, selectedFilter.value)) }
        val refreshing = remember { mutableStateOf(false) }
        val refreshScope = rememberCoroutineScope()
        val selection = remember { SelectionStates() }
        val state by vModel.uiState.collectAsState()
        LaunchedEffect(userSiteId) {
            vModel.selectedParentId.value = userSiteId
            // This load takes the view model first and the filter second, without the site id.
            siteTaskRollUpDivisionLoad(vModel, selectedFilter)
        }
        LaunchedEffect(state) { SiteRollupRefreshLambda(refreshScope, refreshing, 2).invoke() }
        BackHandler { SiteRollupBackNavigationLambda(navController, context, 2).invoke() }
        val current = state
        LevelBox(
            refreshing.value,
            PullRefreshAction(refreshScope, refreshing, selectedFilter, vModel, userSiteId, 0),
            current is SiteRollupDivisionListState.Progress,
            (current as? SiteRollupDivisionListState.Failed)?.msg,
            current is SiteRollupDivisionListState.EMPTY
        ) {
            if (current is SiteRollupDivisionListState.Success) {
                // One opened flag shared by every child row of this Success state.
                val opened = remember { mutableStateOf(false) }
                LevelList(current.parent, current.parents, current.children, selectedFilterText.value, isFilterDialogShown, selection, navController, toolBar) { index, child ->
                    ChildrenSiteView(child, fetchColor(child.status), ChildSiteAction(index, 3, navController, current, opened)) { id -> selection.open(id, child, context) }
                }
            }
        }
        if (isFilterDialogShown.value) {
            DueDateFilterDialog(
                onDismiss = { isFilterDialogShown.value = false },
                onSelect = FilterSelectionHandler(vModel, context, selectedFilterText, selectedFilter, isFilterDialogShown, refreshing, userSiteId, 1)
            )
        }
        SiteUsersDialog(selection, selectedFilter)
    }

    /**
     * The top level; besides the shared pattern, it keeps the site id in a remembered state that
     * PullRefreshAction receives.
     */
    @Composable
    fun SiteTaskRollUpSummary(filter: String? = "", userSiteId: String, navController: NavHostController, toolBar: MAToolBar) {
        val context = LocalContext.current
        val vModel: SiteRollupCountryViewModel = viewModel(key = "summary$userSiteId")
        val selectedFilter = remember { mutableStateOf(vModel.dueDateFilter.value.ifEmpty { filter ?: "" }) }
        val isFilterDialogShown = remember(vModel) { vModel.isFilterDialogShown }
        val selectedFilterText = remember { mutableStateOf(filterText(context, selectedFilter.value)) }
        val refreshing = remember { mutableStateOf(false) }
        val refreshScope = rememberCoroutineScope()
        val selection = remember { SelectionStates() }
        // Remembered once from userSiteId, so a later change of the argument is not reflected in
        // this state.
        val siteId = remember { mutableStateOf(userSiteId) }
        val state by vModel.uiState.collectAsState()
        LaunchedEffect(userSiteId) {
            vModel.selectedParentId.value = userSiteId
            siteTaskRollUpSummaryLoad(vModel, selectedFilter)
        }
        // Runs SiteRollupRefreshLambda for each new ui state, as the other levels do.
        LaunchedEffect(state) { SiteRollupRefreshLambda(refreshScope, refreshing, 3).invoke() }
        BackHandler { SiteRollupBackNavigationLambda(navController, context, 3).invoke() }
        val current = state
        LevelBox(
            refreshing.value,
            PullRefreshAction(refreshScope, refreshing, siteId, selectedFilter, vModel, 1),
            current is SiteRollupCountryListState.Progress,
            (current as? SiteRollupCountryListState.Failed)?.msg,
            current is SiteRollupCountryListState.EMPTY
        ) {
            if (current is SiteRollupCountryListState.Success) {
                // One expanded flag shared by every child row of this Success state.
                val expanded = remember { mutableStateOf(false) }
                LevelList(current.parent, current.parents, current.children, selectedFilterText.value, isFilterDialogShown, selection, navController, toolBar) { index, child ->
                    ChildrenSiteView(child, fetchColor(child.status), ChildSiteAction(index, 5, navController, current, expanded)) { id -> selection.open(id, child, context) }
                }
            }
        }
        if (isFilterDialogShown.value) {
            DueDateFilterDialog(
                onDismiss = { isFilterDialogShown.value = false },
                onSelect = FilterSelectionHandler(vModel, context, selectedFilterText, selectedFilter, isFilterDialogShown, refreshing, userSiteId, 3)
            )
        }
        SiteUsersDialog(selection, selectedFilter)
    }

    /**
     * The dates for the filter text come from TaskRollupSummaryActivity when that is the context;
     * otherwise both ends are the current date, so a custom range reads as the same day twice.
     */
    private fun filterText(context: Context, filter: String): String {
        val activity = context as? TaskRollupSummaryActivity
        return fetchFilterText(filter, context, activity?.fromDate ?: Date(), activity?.toDate ?: Date())
    }

    /**
     * Accepts colours with or without the leading "#", so "E53935" becomes "#E53935". An empty
     * text, or one that android.graphics.Color rejects, gives the fallback.
     */
    private fun parseColor(hex: String, fallback: Color): Color = try {
        if (hex.isEmpty()) fallback else Color(android.graphics.Color.parseColor(if (hex.startsWith("#")) hex else "#$hex"))
    } catch (e: IllegalArgumentException) {
        fallback
    }

    /**
     * The parent site: its name and its parents (a drop-down when there are several), its
     * delayed and on-track counts; tapping the counts opens the site's users.
     */
    @Composable
    fun ParentSiteView(
        searchText: String?,
        parents: ArrayList<LevelDetails>,
        parent: LevelSummary,
        delayedColor: String,
        onTrackColor: String,
        onFilterClick: (String) -> Any?,
        navController: NavHostController
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 6.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardWhite))
        ) {
            Column(modifier = Modifier.padding(12.dp)) {
                // Several parents give a drop-down that starts on the first; one parent gives its
                // title as plain text; with none, no line is shown.
                if (parents.size > 1) {
                    // A pick navigates to the level its siteType names, with only siteId in the
                    // route, so that screen falls back to PersonaFlow's filter.
                    MultipleParents(parents.first(), parents) { selected ->
                        navController.navigate("${routeForSiteType(selected.siteType)}?siteId=${selected.id}")
                    }
                } else if (parents.size == 1) {
                    Text(parents[0].title, fontSize = 12.sp, color = Color.Gray)
                }
                // Long names stop at two lines with an ellipsis.
                Text(
                    parent.name,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // The admins line appears only when there are any.
                if (parent.admins.isNotEmpty()) Text(parent.admins, fontSize = 12.sp, color = Color.Gray)
                Spacer(modifier = Modifier.height(8.dp))
                // Only the counts row is clickable; a null or empty searchText falls back to the
                // parent's id.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier.clickable { onFilterClick(searchText?.ifEmpty { null } ?: parent.id) }
                ) {
                    StatusCount(stringResource(R.string.str_delayed), parent.delayedCount, parseColor(delayedColor, Color.Red))
                    // The server colours fall back to red for delayed and a fixed green for on
                    // track.
                    StatusCount(stringResource(R.string.str_on_track), parent.onTrackCount, parseColor(onTrackColor, Color(0xFF298C29)))
                }
            }
        }
    }

    @Composable
    private fun StatusCount(label: String, count: String, color: Color) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .background(color, CircleShape)
            )
            // An empty count is shown as 0.
            Text(" $label: ${count.ifEmpty { "0" }}", fontSize = 13.sp)
        }
    }

    /** The selected parent's title; tapping it lists the parents, a pick calls onClicked. */
    @Composable
    fun MultipleParents(parent: LevelDetails, parents: ArrayList<LevelDetails>, onClicked: (LevelDetails) -> Unit) {
        // Reset to the first parent's title whenever a different first parent arrives;
        // SiteRollupDropdownLambda receives it along with the picked item.
        val parentText = remember(parent) { mutableStateOf(parent.title) }
        val expanded = remember { mutableStateOf(false) }
        Box {
            Text(
                parentText.value + " \u25BE",
                fontSize = 12.sp,
                color = Color.Gray,
                modifier = Modifier.clickable { expanded.value = true }
            )
            // Anchored to the surrounding Box, so the menu opens at the title.
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                for (item in parents) {
                    DropdownMenuItem(
                        text = { Text(item.title) },
                        onClick = SiteRollupDropdownLambda(parentText, item, expanded, onClicked)
                    )
                }
            }
        }
    }

    /** A child site: name, status colour and counts; tapping opens its level, the counts its users. */
    @Composable
    fun ChildrenSiteView(siteSummary: LevelSummary, color: String, navigation: () -> Unit, onClick: (String) -> Unit) {
        // The whole card navigates, but the counts row inside has its own click, so a tap there
        // opens the site's users instead.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .clickable { navigation() },
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardWhite))
        ) {
            Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The status dot takes the colour passed in, and green when that does not parse.
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(parseColor(color, Color(0xFF298C29)), CircleShape)
                )
                Column(modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)) {
                    Text(siteSummary.name, fontSize = 15.sp, fontWeight = FontWeight.Medium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    // The childrens line is shown only when non-empty; the status line below
                    // reuses the dot's colour, with grey as the fallback.
                    if (siteSummary.childrens.isNotEmpty()) Text(siteSummary.childrens, fontSize = 12.sp, color = Color.Gray)
                    if (siteSummary.status.isNotEmpty()) Text(siteSummary.status, fontSize = 12.sp, color = parseColor(color, Color.Gray))
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.clickable { onClick(siteSummary.id) }
                ) {
                    // The count colours come from the shared delayedColor and onTrackColor values,
                    // not from the color parameter.
                    StatusCount(stringResource(R.string.str_delayed), siteSummary.delayedCount, parseColor(delayedColor.value, Color.Red))
                    StatusCount(stringResource(R.string.str_on_track), siteSummary.onTrackCount, parseColor(onTrackColor.value, Color(0xFF298C29)))
                }
            }
        }
    }

    /** A store: its task counts and execution percentage; tapping opens its users. */
    @Composable
    fun StoreDetailsView(summary: LevelSummary, onSiteClick: (String) -> Unit) {
        // storeDetails supplies every figure on the card, and a tap anywhere on it opens the
        // store's users.
        val details = summary.storeDetails
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .clickable { onSiteClick(summary.id) },
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardWhite))
        ) {
            Column(modifier = Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        summary.name,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.weight(1f),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    // An empty percentage reads as 0%.
                    Text("${details.executionPercentage.ifEmpty { "0" }}%", fontSize = 15.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(modifier = Modifier.height(6.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Pending, overdue and completed counts, then the total after a slash; empty
                    // values show as 0, so counts 5, 2 and 10 with a total of 17 end in "/ 17".
                    StatusCount(stringResource(R.string.str_pending), details.pendingTaskCount, parseColor(pendingColor.value, Color(0xFFFFA000)))
                    StatusCount(stringResource(R.string.overdue_str), details.overDueTaskCount, parseColor(overDueColor.value, Color.Red))
                    StatusCount("\u2713", details.completeTaskCount, parseColor(completedColor.value, Color(0xFF298C29)))
                    Text("/ ${details.totalTasks.ifEmpty { "0" }}", fontSize = 13.sp)
                }
            }
        }
    }
}
