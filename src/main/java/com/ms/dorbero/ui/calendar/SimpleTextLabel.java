/*
 * Implements a three-argument composable function of row scope, composer and change flags, so Java
 * callers can pass a fixed label as button content, which ButtonLabel draws.
 */
package com.ms.dorbero.ui.calendar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of a text button (ButtonContent): the given text in the button's content colour.
 */
public final class SimpleTextLabel implements Function3 {
   public final String label;

   public SimpleTextLabel(String label) {
      this.label = label;
   }

   @Override
   public final Object invoke(Object rowScope, Object composerArg, Object changedFlags) {
      Composer composer = (Composer)composerArg;
      // When the change flags match the skip pattern and the composer allows skipping, the group
      // is skipped and the previous label stays. Otherwise the label is drawn again.
      if ((((Number)changedFlags).intValue() & 0x51) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         BoldTitleKt.ButtonLabel(this.label, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
