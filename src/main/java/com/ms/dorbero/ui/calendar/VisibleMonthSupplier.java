package com.ms.dorbero.ui.calendar;

import com.kizitonwose.calendar.compose.CalendarState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the value to watch. Variant 0 gives the first completely visible month (null mid-scroll);
 * any other value whether a scroll is in progress, so the first visible month is read once it ends.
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
            return CollectionsKt.firstOrNull(UtilsKt.getCompletelyVisibleMonths(this.state.getLayoutInfo()));
         default:
            return this.state.isScrollInProgress();
      }
   }
}
