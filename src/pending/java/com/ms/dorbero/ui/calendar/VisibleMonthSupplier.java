package com.ms.dorbero.ui.calendar;

import com.kizitonwose.calendar.compose.CalendarState;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the month to watch. Variant 0 gives the first completely visible month; any other value
 * gives the first visible month after scrolling.
 */
public final class VisibleMonthSupplier implements Function0 {
   // Selects which month lookup is computed
   public final int variant;
   public final CalendarState state;

   public VisibleMonthSupplier(CalendarState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return UtilsKt$rememberFirstCompletelyVisibleMonth$1$1.compute(this.state);
         default:
            return UtilsKt$rememberFirstVisibleMonthAfterScroll$1$1.compute(this.state);
      }
   }
}
