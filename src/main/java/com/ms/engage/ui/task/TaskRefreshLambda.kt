/*
 * Packages a refresh callback that reloads the task list on a coroutine scope using the current
 * filter, sort, period, date-range and team states.
 */
package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ms.engage.ui.task.viewmodel.TaskListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskRefreshLambda(private  val  refreshScope:CoroutineScope,private  val  vModel: TaskListViewModel,private  val  context: Context, private val itemId:String,
                        private val filterState:MutableState<String>,private val sortingState:MutableIntState,private val timePeriodState:MutableState<String>,private val  selectedFromDate:MutableState<String>,private val  selectedToDate:MutableState<String>,
                        private val teamState:MutableIntState,private val  selectedSpecificSelectedTeam:MutableState<String>,private  val sortOrder:MutableIntState
) : () -> Unit {
   override operator fun invoke() {
      // invoke returns without waiting for the load, and each call launches its own coroutine.
      refreshScope.launch {
         // The state holders themselves are passed rather than their values, so the load sees
         // whatever they hold when it runs.
         loadTaskListState(vModel,context,itemId,filterState,sortingState,timePeriodState
            ,selectedFromDate,selectedToDate,teamState,selectedSpecificSelectedTeam,sortOrder)
      }
   }
}
