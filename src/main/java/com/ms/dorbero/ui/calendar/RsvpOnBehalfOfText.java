/*
 * Composable content that resolves the RSVP on-behalf-of string resource through
 * BorderModifiers.resolveString, using the ViewModel and StringUtil. It draws the resulting label
 * with PlainText. It uses the same steps as RsvpNoteText with a different resource.
 */
package com.ms.dorbero.ui.calendar;

import androidx.compose.runtime.Composer;

import com.ms.engage.ui.oktaAuth.BorderModifiers;
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel;
import com.ms.dorbero.ui.utility.StringUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dorbero.shared.generated.resources.Res;
import dorbero.shared.generated.resources.String0_commonMainKt;

import org.jetbrains.compose.resources.StringResource;

public final class RsvpOnBehalfOfText implements Function2 {
   public final CalenderViewModel viewModel;

   public RsvpOnBehalfOfText(CalenderViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      Composer composer = (Composer)composerArg;
      // With flags 2, 2 & 0xb is 2, so the body is skipped if the composer allows it; flags 3 give
      // 3, so the text is resolved and drawn.
      if ((((Number)changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         StringUtil util = StringUtil.INSTANCE;
         StringResource strRsvpOnBehalfOf = String0_commonMainKt.getStr_rsvp_onbehalf_of(Res.string.INSTANCE);
         BoldTitleKt.PlainText(BorderModifiers.resolveString(this.viewModel, util, strRsvpOnBehalfOf, composer, 384), composer, 0);
      }

      return Unit.INSTANCE;
   }
}
