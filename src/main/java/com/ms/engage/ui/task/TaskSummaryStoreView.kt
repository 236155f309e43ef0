package com.ms.engage.ui.task

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel
import com.ms.engage.ui.task.viewmodel.TaskFilterViewModel
import java.util.Date

/**
 * One project (store) of the task summary: its name and execution, its status in the status
 * colour, its owner ([selectedStoreUrl], empty for none), its task count and the overdue, pending
 * and completed shares; a tap runs [onClickAction]. [formattedDate] is the period the figures
 * cover.
 */
@Composable
fun StoreView(
    viewModel: MyTaskSummaryViewModel,
    taskSummary: String,
    storeName: String,
    orderCount: Int,
    selectedStoreUrl: String,
    overduePercent: Int,
    pendingPercent: Int,
    completedPercent: Int,
    executionPercentage: Int,
    formattedDate: String,
    onClickAction: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 5.dp)
            .clickable(onClick = onClickAction),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardWhite))
    ) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(storeName, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = colorResource(R.color.black), modifier = Modifier.weight(1f))
                Text("$executionPercentage%", fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.theme_color))
            }
            if (taskSummary.isNotEmpty()) {
                Text(taskSummary, fontSize = 12.sp, color = parseColor(viewModel.fetchTaskStatusColor(taskSummary), colorResource(R.color.grey_about)))
            }
            if (selectedStoreUrl.isNotEmpty()) {
                Text(selectedStoreUrl, fontSize = 13.sp, color = colorResource(R.color.grey_about))
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text("$orderCount " + stringResource(R.string.str_tasks), fontSize = 13.sp, color = colorResource(R.color.black), modifier = Modifier.weight(1f))
                if (formattedDate.isNotEmpty()) Text(formattedDate, fontSize = 12.sp, color = colorResource(R.color.grey_about))
            }
            SummaryShareBar(
                listOf(
                    overduePercent to parseColor(viewModel.overDueColor.value, Color.Red),
                    pendingPercent to parseColor(viewModel.pendingColor.value, Color.Yellow),
                    completedPercent to parseColor(viewModel.completedColor.value, Color.Green)
                )
            )
        }
    }
}

/** A tap that opens a project's tasks, or a date picker of the task filter's range, by constructor. */
class DatePickerSelectAction : () -> Unit {
    private val action: () -> Unit

    /**
     * A tapped project of the task summary: its tasks open (the task list for [summary]'s project)
     * with the summary's filter ([selectedFilter]), due-date filter ([formattedDate]) and period.
     */
    constructor(
        context: Context,
        formattedDate: String,
        selectedFilter: MutableState<String>,
        viewModel: MyTaskSummaryViewModel,
        summary: OverviewSummary,
    ) {
        action = {
            val intent = Intent(context, TaskListActivity::class.java)
            intent.putExtra("project_id", summary.id)
            intent.putExtra("filter", selectedFilter.value)
            intent.putExtra("dueDateFilter", formattedDate)
            intent.putExtra("startDate", viewModel.startDate.value)
            intent.putExtra("endDate", viewModel.endDate.value)
            context.startActivity(intent)
        }
    }

    /**
     * A date row of the filter's range: the picker opens on [fromDateStateParam]'s day, and the
     * picked day becomes that end of the range (the start with [selectionMode] 0, the end
     * otherwise) if it stays in order with [toDateStateParam], the other end; its text goes to
     * [valueStateParam] and to [filterViewModel].
     */
    constructor(
        selectionMode: Int,
        context: Context,
        fromDateStateParam: MutableState<Date?>,
        toDateStateParam: MutableState<Date?>,
        valueStateParam: MutableState<String>,
        filterViewModel: TaskFilterViewModel,
    ) {
        action = {
            showDialog(context, fromDateStateParam.value) { time ->
                DateRangeSelectionCallback(
                    if (selectionMode == 0) 1 else 0, context,
                    toDateStateParam, fromDateStateParam, valueStateParam, filterViewModel
                ).invoke(time)
            }
        }
    }

    override fun invoke() = action()
}
