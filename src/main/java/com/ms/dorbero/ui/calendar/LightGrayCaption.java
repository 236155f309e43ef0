/*
 * Composable content lambda that draws its captured text with LightGrayText. The call is skipped
 * when the change flags masked with 0xb equal 2 and the composer is skipping.
 */
package com.ms.dorbero.ui.calendar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LightGrayCaption implements Function2 {
   public final String $text;

   public LightGrayCaption(String text) {
      this.$text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         BoldTitleKt.LightGrayText(this.$text, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
