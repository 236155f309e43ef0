/*
 * Builds a Compose screen that lists staff onboarding tasks and gives it pull-to-refresh, toolbar
 * search and a filter button. MyStaffTaskListUI gets the view model and runs initUI once, which
 * loads the list and sets up the toolbar. It then draws MyStaffTaskList from the view model's
 * current list inside a pull-refresh box. A pull calls refreshMyStaffList to raise the refreshing
 * flag and refetch, and the list is handed updatedRefreshUI, which clears that flag after a delay.
 * Several functions cast the composition's context to OnBoardingTaskListActivity, so they must be
 * hosted by that activity.
 */
package com.ms.engage.ui.task

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.callback.SearchBarListener
import com.ms.engage.ui.schedule.AttendanceDetailsDialog
import com.ms.engage.ui.task.viewmodel.MyStaffJourneyViewModel
import com.ms.engage.utils.GenericUtils
import com.ms.engage.widget.MAToolBar
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@Composable
fun MyStaffTaskList(
    list: ArrayList<StageTask>,
    isRefreshing: Boolean,
    function: () -> Unit,
    rememberLazyListState: LazyListState,
) {
    LazyColumn(state = rememberLazyListState, contentPadding = PaddingValues(10.dp)) {
        PostListAction(list, isRefreshing, function)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyStaffTaskListUI(
    headerBar: MAToolBar,
    stage: OnBoardingItemStage, status: OnBoardingItemStage
) {
    val vModel : MyStaffJourneyViewModel = viewModel()
    val isSortingIconShown = remember { mutableStateOf(false) }
    // Search starts out visible only when both the stage id and the status id are "all". For
    // example, stage "all" with any other status starts it false. initUI uses this flag to choose
    // the filter icon colour.
    val searchVisibility = remember { mutableStateOf(stage.id == "all" && status.id == "all") }
    var refreshing = remember { mutableStateOf(false) }
    val stageState = remember { mutableStateOf(stage) }
    val statusState = remember { mutableStateOf(status) }
    var lastTimeClicked = Ref.LongRef()
    val coroutineScope = rememberCoroutineScope()
    // Hides the refresh indicator shortly after the list has been updated
    val updatedRefreshUI: () -> Unit = {
        coroutineScope.launch {
            hideRefreshAfterDelay(refreshing)
        }
    }
    val rememberedViewModel = remember { vModel }

    val current = LocalContext.current
    // The constant key makes initUI run once, when this composable enters composition, and not on
    // each recomposition.
    LaunchedEffect(key1 = false, block = {
        initUI(vModel, stageState, statusState, headerBar, searchVisibility, current, lastTimeClicked, isSortingIconShown)
    })

    val scope = rememberCoroutineScope()
    // On a pull, the refresh runs in a coroutine using the remembered stage and status. It sets
    // refreshing to true, and that value is passed back into this state on the next recomposition.
    val state = rememberPullRefreshState(refreshing.value, onRefresh = {
        scope.launch {
            refreshMyStaffList(isSortingIconShown, refreshing, vModel, stageState, statusState)
        }
    })
    val listState = rememberLazyListState()

    Scaffold(backgroundColor = colorResource(id = AppResources.color.screen_bg),
        content = {
        Box(modifier = Modifier.pullRefresh(state)) {
            // The view model's list is copied into a new ArrayList on every recomposition, so the
            // child always gets a fresh list object.
            MyStaffTaskList(
                ArrayList(rememberedViewModel.myStaffList()), refreshing.value,
                function = updatedRefreshUI,
                rememberLazyListState = listState,
            )
        }
    })
}

@Composable
fun ShowFilterUi(
    stages: ArrayList<OnBoardingItemStage>,
    status: List<OnBoardingItemStage>,
    function: (List<OnBoardingItemStage>, List<OnBoardingItemStage>) -> Unit,
    dismiss: () -> Unit
) {
    // Both filter sections start expanded.
    val stageExpanded = remember { mutableStateOf(true) }
    val statusExpanded = remember { mutableStateOf(true) }
    // The incoming lists are copied into state lists only once through remember, so later changes
    // to stages or status are not seen here.
    var stageList = remember { stages.toMutableStateList() }
    var statusList = remember { status.toMutableStateList() }
    androidx.compose.material.Card(modifier = Modifier.wrapContentSize(), shape = RoundedCornerShape(15.dp,15.dp,0.dp,0.dp), backgroundColor = colorResource(id = AppResources.color.post_comment_bg),
    content = {
        FilterCardContentLambda(stageExpanded, stageList, statusExpanded, statusList, function, dismiss)
    })
}

// Shows the filter picker dialog on the hosting activity.
@Composable
fun ShowMyStaffTaskFilter(
    selectedStage: OnBoardingItemStage,
    selectedStatus: OnBoardingItemStage,
    filterValuesSelected: (MutableList<OnBoardingItemStage>, MutableList<OnBoardingItemStage>) -> Unit
) {
    val context = LocalContext.current
    // The Unit key shows the dialog once for each entry into composition. The context is cast to
    // OnBoardingTaskListActivity to reach its supportFragmentManager.
    LaunchedEffect(Unit) {
    val showDetailDialog =
        AttendanceDetailsDialog(selectedStage, selectedStatus) { stages, statuses ->
            filterValuesSelected(stages.toMutableList(), statuses.toMutableList())
        }
    val bundle = Bundle()
    bundle.putBoolean("isOnboardFlow", true)
    showDetailDialog.arguments = bundle
    showDetailDialog.show(
        (context as OnBoardingTaskListActivity).supportFragmentManager,
        "AttendanceDetailsDialog"
    )
    }
}

@Composable
fun StaffItemsUI(model: StageTask) {
    val context = LocalContext.current

    Card(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .clickable {
               // A tap on the card passes the context and this task to onTaskAction.
               onTaskAction(context,model)
            },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = AppResources.color.cardWhite)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        content = {
            TaskStageActionContentLambda(model)
        }
    )
}

@Preview
@Composable
fun MyStaffTaskListPreview() {
 LazyColumn(content = {
     MyStaffActionListAction(16)
 })
    }

private fun initUI(
    viewModel: MyStaffJourneyViewModel,
    mSelectedStage: MutableState<OnBoardingItemStage>,
    mSelectedStatus: MutableState<OnBoardingItemStage>,
    fragment: MAToolBar,
    shouldShowSearchUI: MutableState<Boolean>,
    context: Context,
    lastTimeClicked: Ref.LongRef,
    isSortingIconShown: MutableState<Boolean>,
) {
    // The first load passes false as the first argument, whereas refreshMyStaffList passes true
    // for the same call.
    viewModel.fetchMyStaffList(false,mSelectedStage.value,mSelectedStatus.value, false)

    // A tap counts only if it is not a fast repeat measured against lastTimeClicked. Even then it
    // only sets isSortingIconShown; it does not open anything directly.
    val onClick = {
        if (!GenericUtils.isFastDoubleClick(lastTimeClicked)) {
            isSortingIconShown.value = true
        }
    }
    // The existing toolbar actions and the shared iconList are cleared before the filter button is
    // added under tag 1. getActionBtnTextByTag(1) then looks up that same tag.
    fragment.removeAllActionViews()
    iconList.clear()
    fragment.setTextAwesomeButtonAction(
        1, R.string.far_fa_filter
    ) { onClick() }
    val colorId: Int
    // The theme colour is used when search is not shown (a stage or status other than "all" was
    // given, or the search bar is open). Otherwise the header icon colour is used.
    if (!shouldShowSearchUI.value) {
        colorId = AppResources.color.theme_color;
    } else {
        colorId = AppResources.color.header_bar_icon_txt_color;
    }
    val lblSubmit: TextView? = fragment.getActionBtnTextByTag(1)
    lblSubmit?.setTextColor(
        ContextCompat.getColor(
            fragment.toolbar.context,
            colorId
        )
    )
    fragment.setSearchBar(object : SearchBarListener {

        // Each query is passed to the view model's searchList to filter the list already loaded.
        override fun filterQuery(searchQuery: String) {
            viewModel.searchList(searchQuery)
        }

        override fun getHintText(): String {
            return context.getString(R.string.str_search) + " by " + context.getString(R.string.str_name)
        }

        // The flag is stored as the inverse of isVisible, so opening the search bar sets
        // shouldShowSearchUI to false.
        override fun isSearchUIEnable(isVisible: Boolean) {
            shouldShowSearchUI.value = !isVisible
        }

        override fun searchOnServer(query: String) {

        }

    })

    // The screen title is set here, which requires the context to be an
    // OnBoardingTaskListActivity.
    fragment.setActivityName(
        context.getString(R.string.str_my_staff_onboarding),
        context as OnBoardingTaskListActivity, true)
}
