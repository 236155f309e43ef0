/*
 * Builds composable lambdas for navigation destinations, lazy list items and calendar day cells.
 * Each lambda captures the caller's arguments and forwards them to a screen composable. Of the
 * destination lambdas, only the submitted-attendance one reads its NavBackStackEntry.
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.kizitonwose.calendar.core.WeekDay
import com.ms.engage.model.TaskMileStone
import com.ms.engage.ui.picker.ShowMilestoneUI
import com.ms.engage.ui.schedule.AttendanceDetailsNotes
import com.ms.engage.ui.schedule.AttendanceSubmittedDetails
import com.ms.engage.ui.schedule.Day
import com.ms.engage.ui.schedule.viewmodel.AddAttendanceViewModel

/**
 * Holds no state. Each call returns a new lambda, so the captured view models and callbacks stay
 * owned by the caller.
 */
internal object OktaSetupDialogLambda {

  // Navigation destination that shows the Okta Verify setup screen and reports it as shown
  fun oktaVerifySetupContent(
    viewModel: THSetup2FAViaApiViewModel,
    onShown: (Boolean) -> Unit,
  ): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    OktaVerifySetupUI(viewModel)
    onShown(true)
  }

  /**
   * The item index is ignored, so every item built from one call shows the same milestone, always
   * with true as the first argument.
   */
  fun milestoneItemContent(
    milestone: TaskMileStone,
    onMilestoneSelected: (Boolean, TaskMileStone) -> Unit,
  ): @Composable LazyItemScope.(Int) -> Unit = { _ ->
    ShowMilestoneUI(true, milestone, onMilestoneSelected)
  }

  /**
   * The back stack entry is ignored, and the screen receives the controller and view model
   * directly.
   */
  fun attendanceNotesContent(
    navController: NavHostController,
    viewModel: AddAttendanceViewModel,
  ): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AttendanceDetailsNotes(navController, viewModel)
  }

  // Reads the confirmation message from the navigation arguments; it must be present
  fun attendanceSubmittedContent(
    onDone: () -> Unit,
    viewModel: AddAttendanceViewModel,
  ): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val message = entry.arguments?.getString("confirmMessage")
    AttendanceSubmittedDetails(message!!, onDone, viewModel.showTranslatedText, viewModel)
  }

  /**
   * remember keyed on onDayClick keeps one wrapper lambda across recompositions and rebuilds it
   * only when a different onDayClick arrives, so Day gets a stable click handler; isDaySelected is
   * passed through unwrapped.
   */
  fun weekDayContent(
    isDaySelected: (WeekDay) -> Boolean,
    onDayClick: (WeekDay) -> Unit,
  ): @Composable BoxScope.(WeekDay) -> Unit = { day ->
    val clickHandler = remember(onDayClick) { { selectedDay: WeekDay -> onDayClick(selectedDay) } }
    Day(day, isDaySelected, clickHandler)
  }
}
