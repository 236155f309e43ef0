package com.ms.dorbero.ui.calendar;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that draws a light-gray caption. Its rendering is the same as the other
 * light-gray text bodies.
 */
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
         long lightGray = Color.Companion.getLightGray_0d7_KjU();
         // Colour is the only argument set; all other style values come from the theme.
         TextKt.Text__4IGK_g(this.$text, null, lightGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
      }

      return Unit.INSTANCE;
   }
}
