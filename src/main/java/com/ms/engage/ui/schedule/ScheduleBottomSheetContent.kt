/*
 * Draws the details of a tapped shift in a bottom sheet by reading the exposed state of
 * ScheduleItemViewModel and redrawing on each new state. A close cross sits above the content.
 * Tapping it builds a SheetDismissAction from the scope, sheet state, callback and visibility flag
 * the caller passed. A loaded shift's date and duration come from ShiftDateAndDurationLayout,
 * which returns a composable that is called in place.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.ScheduleItemState
import com.ms.engage.ui.schedule.viewmodel.ScheduleItemViewModel
import com.ms.engage.widget.FontAwesomeText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The sheet of a tapped shift: the shift's details as [viewModel] loads them (a wheel while it
 * loads, the server's message when it fails, else the role and type over the shift's date and
 * duration). The cross closes the sheet the way a swipe down does. [showAddIcon] is the screen's
 * add button state, left as the screen set it.
 */
@Composable
fun ScheduleBottomSheetContent(
    scope: CoroutineScope,
    viewModel: ScheduleItemViewModel,
    sheetState: SheetState,
    composeState: (Boolean?) -> Unit,
    showBottomSheet: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") showAddIcon: MutableState<Boolean>,
) {
    // The context is read once per composition and handed to the date layout of the loaded shift.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp)) {
        // Arrangement.End pushes the cross to the right edge of a full-width row.
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.End) {
            // Each tap builds a new SheetDismissAction and invokes it at once; the trailing 1 is
            // passed as it stands.
            FontAwesomeText(
                modifier = Modifier.clickable { SheetDismissAction(scope, sheetState, composeState, showBottomSheet, 1).invoke() },
                textResId = R.string.fa_times,
                fontSize = 20.sp,
                color = colorResource(AppResources.color.black_dark),
            )
        }
        // collectAsState subscribes to the view model's flow, so every state it emits recomposes
        // this branch. The sheet then moves from wheel to details or message without any call from
        // the caller.
        when (val state = viewModel.stateExpose.collectAsState().value) {
            is ScheduleItemState.Success -> {
                val shift = state.data
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // Role and shift type are each skipped when null or empty, so a shift with
                    // neither shows only its date row.
                    shift.role?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 17.sp, fontWeight = FontWeight.SemiBold) }
                    shift.shiftType?.takeIf { it.isNotEmpty() }?.let {
                        Text(it, fontSize = 14.sp, color = colorResource(R.color.gray_txt), modifier = Modifier.padding(bottom = 8.dp))
                    }
                    // Keyed on the shift, so a different shift gets a fresh holder starting at "",
                    // while recompositions for the same shift reuse one holder and keep what was
                    // stored in it.
                    val duration = remember(shift) { Ref.ObjectRef<String>().apply { element = "" } }
                    // The layout builder returns a composable and the trailing () calls it here.
                    // shiftDate is turned to text with toString before it is passed.
                    ShiftDateAndDurationLayout(shift, context, shift.shiftDate.toString(), duration)()
                }
            }
            is ScheduleItemState.Failed -> Text(state.msg, modifier = Modifier.padding(16.dp))
            // Process is matched by equality rather than by type. Any state not listed above falls
            // to the no-data text below.
            ScheduleItemState.Process -> Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = colorResource(AppResources.color.theme_color))
            }
            else -> Text(stringResource(R.string.str_no_data_available), modifier = Modifier.padding(16.dp))
        }
    }
}
