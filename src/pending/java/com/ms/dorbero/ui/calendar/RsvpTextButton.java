/*
 * Composable content that draws a Material3 TextButton whose visible label comes from
 * RsvpTextButtonLabel, built from the ViewModel. Clicks go to a TextButtonClickAction that
 * receives the expanded state, onClick, the native handler and the label string. So the label
 * passed in here feeds the click action, not the drawn text.
 */
package com.ms.dorbero.ui.calendar;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel;
import com.ms.dorbero.ui.common.NativeMethodHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RsvpTextButton implements Function2 {
   public final String label;
   public final CalenderViewModel viewModel;
   public final MutableState expandedState;
   public final Function0 onClick;
   public final NativeMethodHandler handler;

   /**
    * The argument order differs from the field order: label is the fourth argument and viewModel
    * the last.
    */
   public RsvpTextButton(MutableState expandedState, Function0 onClick, NativeMethodHandler handler, String label, CalenderViewModel viewModel) {
      this.expandedState = expandedState;
      this.onClick = onClick;
      this.handler = handler;
      this.label = label;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         NativeMethodHandler handler = this.handler;
         String label = this.label;
         MutableState expandedState = this.expandedState;
         Function0 onClick = this.onClick;
         // The click action is created anew on every run of the body rather than remembered, and
         // it carries variant 1.
         TextButtonClickAction clickAction = new TextButtonClickAction(expandedState, onClick, handler, label, 1);
         CalenderViewModel viewModel = this.viewModel;
         ButtonKt.TextButton(clickAction, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-455844670, true, new RsvpTextButtonLabel(viewModel), composer, 54), composer, 805306368, 510);
      }

      return Unit.INSTANCE;
   }
}
