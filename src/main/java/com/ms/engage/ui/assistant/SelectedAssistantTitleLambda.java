/*
 * Renders the name of the currently selected assistant as a bar title in the header title color.
 * The name is read from the MutableState on each run, so composition tracks the holder and the
 * title follows later changes to the selection.
 */
package com.ms.engage.ui.assistant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.ms.assistantcore.nw.model.Assistant;
import com.ms.engage.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectedAssistantTitleLambda implements Function2 {
    public final MutableState selectedAssistant;

    public SelectedAssistantTitleLambda(MutableState mutableState) {
        this.selectedAssistant = mutableState;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (!((intValue & 11) == 2) || !composer.getSkipping()) {
            // Both an empty holder and an Assistant with a null name end up as an empty string, so
            // AssistantBarTitle never receives null.
            String name = this.selectedAssistant.getValue() != null ? ((Assistant) this.selectedAssistant.getValue()).getName() : "";
            if (name == null) {
                name = "";
            }
            AssistantTopBarsKt.AssistantBarTitle(name, ColorResources_androidKt.colorResource(AppResources.color.header_bar_title_txt_color, composer, 0), 18, 1, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
