package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState

/**
 * Selects the EventCard branch in CalendarDismissPopupsAction; every other variant value takes the
 * else branch.
 */
const val CAL_DISMISS_POPUPS_EVENT_CARD = 0

/**
 * Dismisses both the BottomSheet and the RSVP PopUp.
 * Variant [CAL_DISMISS_POPUPS_EVENT_CARD] serves EventCard, any other variant serves ShowEventDetailScreen.
 */
class CalendarDismissPopupsAction(
    val showBottomSheet: MutableState<Boolean>,
    val showRSVPButtonPopup: MutableState<Boolean>,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        // Both branches clear the same two flags, so the variant does not change behaviour.
        when (variant) {
            CAL_DISMISS_POPUPS_EVENT_CARD -> {
                showBottomSheet.value = false
                showRSVPButtonPopup.value = false
            }
            else -> {
                showBottomSheet.value = false
                showRSVPButtonPopup.value = false
            }
        }
    }
}
