package com.ms.assistantcore.ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.ms.assistantcore.ResourceIds;

import dev.jeziellago.compose.markdowntext.MarkdownTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that renders the view model's upload acknowledgement as Markdown, padded 12 dp,
 * in 15 sp regular weight, centered, using the text color resource.
 */
public final class UploadAckMarkdownComposable implements Function2 {
    public final MaGPTViewModel viewModel;

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            // Reading the state value inside the composition means the text recomposes whenever
            // the acknowledgement message changes.
            MarkdownTextKt.MarkdownText_zD73fFE((String) viewModel.getUploadFileAckMsg().getValue(), PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12)), 0L, false, 0, false, null, null, new TextStyle(ColorResources_androidKt.colorResource(ResourceIds.color.textColor, composer, 0), TextUnitKt.getSp(15), FontWeight.Companion.getW400(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, TextAlign.Companion.getCenter_e0LSkKk(), 0, 0L, null, null, null, 0, 0, null, 16744440, null), null, null, false, null, 0, false, 0L, 0L, null, null, null, null, composer, 48, 0, 0, 2096892);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public UploadAckMarkdownComposable(MaGPTViewModel maGPTViewModel) {
        this.viewModel = maGPTViewModel;
    }
}
