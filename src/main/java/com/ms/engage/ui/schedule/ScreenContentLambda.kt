/*
 * Wraps either the availability list or the add-event screen as a composable lambda. The private
 * primary constructor stores four untyped slots plus changedInput and isView. Each public
 * constructor fixes variant together with the slot order, so the casts in invoke match what was
 * stored.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.ui.calendar.ShowAddEventScreen
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.NativeMethodHandler

/**
 * Recomposition callback for either the availability list ([variant] 0) or the
 * add-event screen ([variant] 1).
 */
class ScreenContentLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val capturedVar0: Any?,
    @JvmField val capturedVar1: Any?,
    @JvmField val capturedVar2: Any?,
    @JvmField val capturedVar3: Any?,
    @JvmField val changedInput: Int,
    @JvmField val isView: Int,
) : @Composable () -> Unit {

    // variant 0: availability list
    constructor(
        padding: PaddingValues,
        changedInput: Int,
        calendarState: WeekCalendarState,
        storeScheduleList: SnapshotStateList<*>,
        rememberLazyListState: LazyListState,
        isView: Int,
    ) : this(
        variant = 0,
        capturedVar0 = padding,
        capturedVar1 = calendarState,
        capturedVar2 = storeScheduleList,
        capturedVar3 = rememberLazyListState,
        changedInput = changedInput,
        isView = isView,
    )

    // variant 1: add-event screen
    constructor(
        repo: CalendarRepo,
        colorModel: ColorModel?,
        handler: NativeMethodHandler?,
        viewModel: CalenderViewModel?,
        changedInput: Int,
        isView: Int,
    ) : this(
        variant = 1,
        capturedVar0 = repo,
        capturedVar1 = colorModel,
        capturedVar2 = handler,
        capturedVar3 = viewModel,
        changedInput = changedInput,
        isView = isView,
    )

    /**
     * invoke casts the slots back in the order the constructors stored them. Variant 0 also
     * forwards changedInput to Availability, while variant 1 passes only the four slots, and its
     * colour model, handler and view model may be null.
     */
    @Composable
    override fun invoke() {
        // Any variant other than 0 falls to the add-event branch, which only the second
        // constructor reaches because it is the one that sets variant to 1.
        when (variant) {
            0 -> Availability(
                capturedVar0 as PaddingValues,
                changedInput,
                capturedVar1 as WeekCalendarState,
                capturedVar2 as SnapshotStateList<*>,
                capturedVar3 as LazyListState,
            )
            else -> ShowAddEventScreen(
                capturedVar0 as CalendarRepo,
                capturedVar1 as ColorModel?,
                capturedVar2 as NativeMethodHandler?,
                capturedVar3 as CalenderViewModel?,
            )
        }
    }
}
