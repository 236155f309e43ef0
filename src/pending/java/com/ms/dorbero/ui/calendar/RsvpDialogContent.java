/*
 * Composable content that chooses which event dialog to show. The delete-reminder dialog wins when
 * showDeleteDialog is set; otherwise the RSVP popup appears when showRsvpPopup is set; otherwise
 * nothing is drawn. Both dialogs receive action objects built from the same scope, ViewModel,
 * event, onDismiss and onComplete. So the confirm or RSVP step and its follow-up callbacks share
 * one coroutine scope and one event.
 */
package com.ms.dorbero.ui.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ms.engage.ui.oktaAuth.BorderModifiers;
import com.ms.dorbero.model.Event;
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel;
import com.ms.dorbero.ui.common.NativeMethodHandler;
import com.ms.dorbero.ui.utility.StringUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import dorbero.shared.generated.resources.Res;
import dorbero.shared.generated.resources.String0_commonMainKt;

import org.jetbrains.compose.resources.StringResource;

public final class RsvpDialogContent implements Function2 {
   public final boolean showDeleteDialog;
   public final CalenderViewModel viewModel;
   public final boolean showRsvpPopup;
   public final MutableState selectedOptionState;
   public final CoroutineScope scope;
   public final NativeMethodHandler handler;
   public final Function0 onComplete;
   public final Event event;
   public final Function0 onDismiss;
   public final String rsvpStatus;
   public final MutableState dialogState;

   /**
    * The parameters come in a different order from the fields, so callers must follow this
    * constructor's order. The two boolean flags and the two MutableState values sit in positions
    * that are easy to swap.
    */
   public RsvpDialogContent(boolean showDeleteDialog, CalenderViewModel viewModel, MutableState dialogState, NativeMethodHandler handler, Function0 onDismiss, boolean showRsvpPopup, Event event, CoroutineScope scope, Function0 onComplete, MutableState selectedOptionState, String rsvpStatus) {
      this.showDeleteDialog = showDeleteDialog;
      this.viewModel = viewModel;
      this.dialogState = dialogState;
      this.handler = handler;
      this.onDismiss = onDismiss;
      this.showRsvpPopup = showRsvpPopup;
      this.event = event;
      this.scope = scope;
      this.onComplete = onComplete;
      this.selectedOptionState = selectedOptionState;
      this.rsvpStatus = rsvpStatus;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else if (this.showDeleteDialog) {
         composer.startReplaceGroup(123142986);
         Function0 onComplete = this.onComplete;
         CoroutineScope scope = this.scope;
         CalenderViewModel viewModel = this.viewModel;
         Event event = this.event;
         Function0 onDismiss = this.onDismiss;
         // A new confirm action is built on each run of this branch; what confirming does is
         // defined in DeleteReminderConfirmAction.
         DeleteReminderConfirmAction confirmAction = new DeleteReminderConfirmAction(scope, viewModel, event, onDismiss, onComplete);
         ShowCalendarUIKt.DeleteReminderDialog(viewModel, this.dialogState, this.handler, confirmAction, onDismiss, composer, 8);
         composer.endReplaceGroup();
      } else if (this.showRsvpPopup) {
         composer.startReplaceGroup(124049860);
         StringUtil util = StringUtil.INSTANCE;
         StringResource strRsvpOption1 = String0_commonMainKt.getStr_rsvp_option1(Res.string.INSTANCE);
         // The first RSVP option label is resolved here, during composition. It is handed to
         // SelectedEventRsvpAction together with the selected option state and the current
         // rsvpStatus.
         String optionLabel = BorderModifiers.resolveString(this.viewModel, util, strRsvpOption1, composer, 384);
         MutableState selectedOptionState = this.selectedOptionState;
         String rsvpStatus = this.rsvpStatus;
         CoroutineScope scope = this.scope;
         CalenderViewModel viewModel = this.viewModel;
         Event event = this.event;
         Function0 onDismiss = this.onDismiss;
         Function0 onComplete = this.onComplete;
         ShowCalendarUIKt.ShowSelectedEventRSVPPopup(event, viewModel, onDismiss, new SelectedEventRsvpAction(optionLabel, scope, viewModel, event, onDismiss, onComplete, selectedOptionState, rsvpStatus), composer, 72);
         composer.endReplaceGroup();
      } else {
         // An empty group is still started and ended, so each of the three outcomes has its own
         // group key and switching between them replaces the previous dialog.
         composer.startReplaceGroup(126632067);
         composer.endReplaceGroup();
      }

      return Unit.INSTANCE;
   }
}
