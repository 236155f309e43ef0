/*
 * Turns a task into its list card's text and opens its details screen when asked. openTaskDetails
 * sends only the task's id under "task_id". TaskItemContent reads the model alone and drops the
 * status, team and assignee lines when they are null or empty.
 */
package com.ms.engage.ui.task

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity

/** Opens a task's details; the list reloads through [startForResult] when they close. */
fun openTaskDetails(
    context: Context,
    model: AdvancedTask,
    startForResult: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val intent = Intent(context, NewAdvancedTaskDetails::class.java)
    intent.putExtra("task_id", model.id)
    if (context is BaseActivity) {
        // Set only when the caller is a BaseActivity; from any other context the launch goes ahead
        // without it.
        context.isActivityPerformed = true
    }
    startForResult.launch(intent)
}

/** A task card's text: its title (translated when shown so), status, team and assignee. */
@Composable
fun TaskItemContent(context: Context, model: AdvancedTask) {
    // The translated name wins only when the flag is on and the name is non-empty; otherwise title
    // is used, which may be null and is drawn as "" below.
    val title = if (model.isShowingTranslatedText && !model.translatedName.isNullOrEmpty()) model.translatedName else model.title
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title the width the status leaves, so a long title wraps to two
            // lines and then ends with an ellipsis instead of pushing the status off the row.
            Text(
                text = title ?: "",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.black),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )
            if (!model.status.isNullOrEmpty()) {
                Text(
                    text = model.status,
                    fontSize = 12.sp,
                    color = colorResource(R.color.theme_color),
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
        if (!model.projectName.isNullOrEmpty()) {
            Text(text = model.projectName, fontSize = 13.sp, color = colorResource(R.color.grey_about), maxLines = 1)
        }
        if (!model.assigneeName.isNullOrEmpty()) {
            Text(text = model.assigneeName, fontSize = 13.sp, color = colorResource(R.color.grey_about), maxLines = 1)
        }
    }
}
