/*
 * Composable content that resolves the RSVP note string resource through
 * BorderModifiers.resolveString, using the ViewModel and StringUtil. It draws the resolved text
 * with PlainText. RsvpOnBehalfOfText follows the same resolve-then-draw steps with a different
 * resource.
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

public final class RsvpNoteText implements Function2 {
   public final CalenderViewModel viewModel;

   public RsvpNoteText(CalenderViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      Composer composer = (Composer)composerArg;
      // Skip recomposition when nothing changed
      if ((((Number)changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         StringUtil util = StringUtil.INSTANCE;
         StringResource strRsvpNote = String0_commonMainKt.getStr_rsvp_note(Res.string.INSTANCE);
         // resolveString runs inside the composition, so the text is looked up afresh on every run
         // of the body that is not skipped.
         BoldTitleKt.PlainText(BorderModifiers.resolveString(this.viewModel, util, strRsvpNote, composer, 384), composer, 0);
      }

      return Unit.INSTANCE;
   }
}
