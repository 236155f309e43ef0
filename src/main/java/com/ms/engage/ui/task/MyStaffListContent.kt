package com.ms.engage.ui.task

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.trackers.ShimmerPlaceholderItem
import com.ms.engage.widget.LinkifyWithMangoApps

// The pieces of the staff journey's task list (MyStaffListUI) and of its filter card.

/**
 * The staff tasks, one card each; while a pull-to-refresh runs, [onUpdated] is told once the new
 * list is in place so the indicator can end. The row that tells it leads the list: a pull starts
 * at the list's top, where that row is composed however long the list is.
 */
fun LazyListScope.PostListAction(list: ArrayList<StageTask>, isRefreshing: Boolean, onUpdated: () -> Unit) {
    if (isRefreshing) {
        item { LaunchedEffect(list) { onUpdated() } }
    }
    items(list) { task -> StaffItemsUI(task) }
}

/** [count] placeholder rows, the look of the list while it loads. */
fun LazyListScope.MyStaffActionListAction(count: Int) {
    items(count) { with(ShimmerPlaceholderItem) { invoke() } }
}

/** Opens the staff task's page (its link) the way the app opens links. */
fun onTaskAction(context: Context, task: StageTask) {
    if (task.mLink.isEmpty()) return
    LinkifyWithMangoApps(context, Intent(Intent.ACTION_VIEW, Uri.parse(task.mLink))).handleLinkifyText()
}

/** The inside of a staff task's card. */
@Composable
fun ColumnScope.TaskStageActionContentLambda(task: StageTask) {
    TaskStageCardContent(task)
}

/**
 * The filter card: the stages and the statuses, each under a header that folds it, then Reset
 * (back to the first entry of each, applied) and Apply (the picked entries).
 */
@Composable
fun FilterCardContentLambda(
    stageExpanded: MutableState<Boolean>,
    stageList: SnapshotStateList<OnBoardingItemStage>,
    statusExpanded: MutableState<Boolean>,
    statusList: SnapshotStateList<OnBoardingItemStage>,
    onApply: (List<OnBoardingItemStage>, List<OnBoardingItemStage>) -> Unit,
    dismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        FilterSectionHeader(stringResource(R.string.str_stage), stageExpanded)
        AnimatedVisibility(visible = stageExpanded.value, content = { StageChipsAnimatedContent(stageList)(this) })
        FilterSectionHeader(stringResource(R.string.str_status), statusExpanded)
        AnimatedVisibility(visible = statusExpanded.value, content = { AnimatedStatusChipsContent(statusList)(this) })
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            TextButton(onClick = ApplySelectionAction(stageList, statusList, onApply, dismiss, 0)) {
                Text(stringResource(R.string.str_reset), color = colorResource(AppResources.color.theme_color))
            }
            TextButton(onClick = ApplySelectionAction(stageList, statusList, onApply, dismiss, 1)) {
                Text(stringResource(R.string.str_apply), color = colorResource(AppResources.color.theme_color))
            }
        }
    }
}

/** A section title; a tap folds or unfolds the section below it. */
@Composable
private fun FilterSectionHeader(title: String, expanded: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { expanded.value = !expanded.value }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.black_dark))
    }
}
