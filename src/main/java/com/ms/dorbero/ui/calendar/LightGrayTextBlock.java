/*
 * Composable content lambda that shows its captured string through LightGrayText. It skips the
 * call when the flags masked with 0xb come to 2 and the composer allows skipping.
 */
package com.ms.dorbero.ui.calendar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LightGrayTextBlock implements Function2 {
   public final String $text;

   public LightGrayTextBlock(String text) {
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
