/*
 * Builds composable lambdas for the Okta flow. One is a navigation destination that shows the
 * mobile number and OTP entry screen and then reports it as shown. The other is a lazy list item
 * that picks one event by index from a grouped calendar entry.
 */
package com.ms.engage.ui.oktaAuth

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.ms.dorbero.model.Event
import com.ms.dorbero.ui.calendar.EventCard
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.NativeMethodHandler

/**
 * The lambdas write through the caller's MutableState holders. The item count must not exceed
 * eventsEntry.value.size, since a larger index makes the list lookup throw.
 */
internal object OktaSetupContentLambda {

  // Navigation destination that shows the mobile number / OTP entry screen and reports it as shown
  fun enterMobileOtpContent(
    viewModel: THSetup2FAViaApiViewModel,
    context: Context,
    otpVisible: MutableState<Boolean>,
    otpCode: MutableState<String>,
    errorVisible: MutableState<Boolean>,
    onShown: (Boolean) -> Unit,
  ): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    EnterMobileOTPUI(viewModel, context, otpCode, otpVisible, errorVisible)
    onShown(true)
  }

  // List item that renders one event of a grouped calendar entry
  fun eventItemContent(
    eventsEntry: Map.Entry<*, List<Event>>,
    calendarViewModel: CalenderViewModel,
    expandedState: MutableState<Boolean>,
    nativeMethodHandler: NativeMethodHandler,
    onEventClick: () -> Unit,
    dialogState: MutableState<Boolean>,
  ): @Composable LazyItemScope.(Int) -> Unit = { index ->
    EventCard(eventsEntry.value[index], calendarViewModel, expandedState, nativeMethodHandler, onEventClick, dialogState)
  }
}
