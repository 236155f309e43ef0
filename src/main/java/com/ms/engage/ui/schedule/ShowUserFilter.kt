/*
 * Draws the coworker filter chip of the team attendance list and opens a single-choice
 * SelectCoworkerDialog from it. A pick is written to Cache.selectedCoworker and Cache.showCoworker
 * and copied into the chip's local state so the label changes. It is then sent as a refresh to the
 * activity's MyTeamAttendanceViewModel. The team list reads the same cache entry on its later
 * loads and on the refresh after the details dialog.
 */
package com.ms.engage.ui.schedule

import android.os.Bundle
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.ms.dorbero.model.CoWorker
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.schedule.viewmodel.MyTeamAttendanceViewModel
import com.ms.engage.ui.schedule.viewmodel.SelectCoworkerCallBack

/**
 * The coworker filter of the team attendance list: the coworker whose attendance is shown (or the
 * "Coworkers" label while none is). A tap opens the coworker picker on [activity]; the one picked
 * becomes the shown coworker and the list reloads for them.
 */
@Composable
fun ShowUserFilter(activity: BaseActivity) {
    // Seeded from the cache when first remembered. A cache change made elsewhere does not update
    // the label; only the picker's onPicked does.
    val shown = remember { mutableStateOf(Cache.selectedCoworker) }
    // Falls back to the "Coworkers" text when no coworker is picked or the picked one has no name.
    val label = shown.value?.name ?: stringResource(R.string.str_coworkers)
    Row(
        modifier = Modifier
            .padding(horizontal = 4.dp, vertical = 4.dp)
            .border(1.dp, colorResource(R.color.theme_color), RoundedCornerShape(16.dp))
            .clickable { openCoworkerPicker(activity) { shown.value = it } }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = colorResource(R.color.theme_color), fontSize = 14.sp)
        Icon(Icons.Default.ArrowDropDown, contentDescription = null, tint = colorResource(R.color.theme_color))
    }
}

private fun openCoworkerPicker(activity: BaseActivity, onPicked: (CoWorker) -> Unit) {
    val dialog = SelectCoworkerDialog()
    dialog.arguments = Bundle().apply {
        putBoolean(SelectCoworkerDialog.SINGLE_CHOICE, true)
    }
    dialog.listener = object : SelectCoworkerCallBack {
        override fun setSelectedCoworkerList(list: ArrayList<CoWorker>, userId: Int) {
            // An empty selection returns here and leaves the cache, the label and the list
            // unchanged.
            val coworker = list.firstOrNull() ?: return
            Cache.selectedCoworker = coworker
            Cache.showCoworker = true
            onPicked(coworker)
            // ViewModelProvider(activity) returns the activity-scoped MyTeamAttendanceViewModel,
            // which is asked to refresh for the new coworker.
            ViewModelProvider(activity)[MyTeamAttendanceViewModel::class.java].getList(isRefresh = true, model = coworker)
        }

        // Gives the dialog the current coworker as its preselection, or an empty list when none is
        // picked.
        override fun getSelectedCoworkerList(userId: Int): ArrayList<CoWorker> =
            Cache.selectedCoworker?.let { arrayListOf(it) } ?: ArrayList()
    }
    dialog.show(activity.supportFragmentManager, SelectCoworkerDialog.TAG)
}
