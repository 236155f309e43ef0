/*
 * Composable lambda that draws a text button whose click runs $action and whose label is a
 * TextButtonLabel built from level. The click handler is stored in the composition and rebuilt
 * only when $action changes, so recompositions with the same action reuse one handler object. Both
 * branches run the same steps and differ only in group keys and in the label variant, 0 or 1,
 * passed to TextButtonLabel.
 */
package com.ms.assistantcore.util;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextButtonContent2 implements Function2 {
    /**
     * Only 0 is special; any other value, such as 2 or -1, takes the default branch and gets label
     * variant 1.
     */
    public final int variant;
    public final Function0 $action;
    public final int level;

    public TextButtonContent2(int level, int variant, Function0 action) {
        this.variant = variant;
        this.$action = action;
        this.level = level;
    }

    @Override
    public Object invoke(Object h, Object p1) {
        Composer composer = (Composer) h;
        if ((((Number) p1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The variant selects the group keys, the click action and the label of the text button
        switch (variant) {
            case 0: {
                // Each branch has its own replace-group key, so each branch's remembered handler
                // sits in its own slot and switching variant does not give one branch the other's
                // stored value.
                composer.startReplaceGroup(-1288377033);
                Function0 action = this.$action;
                boolean changed = composer.changed(action);
                Object rememberedValue = composer.rememberedValue();
                // Empty marks a slot that was never written, so the first composition always
                // builds the handler; after that a new one is built only when changed reports a
                // different action.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> { action.invoke(); return Unit.INSTANCE; };
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // The label lambda is remembered under its own key, so the same instance is reused
                // across recompositions while its TextButtonLabel captures level and variant 0.
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-203119950, true,
                                new TextButtonLabel(level, 0), composer, 54),
                        composer, 805306368, 510);
                return Unit.INSTANCE;
            }
            default: {
                // Same steps as case 0 under different keys; here the label is built with variant
                // 1.
                composer.startReplaceGroup(-1288354409);
                Function0 action = this.$action;
                boolean changed = composer.changed(action);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> { action.invoke(); return Unit.INSTANCE; };
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-329217349, true,
                                new TextButtonLabel(level, 1), composer, 54),
                        composer, 805306368, 510);
                return Unit.INSTANCE;
            }
        }
    }
}
