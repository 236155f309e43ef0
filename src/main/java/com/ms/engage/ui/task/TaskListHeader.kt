package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.Cache.TaskCache
import com.ms.engage.R
import com.ms.engage.ui.feed.PostPromotionUI
import com.ms.engage.utils.Constants
import com.ms.engage.utils.KUtility
import com.ms.engage.widget.MAToolBar

/**
 * What sits above the task list: while the list may be searched, a search row (a tap opens the
 * header bar's search for [title]), and the promoted post when there is one to show.
 */
@Composable
fun TaskListEmptyContent(
    searchVisibility: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") isFilter: MutableState<Boolean>,
    context: Context,
    title: String,
    headerBar: MAToolBar,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (searchVisibility.value) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 6.dp)
                    .clickable { headerBar.activateSearch() },
                shape = RoundedCornerShape(20.dp),
                backgroundColor = colorResource(AppResources.color.cardWhite),
            ) {
                Text(
                    text = stringResource(R.string.str_search) + " " + title,
                    color = colorResource(R.color.gray_txt),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                )
            }
        }
        if (KUtility.shouldShowPostPromotionView(context)) {
            PostPromotionUI()
        }
    }
}

/**
 * The task list's filter and sort dialog (servers before 18.0): which pending tasks to list (the
 * user's, everyone's, or the plain pending list) and the order (sequence, priority or due date).
 * A pick is stored at once; closing the dialog runs [onDismiss], which reloads the list.
 */
@Composable
fun ShowTaskFilter(filterState: MutableState<String>, sortingState: MutableIntState, onDismiss: () -> Unit) {
    val filters = listOf(
        Constants.STR_PENDING_TASK to stringResource(R.string.str_pending),
        Constants.MY_PENDING_TASK to stringResource(R.string.str_my_pending_tasks),
        Constants.ALL_PENDING_TASK to stringResource(R.string.str_all_pending_tasks),
    )
    val sorts = listOf(
        TaskCache.SORT_BY_SEQUENCE to stringResource(R.string.str_sort_sequence),
        TaskCache.SORT_BY_PRIORITY to stringResource(R.string.str_sort_priority),
        TaskCache.SORT_BY_DUE_DATE to stringResource(R.string.str_due_date),
    )
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.str_filter_sort), fontWeight = FontWeight.SemiBold) },
        text = {
            Column {
                Text(stringResource(R.string.str_filter), fontWeight = FontWeight.Medium, modifier = Modifier.padding(top = 4.dp))
                filters.forEach { (value, label) ->
                    OptionRow(label, filterState.value == value) { filterState.value = value }
                }
                Text(stringResource(R.string.str_sort_by), fontWeight = FontWeight.Medium, modifier = Modifier.padding(top = 12.dp))
                sorts.forEach { (value, label) ->
                    OptionRow(label, sortingState.intValue == value) { sortingState.intValue = value }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.done), color = colorResource(AppResources.color.theme_color))
            }
        },
    )
}

@Composable
internal fun OptionRow(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = onSelect,
            colors = RadioButtonDefaults.colors(selectedColor = colorResource(AppResources.color.theme_color)),
        )
        Text(label, fontSize = 15.sp)
    }
}
