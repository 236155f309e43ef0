/*
 * FlowCollector that copies each value a flow emits into a MutableState, so composables reading
 * that state follow the flow. The variant picks the type the value is cast to: 0 and 1 expect a
 * CalendarMonth, 2 a CalendarYear, and any other value an ImageLoadState.
 */
package com.ms.dorbero.ui.calendar;

import androidx.compose.runtime.MutableState;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.core.CalendarYear;
import com.skydoves.landscapist.ImageLoadState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateUpdatingCollector implements FlowCollector {
   // Selects the type of the collected value
   public final int variant;
   public final MutableState target;

   public StateUpdatingCollector(MutableState target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A value of the wrong type for the variant makes the cast throw ClassCastException. emit
      // never suspends and returns Unit right after the write.
      switch (this.variant) {
         case 0: {
            CalendarMonth month = (CalendarMonth)value;
            this.target.setValue(month);
            return Unit.INSTANCE;
         }
         case 1: {
            CalendarMonth month = (CalendarMonth)value;
            this.target.setValue(month);
            return Unit.INSTANCE;
         }
         case 2: {
            CalendarYear year = (CalendarYear)value;
            this.target.setValue(year);
            return Unit.INSTANCE;
         }
         default: {
            ImageLoadState loadState = (ImageLoadState)value;
            this.target.setValue(loadState);
            return Unit.INSTANCE;
         }
      }
   }
}
