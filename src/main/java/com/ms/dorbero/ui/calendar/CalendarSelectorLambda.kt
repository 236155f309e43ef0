/*
 * Maps an integer index to one of many small single-argument functions used by the calendar
 * screens, so one class can stand in for many lambdas. Each call casts its argument to the type
 * its case expects. It then either returns a value, such as an attendee string or a new
 * CalenderViewModel, or acts on a list scope or JSON builder and returns Unit. An argument of the
 * wrong type fails with ClassCastException at the cast.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.viewmodel.CreationExtras
import coil3.compose.AsyncImagePainter
import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.dorbero.model.AttendeesTeamModel
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import kotlinx.serialization.json.JsonBuilder

// Small single-argument lambdas of the calendar screens, chosen by index.
class CalendarSelectorLambda(val index: Int) : Function1<Any?, Any?> {
    /**
     * The index is fixed at construction, so an instance takes the same branch on every call. Any
     * index outside 0 to 25, negatives included, falls to the last branch, which turns on
     * ignoreUnknownKeys so decoding skips JSON keys the target type lacks.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> return AttendeeNameLookup.lookup(p1 as AttendeesTeamModel?)
            // Indices 1, 16, 20, 22 and 25 use the CreationExtras only for the type check and
            // build a fresh CalenderViewModel on each call.
            1 -> {
                p1 as CreationExtras
                return CalenderViewModel()
            }
            // Indices 2 to 13 alternate, with even ones giving the name and odd ones the id; 14
            // and 15 reverse that, 14 giving the id and 15 the name.
            2 -> return (p1 as AttendeesTeamModel).name.toString()
            3 -> return (p1 as AttendeesTeamModel).id.toString()
            4 -> return (p1 as AttendeesTeamModel).name.toString()
            5 -> return (p1 as AttendeesTeamModel).id.toString()
            6 -> return (p1 as AttendeesTeamModel).name.toString()
            7 -> return (p1 as AttendeesTeamModel).id.toString()
            8 -> return (p1 as AttendeesTeamModel).name.toString()
            9 -> return (p1 as AttendeesTeamModel).id.toString()
            10 -> return (p1 as AttendeesTeamModel).name.toString()
            11 -> return (p1 as AttendeesTeamModel).id.toString()
            12 -> return (p1 as AttendeesTeamModel).name.toString()
            13 -> return (p1 as AttendeesTeamModel).id.toString()
            14 -> return (p1 as AttendeesTeamModel).id.toString()
            15 -> return (p1 as AttendeesTeamModel).name.toString()
            16 -> {
                p1 as CreationExtras
                return CalenderViewModel()
            }
            17 -> {
                // Indices 17 and 21 accept an image load error state and do nothing with it.
                p1 as AsyncImagePainter.State.Error
                return Unit
            }
            // Indices 18, 19 and 23 add exactly ten items keyed by SwitchableNavLambda(2), with
            // content from the named singleton; index 24 adds a single item.
            18 -> {
                (p1 as LazyListScope).items(10, key = SwitchableNavLambda(2) as (Int) -> Any, itemContent = ShowCalendarUIComposableSingletons.lambda1)
                return Unit
            }
            19 -> {
                (p1 as LazyListScope).items(10, key = SwitchableNavLambda(2) as (Int) -> Any, itemContent = ShowCalendarUIComposableSingletons.lambda2)
                return Unit
            }
            20 -> {
                p1 as CreationExtras
                return CalenderViewModel()
            }
            21 -> {
                p1 as AsyncImagePainter.State.Error
                return Unit
            }
            22 -> {
                p1 as CreationExtras
                return CalenderViewModel()
            }
            23 -> {
                (p1 as LazyListScope).items(10, key = SwitchableNavLambda(2) as (Int) -> Any, itemContent = ShowLoactionCalenderListUIComposableSingletons.lambda1)
                return Unit
            }
            24 -> {
                (p1 as LazyListScope).item(content = ShowLoactionCalenderListUIComposableSingletons.lambda2)
                return Unit
            }
            25 -> {
                p1 as CreationExtras
                return CalenderViewModel()
            }
            else -> {
                (p1 as JsonBuilder).ignoreUnknownKeys = true
                return Unit
            }
        }
    }
}
