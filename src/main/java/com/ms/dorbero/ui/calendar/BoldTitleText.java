/*
 * Composable content lambda that draws its captured text as a bold title through BoldTitle. The
 * call is skipped when the change flags masked with 0xb equal 2 and the composer allows skipping:
 * flags 2 skip, flags 3 draw.
 */
package com.ms.dorbero.ui.calendar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoldTitleText implements Function2 {
   public final String $text;

   public BoldTitleText(String text) {
      this.$text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         BoldTitleKt.BoldTitle(this.$text, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
