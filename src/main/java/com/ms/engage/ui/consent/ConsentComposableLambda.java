/*
 * Composable lambda with two shared instances chosen by kind. Kind 0 draws the consent screen with
 * the current Android context, and any other kind wraps the kind 0 instance in MaterialTheme. Both
 * instances are created in the static initializer, so the kind 1 body can always reach
 * consentScreenLambda when invoked.
 */
package com.ms.engage.ui.consent;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentComposableLambda implements Function2 {
   public static final ConsentComposableLambda consentScreenLambda;
   public static final ConsentComposableLambda themePreviewLambda;
   public final int kind;

   public ConsentComposableLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      switch(this.kind) {
      case 0:
         // skips when nothing changed since the last composition
         if((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The context is read from the LocalContext composition local at this point in the
            // tree.
            ShowConsentKt.ShowConsentScreen(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), composer, 8);
         }
         break;
      default:
         if((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The first three theme arguments are passed as null, and the shared kind 0 instance
            // is the themed content.
            MaterialThemeKt.MaterialTheme(null, null, null, consentScreenLambda, composer, 3072, 7);
         }
      }

      return Unit.INSTANCE;
   }

   static {
      consentScreenLambda = new ConsentComposableLambda(0);
      themePreviewLambda = new ConsentComposableLambda(1);
   }
}
