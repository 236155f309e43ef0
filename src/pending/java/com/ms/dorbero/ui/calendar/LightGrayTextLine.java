package com.ms.dorbero.ui.calendar;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that draws the given text in light gray with default size and weight.
 */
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
         long lightGray = Color.Companion.getLightGray_0d7_KjU();
         // Only the color argument differs from the defaults; the text comes from the constructor.
         TextKt.Text__4IGK_g(this.text, null, lightGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
      }

      return Unit.INSTANCE;
   }
}
