/*
 * Composable dialog body that looks up the delete-reminder confirmation string resource and
 * resolves it to text. It uses BorderModifiers.resolveString with the ViewModel and StringUtil,
 * then shows the result with DialogMessage. DeleteReminderTitle follows the same steps for the
 * title string.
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

public final class DeleteReminderMessage implements Function2 {
   public final CalenderViewModel viewModel;

   public DeleteReminderMessage(CalenderViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      Composer composer = (Composer)composerArg;
      // When the masked flags equal 2 and the composer allows skipping, both the lookup and the
      // drawing are skipped and the earlier output stays.
      if ((((Number)changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         StringUtil util = StringUtil.INSTANCE;
         StringResource strDeleteReminderConfirmation = String0_commonMainKt.getStr_delete_reminder_confirmation(Res.string.INSTANCE);
         String message = BorderModifiers.resolveString(this.viewModel, util, strDeleteReminderConfirmation, composer, 384);
         BoldTitleKt.DialogMessage(message, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
