package com.ms.engage.ui.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ms.dorbero.model.MyStoreScheduleModel
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.ScheduleItemViewModel
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** How many of a shift's activities a store schedule row lists; the rest show as "+n". */
const val DISPLAYACTIVITYCOUNT = 2

/**
 * One shift of the store schedule ([scheduleList]): the person and the shift; a tap asks
 * [viewModel] for the shift's details and then runs [onClickAction] (opening the details sheet)
 * in [coroutineScope].
 */
@Composable
fun ShowStoreScheduleItem(
    onClickAction: () -> Unit,
    coroutineScope: CoroutineScope,
    scheduleList: MyStoreScheduleModel,
    viewModel: ScheduleItemViewModel,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clickable {
                showMyStoreScheduleItemDetails(scheduleList, viewModel) { coroutineScope.launch { onClickAction() } }
            },
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        Column(Modifier.padding(horizontal = 12.dp)) {
            ShowMyStoreScheduleDetails(scheduleList)
        }
    }
}

/** The placeholder of a store schedule row while the schedule loads. */
@Composable
fun ShimmerMyStoreScheduleItem() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .shimmer()
    ) {
        Spacer(Modifier.size(40.dp).background(Color.LightGray, CircleShape))
        Spacer(Modifier.width(10.dp))
        Column {
            Spacer(Modifier.fillMaxWidth(0.5f).height(14.dp).background(Color.LightGray, RoundedCornerShape(4.dp)))
            Spacer(Modifier.height(6.dp))
            Spacer(Modifier.fillMaxWidth(0.8f).height(12.dp).background(colorResource(R.color.grey).copy(alpha = 0.3f), RoundedCornerShape(4.dp)))
        }
    }
}
