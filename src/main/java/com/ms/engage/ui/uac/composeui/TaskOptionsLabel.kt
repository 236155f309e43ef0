/*
 * Labels the task options control in white, using the string that KUtility gives for taskKey.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.uac.viewmodel.UACTaskModel
import com.ms.engage.utils.KUtility
import com.ms.engage.widget.FontAwesomeText

@Composable
fun RowScope.TaskOptionsLabel(task: UACTaskModel, taskKey: String) {
    // Several actions mean the click opens a dropdown, so the label gets a trailing space and an
    // 18sp Font Awesome caret in the configured icon style. With a single action only the plain
    // label shows, and a null actions list throws here.
    if (task.actions!!.size > 1) {
        val ctx = LocalContext.current
        Text(
            text = KUtility.getTaskOptionsString(taskKey, ctx) + " ",
            color = colorResource(id = AppResources.color.white),
        )
        FontAwesomeText(
            modifier = Modifier,
            textResId = R.string.far_fa_caret_down,
            fontSize = 18.sp,
            color = colorResource(id = AppResources.color.white),
            iconStyle = ConfigurationCache.fontAwesomeIconStyle
        )
    } else {
        Text(
            text = KUtility.getTaskOptionsString(taskKey, LocalContext.current),
            color = colorResource(id = AppResources.color.white),
        )
    }
}
