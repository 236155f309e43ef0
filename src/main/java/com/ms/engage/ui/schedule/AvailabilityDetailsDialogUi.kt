/*
 * Draws the availability sheet as a full-size card with rounded top corners, holding a close cross
 * and the details from AvailablilityItemViewModel. The content recomposes with each state the view
 * model exposes. It shows a spinner while processing, the date and role on success, and the
 * failure message on failure. Any other state gets a no-data note. The close lambda is handed down
 * from the dialog unchanged.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.AvailabilityItemState
import com.ms.engage.ui.schedule.viewmodel.AvailablilityItemViewModel
import com.ms.engage.widget.FontAwesomeText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun AvailabilityDetailsDialogUI(onlyCloseDialog: () -> Unit){
    val backgroundColor = colorResource(AppResources.color.post_comment_bg)
    // Only the top corners are rounded, which fits a sheet anchored to the bottom of the screen.
    val shape = RoundedCornerShape(
        topStart = 15.dp,
        topEnd = 15.dp
    )

    Card(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = backgroundColor,
        shape = shape
    ) {
        AvailabilityDetailsContent(onlyCloseDialog)
    }
}

/**
 * The availability's details from its view model: the date (the shift date, in seconds) and the
 * role; the view model's message when it failed, a note when there is nothing. The cross closes
 * the sheet.
 */
@Composable
fun AvailabilityDetailsContent(onlyCloseDialog: () -> Unit) {
    // With no owner given, viewModel() uses the nearest ViewModelStoreOwner, here the dialog
    // fragment that hosts the ComposeView. The same instance is returned across recompositions.
    val viewModel: AvailablilityItemViewModel = viewModel()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            FontAwesomeText(
                modifier = Modifier.clickable { onlyCloseDialog() }.padding(4.dp),
                textResId = R.string.fa_times,
                fontSize = 20.sp,
                color = colorResource(AppResources.color.black_dark),
            )
        }
        // collectAsState recomposes this block on each new state. Binding it to state lets the
        // branches smart-cast to reach data and msg.
        when (val state = viewModel.stateExpose.collectAsState().value) {
            is AvailabilityItemState.Success -> {
                // shiftDate is in seconds, and multiplying by 1000L gives milliseconds as a Long,
                // so a large seconds value cannot overflow Int. The date is formatted in the
                // device's default locale.
                val date = SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault()).format(Date(state.data.shiftDate * 1000L))
                Text(stringResource(R.string.str_date), fontSize = 13.sp, color = colorResource(R.color.gray_txt))
                Text(date, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                // A null or empty role adds no line.
                state.data.role?.takeIf { it.isNotEmpty() }?.let {
                    Text(it, fontSize = 15.sp, modifier = Modifier.padding(top = 8.dp))
                }
            }
            is AvailabilityItemState.Failed -> Text(state.msg, modifier = Modifier.padding(vertical = 16.dp))
            // Process is matched by equality without is, so it is a single object rather than a
            // class with data.
            AvailabilityItemState.Process -> Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = colorResource(AppResources.color.theme_color))
            }
            else -> Text(stringResource(R.string.str_no_data_available), modifier = Modifier.padding(vertical = 16.dp))
        }
    }
}
