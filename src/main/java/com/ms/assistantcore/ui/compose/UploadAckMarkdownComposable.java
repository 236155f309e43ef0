/*
 * Shows the view model's upload acknowledgement message through UploadAckText whenever the group
 * is not skipped.
 */
package com.ms.assistantcore.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UploadAckMarkdownComposable implements Function2 {
    public final MaGPTViewModel viewModel;

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The current value is cast to String, so the state must hold a String or null; it is
            // read again on each drawing pass.
            MessagePartsKt.UploadAckText((String) viewModel.getUploadFileAckMsg().getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public UploadAckMarkdownComposable(MaGPTViewModel maGPTViewModel) {
        this.viewModel = maGPTViewModel;
    }
}
