// Stand-in for kmp-date-time-picker (network.chaintech), which no reachable registry serves.
package network.chaintech.ui.datetimepicker

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/** A date wheel came to rest: the date it now shows and the wheel's row index. */
sealed class SnappedDate(val snappedLocalDate: LocalDate, val snappedIndex: Int) {
    class DayOfMonth(localDate: LocalDate, index: Int) : SnappedDate(localDate, index)
    class Month(localDate: LocalDate, index: Int) : SnappedDate(localDate, index)
    class Year(localDate: LocalDate, index: Int) : SnappedDate(localDate, index)
}

/** A date wheel of the date-time picker came to rest: the date-time it now shows and the row index. */
sealed class SnappedDateTime(val snappedLocalDateTime: LocalDateTime, val snappedIndex: Int) {
    class DayOfMonth(localDateTime: LocalDateTime, index: Int) : SnappedDateTime(localDateTime, index)
    class Month(localDateTime: LocalDateTime, index: Int) : SnappedDateTime(localDateTime, index)
    class Year(localDateTime: LocalDateTime, index: Int) : SnappedDateTime(localDateTime, index)
}
