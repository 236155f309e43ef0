/*
 * Draws the empty-state item of a schedule lazy list: a centred message above a Refresh button,
 * inside a full-width box of fixed 500dp height. The instance is itself the composable item
 * content; it holds the schedule view model, the week calendar state and a Boolean state, and
 * hands all three unchanged to a WeekRefreshAction that runs when the button is pressed. Nothing
 * is read from the view model or calendar here, so the item's look depends only on resources.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.MyScheduleViewModel

class ScheduleEmptyStateItem(
    val viewModel: MyScheduleViewModel,
    val calendarState: WeekCalendarState,
    val state: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The fixed height gives the Box room to centre the column; without it the Box would wrap
        // its content and the Center alignment would have no visible effect.
        Box(
            modifier = Modifier.height(500.dp).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Text comes from the EXP_MALFORMED_URL string resource, padded 15dp on each side
                // and centre aligned so wrapped lines stay balanced.
                Text(
                    text = stringResource(R.string.EXP_MALFORMED_URL),
                    modifier = Modifier.padding(horizontal = 15.dp),
                    color = colorResource(AppResources.color.grey_about),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(5.dp))
                // The click handler is WeekRefreshAction case 1, built once per composition with
                // the same view model, calendar state and flag this item received.
                OutlinedButton(
                    onClick = WeekRefreshAction(
                        viewModel,
                        calendarState,
                        state,
                        1,
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(AppResources.color.recentPplBg),
                        contentColor = colorResource(AppResources.color.black_dark)
                    )
                ) {
                    Text(
                        text = stringResource(R.string.REFRESH),
                        fontWeight = FontWeight.W600,
                        fontSize = 13.sp
                    )
                }
            }
        }
    }
}
