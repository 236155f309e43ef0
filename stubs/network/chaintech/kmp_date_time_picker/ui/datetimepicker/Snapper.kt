// Stand-in for kmp-date-time-picker (network.chaintech), which no reachable registry serves.
package network.chaintech.kmp_date_time_picker.ui.datetimepicker

// The date, date-time and time pickers share one wheel, so they share its layout classes.
typealias SnapperLayoutInfo = network.chaintech.kmp_date_time_picker.ui.datepicker.SnapperLayoutInfo
typealias SnapperLayoutItemInfo = network.chaintech.kmp_date_time_picker.ui.datepicker.SnapperLayoutItemInfo
