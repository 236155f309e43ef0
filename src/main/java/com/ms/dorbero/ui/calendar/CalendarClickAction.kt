package com.ms.dorbero.ui.calendar

/**
 * A calendar button's click: runs [onClick]. [kind] tells which of the calendar's buttons this is
 * (6: a retry after a failed load).
 */
class CalendarClickAction(private val onClick: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
