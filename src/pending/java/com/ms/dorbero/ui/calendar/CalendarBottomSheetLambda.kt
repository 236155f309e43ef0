/*
 * Supplies the body of two composable slots on the calendar screen through one three-argument
 * function object whose behaviour is fixed by the constructor that built it. The first constructor
 * sets index 0 and yields column content that shows either the selected event's details or a
 * centered bottom sheet dialog, depending on three Boolean states. The second sets index 1 and
 * yields animated content that draws a week or month strip, chosen by the tab's source. Both reuse
 * the same untyped fields, so a field's meaning depends on index, and each field is cast back to
 * its concrete type where it is used.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.ms.dorbero.model.Event
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.NativeMethodHandler

// Index 0 renders the event bottom sheet content, index 1 the week or month strip.
class CalendarBottomSheetLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 comes from the event-sheet constructor and 1 from the tab
     * constructor.
     */
    val index: Int
    val selectedEventState: MutableState<*>
    val viewModel: CalenderViewModel
    /**
     * This field and the ones after it hold different objects per index, as their paired names
     * show. For example, handlerOrCalendarState is a NativeMethodHandler for index 0 and a
     * CalendarState for index 1, so reading it with the other index's type throws at the cast.
     */
    val sheetStateOrTab: Any?
    val handlerOrCalendarState: Any?
    val callbackOrWeekState: Any?
    val dialogStateOrStateList: Any?
    val firstFlagOrStateList: Any?
    val secondFlagOrCallback: Any?
    val thirdFlagOrList: Any?

    constructor(selectedEventState: MutableState<*>, viewModel: CalenderViewModel, sheetState: MutableState<*>,
            nativeMethodHandler: NativeMethodHandler, callback: Function0<*>, dialogState: MutableState<*>,
            firstFlag: MutableState<*>, secondFlag: MutableState<*>, thirdFlag: MutableState<*>) {
        this.index = 0
        this.selectedEventState = selectedEventState
        this.viewModel = viewModel
        this.sheetStateOrTab = sheetState
        this.handlerOrCalendarState = nativeMethodHandler
        this.callbackOrWeekState = callback
        this.dialogStateOrStateList = dialogState
        this.firstFlagOrStateList = firstFlag
        this.secondFlagOrCallback = secondFlag
        this.thirdFlagOrList = thirdFlag
    }

    /**
     * Builds the index 1 variant: the two snapshot lists, the two-argument callback, the plain
     * list and both calendar states are passed unchanged to CalendarWeekStrip.
     */
    constructor(tabModel: CalendarTabModel, viewModel: CalenderViewModel, firstList: SnapshotStateList<*>,
            secondList: SnapshotStateList<*>, callback: Function2<*, *, *>, list: List<*>,
            calendarState: CalendarState, weekCalendarState: WeekCalendarState, selectedEventState: MutableState<*>) {
        this.index = 1
        this.sheetStateOrTab = tabModel
        this.viewModel = viewModel
        this.dialogStateOrStateList = firstList
        this.firstFlagOrStateList = secondList
        this.secondFlagOrCallback = callback
        this.thirdFlagOrList = list
        this.handlerOrCalendarState = calendarState
        this.callbackOrWeekState = weekCalendarState
        this.selectedEventState = selectedEventState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                // p3 carries Compose change flags. When the masked value equals 16 and the
                // composer reports it may skip, the earlier output is kept and nothing inside runs
                // again.
                if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val firstFlag = firstFlagOrStateList as MutableState<Boolean>
                    val isFirstFlagSet = ShowCalendarUIKt.eventCardLambda40(firstFlag)
                    val thirdFlag = thirdFlagOrList as MutableState<Boolean>
                    val secondFlag = secondFlagOrCallback as MutableState<Boolean>
                    // The details view is shown only while both flag helpers return false; if
                    // either returns true the dialog path runs instead. Each path has its own
                    // replace group so their slots are kept apart.
                    if (!isFirstFlagSet &&
                            !ShowCalendarUIKt.eventCardLambda43(secondFlag)) {
                        composer.startReplaceGroup(-111560011)
                        val eventItemModel = selectedEventState.value as Event?
                        val colorUtil = viewModel.colorUtil
                        composer.startReplaceGroup(-973426832)
                        // Composer.Empty means nothing is stored at this slot yet, as on the first
                        // composition. The callback is created once and stored, so later
                        // recompositions get the same instance instead of a new one.
                        var rememberedValue = composer.rememberedValue()
                        if (rememberedValue === Composer.Empty) {
                            rememberedValue = NavigationLambdaN1(
                                    thirdFlag, firstFlag, 0)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val function0 = rememberedValue as Function0<Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-973423168)
                        var rememberedValue2 = composer.rememberedValue()
                        if (rememberedValue2 === Composer.Empty) {
                            // Same pattern under a separate group key, so each remembered callback
                            // has its own slot; the trailing 1 picks a different
                            // NavigationLambdaM1 case than the 0 used on the dialog path.
                            rememberedValue2 = NavigationLambdaM1(
                                    thirdFlag, firstFlag, secondFlag, 1)
                            composer.updateRememberedValue(rememberedValue2)
                        }
                        val function1 = rememberedValue2 as Function0<Unit>
                        composer.endReplaceGroup()
                        ShowCalendarUIKt.ShowSelectedEventDetails(eventItemModel, colorUtil, function0, function1, composer, 3528)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-112262471)
                        // The three flag helpers are read into plain values before the dialog
                        // call, while the remembered callback still receives the states
                        // themselves.
                        val thirdFlagValue =
                                ShowCalendarUIKt.eventCardLambda46(thirdFlag)
                        val eventItemModel2 = selectedEventState.value as Event?
                        val firstFlagValue =
                                ShowCalendarUIKt.eventCardLambda40(firstFlag)
                        val secondFlagValue =
                                ShowCalendarUIKt.eventCardLambda43(secondFlag)
                        composer.startReplaceGroup(-973439246)
                        var rememberedValue3 = composer.rememberedValue()
                        if (rememberedValue3 === Composer.Empty) {
                            rememberedValue3 = NavigationLambdaM1(
                                    thirdFlag, firstFlag, secondFlag, 0)
                            composer.updateRememberedValue(rememberedValue3)
                        }
                        val function02 = rememberedValue3 as Function0<Unit>
                        composer.endReplaceGroup()
                        val nativeMethodHandler =
                                handlerOrCalendarState as NativeMethodHandler
                        // Each untyped field is cast back to the type this index stored:
                        // sheetStateOrTab and dialogStateOrStateList as Boolean states, and
                        // callbackOrWeekState as the no-argument callback.
                        ShowCalendarUIKt.CenteredBottomSheetDialog(thirdFlagValue, eventItemModel2, viewModel, firstFlagValue, secondFlagValue, sheetStateOrTab as MutableState<Boolean>, nativeMethodHandler, function02, callbackOrWeekState as Function0<Unit>, dialogStateOrStateList as MutableState<Boolean>, composer, 12583488)
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
            else -> {
                // Index 1 ignores the animation scope and only checks that p3 is a Number; it has
                // no skip path.
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val calendarTabModel = sheetStateOrTab as CalendarTabModel
                // The tab source chooses the strip mode: "week_tab" passes true as the first
                // argument and "month_tab" passes false, with every other argument the same.
                if (calendarTabModel.source == "week_tab") {
                    composer.startReplaceGroup(232634712)
                    ShowCalendarUIKt.CalendarWeekStrip(true, viewModel, dialogStateOrStateList.uncheckedCast(), firstFlagOrStateList.uncheckedCast(), secondFlagOrCallback.uncheckedCast(), thirdFlagOrList.uncheckedCast(), handlerOrCalendarState as CalendarState, callbackOrWeekState as WeekCalendarState, selectedEventState.uncheckedCast(), composer, 262214, 0)
                    composer.endReplaceGroup()
                } else if (calendarTabModel.source == "month_tab") {
                    composer.startReplaceGroup(233104951)
                    ShowCalendarUIKt.CalendarWeekStrip(false, viewModel, dialogStateOrStateList.uncheckedCast(), firstFlagOrStateList.uncheckedCast(), secondFlagOrCallback.uncheckedCast(), thirdFlagOrList.uncheckedCast(), handlerOrCalendarState as CalendarState, callbackOrWeekState as WeekCalendarState, selectedEventState.uncheckedCast(), composer, 262214, 0)
                    composer.endReplaceGroup()
                } else {
                    // Any other source opens and closes an empty group, so nothing is drawn.
                    composer.startReplaceGroup(233520103)
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}

// Captured values are kept untyped; this hands them over as the type the receiving parameter expects.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
