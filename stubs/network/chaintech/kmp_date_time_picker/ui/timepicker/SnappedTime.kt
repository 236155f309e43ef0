// Stand-in for kmp-date-time-picker (network.chaintech), which no reachable registry serves.
package network.chaintech.kmp_date_time_picker.ui.timepicker

import kotlinx.datetime.LocalTime

/** A time wheel came to rest: the time it now shows and the wheel's row index. */
class SnappedTime(val snappedLocalTime: LocalTime, val snappedIndex: Int)

typealias SnapperLayoutInfo = network.chaintech.kmp_date_time_picker.ui.datepicker.SnapperLayoutInfo
typealias SnapperLayoutItemInfo = network.chaintech.kmp_date_time_picker.ui.datepicker.SnapperLayoutItemInfo
