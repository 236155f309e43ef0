/*
 * Function0 that reads one observable value from a scroll state so a caller can watch it. Variant
 * 0 returns a LazyListState's layout info, 1 whether a WeekCalendarState is scrolling, and any
 * other value whether a YearCalendarState is scrolling.
 */
package com.ms.dorbero.ui.calendar;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.LazyListState;

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState;
import com.kizitonwose.calendar.compose.yearcalendar.YearCalendarState;

import kotlin.jvm.functions.Function0;

public final class VisibleItemSupplier implements Function0 {
   // Selects the kind of scroll state held in state
   public final int variant;
   public final ScrollableState state;

   public VisibleItemSupplier(ScrollableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // The state must match the variant, or the cast throws ClassCastException.
      switch (this.variant) {
         case 0:
            return ((LazyListState)this.state).getLayoutInfo();
         case 1:
            return ((WeekCalendarState)this.state).isScrollInProgress();
         default:
            return ((YearCalendarState)this.state).isScrollInProgress();
      }
   }
}
