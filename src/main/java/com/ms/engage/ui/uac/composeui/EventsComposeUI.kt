package com.ms.engage.ui.uac.composeui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.calendar.CalendarActivity
import com.ms.engage.ui.uac.UACRepoProvider
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UACModuleViewModel

/** The events of the action center: module list [screen], closed with [onClose]. */
@Composable
fun EventsComposeUI(screen: String, onClose: () -> Unit) {
    UACModuleScreen(screen, onClose, 2, { UACEventsLoader() }) { model, launcher ->
        ShowEventItem(moduleCardShape, model, launcher)
    }
}

/** Pull to refresh of the events: the list loads again from its first page. */
fun EventsComposeUIState(refreshing: MutableState<Boolean>, viewModel: UACModuleViewModel, actionType: String) {
    startModuleRefresh(refreshing, viewModel, actionType)
}

/** Hides the refresh indicator of the events list. */
suspend fun eventsComposeUIUpdateRefreshUI(refreshing: MutableState<Boolean>) {
    clearRefreshing(refreshing)
}

/** A placeholder entry of the events list. */
@Composable
fun EventShimmerItem() {
    UACShimmerCard(3)
}

/** The placeholder list shown while the events load. */
@Composable
fun UACEventsLoader() {
    UACShimmerLoader { EventShimmerItem() }
}

/** One entry of the events list; a tap opens it. */
@Composable
fun ShowEventItem(shape: RoundedCornerShape, model: UACModuleModel, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    val context = LocalContext.current
    UACItemCard(shape, model.title, model.subTitle, model.uacEventModel?.let { listOf(it.eventMonth, it.eventDay).filter { part -> part.isNotEmpty() }.joinToString(" ") } ?: model.closeDate, ItemClickAction(1, context, model, launcher))
}

/** Opens event [model] of the action center in the calendar's event details. */
fun handleItemClick(context: Context, model: UACModuleModel) {
    val intent = Intent(context, CalendarActivity::class.java)
    intent.putExtra("eventID", model.id)
    intent.putExtra("screenType", "showeventdetails")
    intent.putExtra("SHOW_EVENT_DETAILS_SCREEN", true)
    intent.putExtra("OrganizerName", "")
    UACRepoProvider.uacModelID = model.id
    (context as? BaseActivity)?.isActivityPerformed = true
    context.startActivity(intent)
}
