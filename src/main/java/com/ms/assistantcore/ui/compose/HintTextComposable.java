/*
 * Renders the input hint as a composable, choosing the text from the view model's image-generator
 * flag and drawing it with the color given at construction.
 */
package com.ms.assistantcore.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ms.assistantcore.ResourceIds;
import com.ms.assistantcore.util.PlainTextsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HintTextComposable implements Function2 {
    public final MaGPTViewModel viewModel;
    public final long textColor;

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean imageGenerator;
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The flag is read on every drawing pass, so the chosen hint follows its current
            // value.
            imageGenerator = ((Boolean) this.viewModel.isImageGenerator().getValue()).booleanValue();
            // True selects the image-generation hint and false the ask-me-anything text; textColor
            // is passed through unchanged.
            PlainTextsKt.PackedColorText(StringResources_androidKt.stringResource(imageGenerator ? ResourceIds.string.hint_image_generation : ResourceIds.string.ask_me_anything, composer, 0), textColor, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public HintTextComposable(MaGPTViewModel maGPTViewModel, long textColor) {
        this.viewModel = maGPTViewModel;
        this.textColor = textColor;
    }
}
