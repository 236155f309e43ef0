package com.ms.engage.ui.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.Cache.Project
import com.ms.engage.R

/**
 * One team of the team picker, ticked when [isSelected]; a tap hands the team to [onSelect] with 1
 * when it was picked (to unpick it) or 0 when not (to pick it). [originalTeamIDsSelected] lists
 * the teams picked when the picker opened.
 */
@Composable
fun ShowProjectUI(isSelected: Boolean, project: Project, originalTeamIDsSelected: String, onSelect: (Project?, Int?) -> Unit) {
    val tap = { onSelect(project, if (isSelected) 1 else 0) }
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = tap).padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = isSelected, onCheckedChange = { tap() })
        Text(text = project.name ?: "", fontSize = 15.sp, color = colorResource(R.color.black))
    }
    HorizontalDivider()
}
