package com.ms.engage.ui.task

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.databinding.CreateAttendanceActivityBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.task.viewmodel.StoreTaskViewModel
import com.ms.engage.ui.task.viewmodel.TaskListViewModel
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.widget.MAToolBar
import org.json.JSONObject
import java.lang.ref.SoftReference

/**
 * The task list of the user or of one team ("project_id"): the list, its filter chips, search and
 * paging are drawn by TaskListUI inside the task navigation graph. A link may carry the filter to
 * start with ("fromLink" with "filter", "dueDateFilter", "orderBy", "startDate", "endDate",
 * "sortOrder", "selectedSpecificProject"); the filter screen's result reloads the list.
 */
class TaskListActivity : EngageBaseActivity() {

    private var _binding: CreateAttendanceActivityBinding? = null
    val binding: CreateAttendanceActivityBinding
        get() = _binding!!
    lateinit var maToolBar: MAToolBar
    lateinit var instance: SoftReference<TaskListActivity>

    /** The team whose tasks are listed, or null for the user's own tasks. */
    var project: Project? = null
    private var projectId = ""

    var fromLink = false
    var selectedFilter = ""
    var dueDateFilter = ""
    var orderBy = 0
    var startDate = ""
    var endDate = ""
    var sortOrder = 0
    var selectedSpecificProject = ""

    private val taskListViewModel: TaskListViewModel by viewModels()
    private val storeTaskViewModel: StoreTaskViewModel by viewModels()

    private lateinit var filterLauncher: ActivityResultLauncher<android.content.Intent>

    /** The view model of the task creation flow started from the list. */
    fun getViewModel(): StoreTaskViewModel = storeTaskViewModel

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isActivityPerformed = true
            finish()
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = SoftReference(this)
        _binding = CreateAttendanceActivityBinding.inflate(layoutInflater)
        super.setMenuDrawer(binding.root)
        maToolBar = MAToolBar(instance.get() as AppCompatActivity, binding.toolBar)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { updateFilter(it) }

        intent.extras?.let {
            projectId = it.getString("project_id", "") ?: ""
            fromLink = it.getBoolean("fromLink", false)
            selectedFilter = it.getString("filter", "") ?: ""
            dueDateFilter = it.getString("dueDateFilter", "") ?: ""
            orderBy = it.getInt("orderBy", 0)
            startDate = it.getString("startDate", "") ?: ""
            endDate = it.getString("endDate", "") ?: ""
            sortOrder = it.getInt("sortOrder", 0)
            selectedSpecificProject = it.getString("selectedSpecificProject", "") ?: ""
        }
        if (projectId.isNotEmpty()) project = MATeamsCache.getProject(projectId)

        val fromProject = projectId.isNotEmpty()
        binding.composeView.setContent {
            val navController = rememberNavController()
            val currentView = remember {
                mutableStateOf(PulsePreferencesUtility.get(this).getString(OnBoardingTaskListActivity.CURRENT_VIEW, OnBoardingTaskListActivity.USER) ?: OnBoardingTaskListActivity.USER)
            }
            NavHost(navController = navController, startDestination = TaskNavList.TaskListView.route) {
                composable(
                    TaskNavList.TaskListView.route,
                    listOf(navArgument("id") { type = NavType.StringType; defaultValue = projectId }),
                    content = { TaskListRouteContent(maToolBar, navController, currentView, fromProject, filterLauncher, taskListViewModel)(this, it) }
                )
            }
        }
    }

    /**
     * The filter screen closed: with OK its choices (from the result, else the saved task filter)
     * become the list's filter and the list reloads from its first page.
     */
    fun updateFilter(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val vm = taskListViewModel
        val data = result.data?.extras
        if (data != null && data.containsKey("filterState")) {
            vm.filterState.value = data.getString("filterState", vm.filterState.value)
            vm.sortingState.intValue = data.getInt("sortingState", vm.sortingState.intValue)
            vm.timePeriodState.value = data.getString("timePeriod", vm.timePeriodState.value)
            vm.selectedFromDate.value = data.getString("selectedFromDate", "")
            vm.selectedToDate.value = data.getString("selectedToDate", "")
            vm.teamState.intValue = data.getInt("teamState", 0)
            vm.sortOrder.intValue = data.getInt("sortOrder", 0)
            vm.selectedSpecificSelectedTeam.value = data.getString("selectedSpecificSelectedTeam", "")
        } else {
            val saved = SettingPreferencesUtility.get(this).getString("Module_Task_Filter", "")
            if (saved.isNullOrEmpty()) return
            val json = JSONObject(saved)
            vm.filterState.value = json.optString("filterState", vm.filterState.value)
            vm.sortingState.intValue = json.optInt("sortingState", vm.sortingState.intValue)
            vm.timePeriodState.value = json.optString("timePeriod", vm.timePeriodState.value)
            vm.selectedFromDate.value = json.optString("selectedFromDate", "")
            vm.selectedToDate.value = json.optString("selectedToDate", "")
            vm.teamState.intValue = json.optInt("teamState", 0)
            vm.sortOrder.intValue = json.optInt("sortOrder", 0)
            vm.selectedSpecificSelectedTeam.value = json.optString("selectedSpecificSelectedTeam", "")
        }
        vm.getTaskList(
            this,
            projectId,
            vm.filterState.value,
            vm.sortingState.intValue,
            vm.timePeriodState.value,
            getFormattedFromDate(vm.selectedFromDate, vm.timePeriodState, vm.sdf),
            getFormattedToDate(vm.selectedToDate, vm.timePeriodState, vm.sdf),
            vm.teamState.intValue,
            getTeamID(vm.selectedSpecificSelectedTeam, vm.teamState),
            vm.sortOrder.intValue,
            isForceRefresh = true
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onMAMDestroy() {
        super.onMAMDestroy()
        _binding = null
    }
}
