/*
 * Draws a text button whose label and button library depend on kind, and whose click calls the
 * onClick function supplied at construction. Kinds 0, 1 and 2 use the Material 3 TextButton with
 * labels from the recent-list singletons. Any other kind uses the Material TextButton with a label
 * from the Engage singletons and a ClickCallbackRunner wrapper. In every branch the click wrapper
 * is remembered in the composer and rebuilt only when onClick changes.
 */
package com.ms.assistantcore.ui.recent;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import com.ms.engage.ui.reward.ClickCallbackRunner;
import com.ms.engage.ui.reward.ComposableSingletons$CommanUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentTextButtonComposable implements Function2 {
    // Selects which button label and click wrapper this instance uses.
    public final int kind;
    public final Function0 onClick;

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Each case opens its own replace group with a different key, so slots remembered for one
        // kind are not reused by another at the same call site.
        switch (kind) {
            case 0: {
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-541131926);
                    // changed compares onClick with the value stored at the last composition; a
                    // new function, or an empty slot on the first pass, forces a fresh wrapper.
                    boolean changed = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The wrapper only invokes the click function.
                        remembered = (Function0<Unit>) () -> { onClick.invoke(); return Unit.INSTANCE; };
                        // Storing the wrapper means later passes with the same onClick hand
                        // TextButton the identical instance, so the button does not receive a new
                        // click argument.
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 rememberedClick = (Function0) remembered;
                    // startReplaceGroup and endReplaceGroup must pair, and the button is drawn
                    // outside the group that holds the wrapper.
                    composer.endReplaceGroup();
                    // The label lambda is the only argument that differs between cases 0, 1 and 2.
                    ButtonKt.TextButton(rememberedClick, null, false, null, null, null, null, null, null, ComposableSingletons$RecentListKt.INSTANCE.getLambda_5$AssistantCore_release(), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-541123803);
                    boolean changed = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> { onClick.invoke(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 rememberedClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(rememberedClick, null, false, null, null, null, null, null, null, ComposableSingletons$RecentListKt.INSTANCE.getLambda_6$AssistantCore_release(), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1644516804);
                    boolean changed = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> { onClick.invoke(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 rememberedClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(rememberedClick, null, false, null, null, null, null, null, null, ComposableSingletons$RecentListKt.INSTANCE.getLambda_10$AssistantCore_release(), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1257470184);
                    boolean changed = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // This branch wraps the click in a ClickCallbackRunner built from onClick
                        // instead of a lambda.
                        remembered = new ClickCallbackRunner(onClick, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 rememberedClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The fully qualified name picks the Material TextButton rather than the
                    // Material 3 one imported for the other cases, with its label taken from the
                    // Engage singletons.
                    androidx.compose.material.ButtonKt.TextButton(rememberedClick, null, false, null, null, null, null, null, null, ComposableSingletons$CommanUiKt.INSTANCE.getLambda_4$Engage_release(), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The kind is fixed per instance, so one object always renders the same branch.
     */
    public RecentTextButtonComposable(Function0 function0, int i) {
        this.kind = i;
        this.onClick = function0;
    }
}
