/*
 * Function0 that hands a scroll state and a fraction to a compute routine and returns its result.
 * The routine works on a month when variant is 0 and on a year otherwise.
 */
package com.ms.dorbero.ui.calendar;

import androidx.compose.foundation.gestures.ScrollableState;

import com.kizitonwose.calendar.compose.CalendarState;
import com.kizitonwose.calendar.compose.yearcalendar.YearCalendarState;

import kotlin.jvm.functions.Function0;

public final class VisibleMostSupplier implements Function0 {
   // 0 looks up a month, anything else a year
   public final int variant;
   public final ScrollableState state;
   public final float fraction;

   public VisibleMostSupplier(ScrollableState state, float fraction, int variant) {
      this.variant = variant;
      this.state = state;
      this.fraction = fraction;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            // The state must be a CalendarState for 0 and a YearCalendarState for any other
            // variant, or the cast throws.
            return UtilsKt$rememberFirstMostVisibleMonth$1$1.compute((CalendarState)this.state, this.fraction);
         default:
            return UtilsKt$rememberFirstMostVisibleYear$1$1.compute((YearCalendarState)this.state, this.fraction);
      }
   }
}
