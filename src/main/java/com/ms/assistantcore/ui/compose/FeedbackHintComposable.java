/*
 * Draws the feedback hint text in the hint color as a composable function; the shared instance
 * takes no inputs, so every call renders the same resource string.
 */
package com.ms.assistantcore.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ms.assistantcore.ResourceIds;
import com.ms.assistantcore.util.PlainTextsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedbackHintComposable implements Function2 {
    public static final FeedbackHintComposable instance = new FeedbackHintComposable();

    public FeedbackHintComposable() {
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With changed 2, 2 & 11 is 2, and a skipping composer jumps over the group; with changed
        // 3 the mask gives 3, and the text is drawn.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            PlainTextsKt.ResourceColorText(StringResources_androidKt.stringResource(ResourceIds.string.str_feedback_text_hint, composer, 0), ResourceIds.color.hintColor, 0, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
