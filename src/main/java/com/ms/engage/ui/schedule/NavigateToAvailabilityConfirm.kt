/*
 * Opens the confirm screen, with week start, week end and two view-model values joined by "::" in
 * the route.
 */
package com.ms.engage.ui.schedule

import androidx.navigation.NavHostController
import com.ms.engage.ui.schedule.viewmodel.AddAvailabilityViewModel
import com.ms.dorbero.model.WeekDayItem

fun navigateToAvailabilityConfirm(viewModel: AddAvailabilityViewModel, navController: NavHostController) {
    // A null card gives "null" for both week values; a card of another type throws on the cast.
    val dates = (viewModel.selectedCard.value as WeekDayItem?)?.start_week + "::" +
            (viewModel.selectedCard.value as WeekDayItem?)?.end_week + "::" +
            viewModel.mLastWeekAvailability.value + "::" + viewModel.mNotForWholeWeek.value

    navController.navigate(AvailabilityNavList.AvailabilityConfirmScreen.route + dates)
}
