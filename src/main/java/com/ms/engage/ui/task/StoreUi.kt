/*
 * Shows a store task list and starts task creation from it. StoreTaskPreview loads store summaries
 * through StoreTaskViewModel and watches its state flow. Depending on the state it draws a list of
 * StoreTaskItem cards, a loading view or an empty view. The sort choice is saved under
 * "task_filter" in preferences and passed to each fetch. Tapping a card sets the creation type and
 * parent store on the activity's view model, then navigates. A store with sub-entries opens the
 * store list screen. Any other store opens the member screen, with that single store handed over
 * as JSON.
 */
package com.ms.engage.ui.task

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.ms.engage.R
import com.ms.engage.model.StoreTaskSummary
import com.ms.engage.ui.task.viewmodel.BaseTaskListState
import com.ms.engage.ui.task.viewmodel.StoreTaskViewModel
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.widget.MAToolBar
import kotlinx.serialization.encodeToString

@Composable
fun StoreTaskItem(model: StoreTaskSummary, navController: NavHostController) {
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp)
            .wrapContentHeight()
            .clickable {
                // The cast needs the nav controller's context to be a TaskListActivity; any other
                // host throws ClassCastException on the click.
                val activity = navController.context as TaskListActivity
                // Stores with entries in data go to the store list screen; a store with an empty
                // data list goes straight to the member screen.
                if (model.data.size > 0) {
                // Popping up to TASK with inclusive false keeps the TASK destination and removes
                // only the destinations above it.
                navController.navigate(
                    WorkflowRoutes.TASK_ADD_STORE_LIST,
                    NavOptions.Builder()
                        .setPopUpTo(WorkflowRoutes.TASK, inclusive = false)
                        .build().apply {
                                // This apply block runs while the NavOptions argument is built, so
                                // the view model fields are set before navigate executes.
                                activity.getViewModel().taskCreationType = TaskCreationType.FOR_STORES
                                (activity.getViewModel() as StoreTaskViewModel).parentStore =
                                    model.storeName
                            }
                        )
                } else {
                    navController.navigate(
                        WorkflowRoutes.TASK_ADD_MEMBER,
                        NavOptions.Builder()
                        .setPopUpTo(WorkflowRoutes.TASK, inclusive = false)
                        .build()
                        .apply {
                            activity.getViewModel().taskCreationType =
                                    TaskCreationType.FOR_SELECTED_STORE
                                activity.getViewModel().storeCreationType =
                                    StoreCreationType.SINGLE_STORE
                                (activity.getViewModel() as StoreTaskViewModel).parentStore =
                                    model.storeName

                                // Wraps this one store in a list, with an empty first field plus
                                // its fetchId and name, so it has the same shape as a multi-store
                                // selection.
                                ArrayList<StoreWithDistributor>().apply {
                                    add(StoreWithDistributor("",model.fetchId, model.storeName))
                                }.let {
                                    val json = ProductJson.encodeToString(it)
                                    // currentBackStackEntry is read before navigate runs, so the
                                    // JSON goes on this screen's entry, not on the destination's.
                                    navController.currentBackStackEntry?.savedStateHandle?.set("store_create", json)
                                }
                        }
                    )
                }
            },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardWhite))
    ) {
        StoreTaskCardContent(model, context)
    }
}
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun StoreTaskPreview(name:String, navController:NavHostController, headerBar:MAToolBar) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse the same StoreTaskViewModel.
    val viewModel: StoreTaskViewModel = viewModel()
    // Runtime state
    val storeTaskViewModel = remember { viewModel }
    val showSortDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val showLastDialog = remember { mutableStateOf(false) }
    val taskLastOption = remember { mutableStateOf("30") }
    val preference = SettingPreferencesUtility.get(context)
    // Falls back to 1 when no sort has been saved; it is re-read from preferences on every
    // recomposition.
    var selectedSortFilterType= preference.getInt("task_filter", 1)
    val sortFilterState = remember { mutableStateOf(selectedSortFilterType) }

    // Load data once
    LaunchedEffect(false) {
        viewModel.fetchStoreTask(selectedFilter = selectedSortFilterType)
        // The header bar receives showSortDialog, so its action can open the sort dialog below.
        setHeaderBarDistrict(headerBar,context as TaskListActivity,showSortDialog, name,selectedSortFilterType)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterBy( taskLastOption){
            showLastDialog.value = true
        }

        // Collecting the flow recomposes this block each time the view model emits a new state.
        val state = storeTaskViewModel.stateExpose.collectAsState().value
       // The Success, SuccessRegion and SuccessDistrict states draw nothing on this screen; only
       // SuccessStore shows a list.
       when(state){
           is BaseTaskListState.Success ->{}
            is BaseTaskListState.SuccessRegion -> {}
            is BaseTaskListState.SuccessDistrict ->{}
            is BaseTaskListState.SuccessStore -> {
                val storeList = state.storeList
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(colorResource(R.color.screen_bg)), contentPadding = PaddingValues(10.dp)
                ) {
                    items(storeList) { store ->
                        StoreTaskItem(store, navController)
                    }
                }
            }

            BaseTaskListState.Progress -> {
               StoreItemLoadView("")
            }
            is BaseTaskListState.Failed -> EmptyView(state.msg)
            BaseTaskListState.EMPTY -> EmptyView(stringResource(R.string.str_no_data_found))
        }


    }

    if (showLastDialog.value) {
        // Every callback refetches with the current sort; the dialog closes only when the callback
        // receives true.
        ShowLastUpdatedTask(taskLastOption, callback = {
            with(viewModel) {
                fetchStoreTask(selectedFilter = selectedSortFilterType)
                if (it) {
                    showLastDialog.value = false
                }
            }
        })
    }
    if (showSortDialog.value) {
        ShowSortDialog(sortFilterState,{

            // Saving the choice first means the next recomposition reads the same value back from
            // preferences.
            preference.edit().putInt("task_filter", it).apply()
            selectedSortFilterType = it
            viewModel.apply {
                // The dialog is hidden before the new fetch starts, so the list state updates with
                // no dialog on top.
                showSortDialog.value=false
                fetchStoreTask(selectedFilter = it)
            }
        })

    }
}
