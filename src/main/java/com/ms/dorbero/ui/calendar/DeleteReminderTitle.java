/*
 * Composable dialog heading that looks up the delete-reminder title string resource and resolves
 * it to text. It uses BorderModifiers.resolveString with the ViewModel and StringUtil, then draws
 * the result with BoldTitle. It follows the same steps as DeleteReminderMessage but with a
 * different resource and text style.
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

public final class DeleteReminderTitle implements Function2 {
   public final CalenderViewModel viewModel;

   public DeleteReminderTitle(CalenderViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      Composer composer = (Composer)composerArg;
      // With flags 2, 2 & 0xb is 2 and nothing is resolved or drawn if the composer is skipping;
      // flags 3 give 3, so the title is resolved again.
      if ((((Number)changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         StringUtil util = StringUtil.INSTANCE;
         StringResource strDeleteReminderTitle = String0_commonMainKt.getStr_delete_reminder_title(Res.string.INSTANCE);
         String title = BorderModifiers.resolveString(this.viewModel, util, strDeleteReminderTitle, composer, 384);
         BoldTitleKt.BoldTitle(title, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
