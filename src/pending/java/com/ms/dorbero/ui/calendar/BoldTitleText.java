package com.ms.dorbero.ui.calendar;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that draws its text in bold at 18 sp, the same style as DeleteReminderTitle.
 */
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
         FontWeight bold = FontWeight.Companion.getBold();
         long size = TextUnitKt.getSp(18);
         // The text comes from the constructor instead of a resource, so callers choose the
         // wording.
         TextKt.Text__4IGK_g(this.$text, null, 0L, size, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
      }

      return Unit.INSTANCE;
   }
}
