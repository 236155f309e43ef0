/*
 * Composable content lambda that passes its stored text to LightGrayText. Drawing is skipped when
 * the flags masked with 0xb give 2 and the composer reports it may skip.
 */
package com.ms.dorbero.ui.calendar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LightGrayTextLine implements Function2 {
   public final String text;

   public LightGrayTextLine(String text) {
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         BoldTitleKt.LightGrayText(this.text, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
