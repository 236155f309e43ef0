/*
 * The same four fields are read as different types depending on kind. For kind 0, items is a List
 * of String titles and context is an Android Context. For any other kind, items is a RichTextState
 * and context is a ColorModel, and both are passed straight to SlackDemoLinkDialog. A kind that
 * does not match the stored types fails with a ClassCastException when invoked.
 */
package com.ms.engage.ui.learns;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mohamedrejeb.richeditor.model.RichTextState;
import com.ms.dorbero.ui.common.ColorModel;
import com.ms.dorbero.ui.common.slack.SlackDemoLinkDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content chosen by kind: 0 draws one tab per title, anything else shows the Slack demo link dialog.
public final class StaffTabsContent implements Function2 {

    public final int kind;
    public final java.lang.Object context;
    public final java.lang.Object items;
    public final MutableState selectedIndex;

    /**
     * The argument order differs from the field order: selectedIndex comes second and context
     * comes last.
     */
    public StaffTabsContent(int kind, MutableState selectedIndex, java.lang.Object items, java.lang.Object context) {
        this.kind = kind;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                
                // Skips recomposition when the changed flags show no new input and the composer
                // permits skipping.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int index = 0;
                    for (Object item : (List<Object>) items) {
                        int currentIndex = index++;
                        // If a list has more items than an int can count, the counter wraps to a
                        // negative number and throwIndexOverflow stops the loop.
                        if (currentIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        String title = (String) item;
                        MutableState selectedIndex = this.selectedIndex;
                        // For example, if the state holds 1, only the second title (currentIndex
                        // 1) is marked selected, and the third title (currentIndex 2) is not.
                        boolean isSelected = ((Number) selectedIndex.getValue()).intValue()
                                ==
                                currentIndex;

                        composer.startReplaceGroup(674480278);
                        // The click action is rebuilt only when this tab's index changed or
                        // nothing is remembered yet. Otherwise the same TabSelectionAction
                        // instance is reused across recompositions.
                        boolean isInvalid = composer.changed(currentIndex);
                        Object nestedValue = composer.rememberedValue();
                        if (isInvalid || nestedValue == Composer.Companion.getEmpty()) {
                            nestedValue = new TabSelectionAction(selectedIndex, currentIndex, 0);
                            composer.updateRememberedValue(nestedValue);
                        }
                        Function0 onClick = (Function0) nestedValue;
                        composer.endReplaceGroup();

                        // The title content is wrapped as a remembered composable lambda bound to
                        // this title, the context, this index and the shared state.
                        Function2 content = (Function2) ComposableLambdaKt.rememberComposableLambda(1040782483, true,
                                new StaffTabTextContent(title, (Context) this.context, currentIndex, selectedIndex), composer, 54);
                                
                        StaffTabPartsKt.StaffTab(isSelected, onClick, content, composer, 0);
                    }
                }
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) p1;
                int changed2 = ((Number) p2).intValue();
                
                if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The changed flags passed to the dialog combine RichTextState's stability
                    // bits with a fixed value.
                    int flag = RichTextState.$stable | 560;
                    MutableState selectedIndex = this.selectedIndex;
                    ColorModel colorModel = (ColorModel) this.context;

                    // In this branch the selectedIndex field is passed to the dialog as its state
                    // argument.
                    SlackDemoLinkDialogKt.SlackDemoLinkDialog((RichTextState) items, selectedIndex,
                            colorModel, composer2, flag);
                }
                return Unit.INSTANCE;
        }
    }
}
