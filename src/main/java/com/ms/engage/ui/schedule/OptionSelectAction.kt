/*
 * Bundles a click handler's captured values into one callable object, with caseIndex choosing
 * which of six behaviours invoke runs, so the three Any? fields mean different things per case and
 * are cast back only when invoked. Cases 0 to 2 copy the chosen option into both the selected and
 * the cached MutableState. Case 3 passes a WeekDayItem to a callback and then runs a follow-up
 * lambda. Case 4 and every higher index ask an AvailabilityViewModel to refresh its list for the
 * week shown in a WeekCalendarState. Every path returns Unit.
 */
package com.ms.engage.ui.schedule

import android.content.Context
import androidx.compose.runtime.MutableState
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.core.WeekDay
import com.ms.engage.ui.oktaAuth.BorderModifiers
import com.ms.engage.ui.schedule.viewmodel.AvailabilityViewModel
import com.ms.engage.utils.Utility
import com.ms.dorbero.model.AttendanceReason
import com.ms.dorbero.model.AttendanceType
import com.ms.dorbero.model.WeekDayItem

// caseIndex selects which click action this instance runs.
class OptionSelectAction(
    val selectedOptionState: Any?,
    val caseIndex: Int,
    val cacheOptionState: Any?,
    val optionValue: Any?,
) : () -> Any? {
    /**
     * Reorders arguments into the primary constructor, which takes caseIndex second; its
     * MutableState parameter types match cases 0 to 2.
     */
    constructor(
        selectedOptionState: MutableState<Any?>,
        optionValue: Any,
        cacheOptionState: MutableState<Any?>,
        caseIndex: Int
    ) : this(selectedOptionState, caseIndex, cacheOptionState, optionValue)

    override fun invoke(): Any? {
        val e1 = optionValue
        val d = cacheOptionState
        val c = selectedOptionState
        // Each cast below throws ClassCastException when the instance was built with field types
        // that do not fit its caseIndex.
        when (caseIndex) {
            0 -> {
                val label = e1 as String
                (c as MutableState<Any?>).value = label
                (d as MutableState<Any?>).value = label
            }

            1 -> {
                // Reasons and types are stored by id as a String in both states so they stay
                // equal, e.g. id 7 becomes "7".
                val id = (e1 as AttendanceReason).id
                (c as MutableState<Any?>).value = id.toString()
                (d as MutableState<Any?>).value = id.toString()
                return Unit
            }

            2 -> {
                val id = (e1 as AttendanceType).id
                (c as MutableState<Any?>).value = id.toString()
                (d as MutableState<Any?>).value = id.toString()
                // Picking an attendance type also resets the shared startTime state to 0L.
                startTime.value = 0L
                return Unit
            }

            // Here selectedOptionState holds the callback and cacheOptionState the WeekDayItem,
            // and the callback runs before the optionValue lambda.
            3 -> {
                (c as (WeekDayItem) -> Unit)(d as WeekDayItem)
                (e1 as () -> Unit)()
                return Unit
            }

            // Both dates are built as year-month-day strings from day indexes 0 and 6 of the
            // visible week, so the request spans its first to seventh day; case 4 takes the id
            // string straight from optionValue, while the else branch derives it from a Context
            // via Utility.getFelixID.
            4 -> {
                (c as AvailabilityViewModel).getList(
                    isRefresh = true,
                    startDate = "${
                        BorderModifiers.yearOf((d as WeekCalendarState).firstVisibleWeek.days[0])
                    }-${
                        BorderModifiers.monthOf(BorderModifiers.weekDayAt(d, 0) as WeekDay)
                    }-${BorderModifiers.dayOf(BorderModifiers.weekDayAt(d, 0) as WeekDay)}",
                    endDate = "${BorderModifiers.yearOf(BorderModifiers.weekDayAt(d, 6) as WeekDay)}-${
                        BorderModifiers.monthOf(BorderModifiers.weekDayAt(d, 6) as WeekDay)
                    }-${BorderModifiers.dayOf(BorderModifiers.weekDayAt(d, 6) as WeekDay)}",
                    felixID = e1 as String
                )
                return Unit
            }

            else -> {
                (c as AvailabilityViewModel).getList(
                    isRefresh = true,
                    startDate = "${
                        BorderModifiers.yearOf((d as WeekCalendarState).firstVisibleWeek.days[0])
                    }-${
                        BorderModifiers.monthOf(BorderModifiers.weekDayAt(d, 0) as WeekDay)
                    }-${
                        BorderModifiers.dayOf(BorderModifiers.weekDayAt(d, 0) as WeekDay)
                    }",
                    endDate = "${
                        BorderModifiers.yearOf(BorderModifiers.weekDayAt(d, 6) as WeekDay)
                    }-${
                        BorderModifiers.monthOf(BorderModifiers.weekDayAt(d, 6) as WeekDay)
                    }-${BorderModifiers.dayOf(BorderModifiers.weekDayAt(d, 6) as WeekDay)}",
                    felixID = Utility.getFelixID(e1 as Context)
                )
                return Unit
            }
        }
        // Reached only by case 0, which has no early return.
        return Unit
    }
}
