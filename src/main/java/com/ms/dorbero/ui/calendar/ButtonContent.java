/*
 * Composable content that draws a Material3 TextButton with a text label, in one of two variants
 * chosen at construction. Both branches remember a ClickCallbackRunner that wraps onClick inside a
 * replace group. Each branch then passes that runner, plus a remembered SimpleTextLabel lambda, to
 * TextButton. The branches differ only in their group and lambda keys and in the number handed to
 * ClickCallbackRunner: 2 for variant 0, 3 otherwise.
 */
package com.ms.dorbero.ui.calendar;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ms.engage.ui.reward.ClickCallbackRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContent implements Function2 {
   // Selects which of the two text buttons is built
   public final int variant;
   public final Function0 onClick;
   public final String label;

   public ButtonContent(Function0 onClick, String label, int variant) {
      this.variant = variant;
      this.onClick = onClick;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      // Only 0 takes the first branch; any other value, negative included, takes the default.
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // With flags 2, 2 & 0xb is 2 and the body is skipped if the composer allows it; with
            // flags 3 the result is 3 and the button is drawn.
            if ((((Number)changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceGroup(56346240);
               Function0 onClick = this.onClick;
               boolean changed = composer.changed(onClick);
               Object remembered = composer.rememberedValue();
               // The wrapper is rebuilt only when onClick differs from the previous composition or
               // nothing is remembered yet. Otherwise every recomposition passes TextButton the
               // same instance.
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  remembered = new ClickCallbackRunner(onClick, 2);
                  composer.updateRememberedValue(remembered);
               }
               Function0 clickAction = (Function0)remembered;
               // This must pair with the startReplaceGroup above; the remembered slot lives inside
               // that group, and TextButton is emitted after it closes.
               composer.endReplaceGroup();
               ButtonKt.TextButton(clickAction, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2128161581, true, new SimpleTextLabel(this.label), composer, 54), composer, 805306368, 510);
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedFlags).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceGroup(56351712);
               Function0 onClick = this.onClick;
               boolean changed = composer.changed(onClick);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  remembered = new ClickCallbackRunner(onClick, 3);
                  composer.updateRememberedValue(remembered);
               }
               Function0 clickAction = (Function0)remembered;
               composer.endReplaceGroup();
               ButtonKt.TextButton(clickAction, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(759079765, true, new SimpleTextLabel(this.label), composer, 54), composer, 805306368, 510);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
