/*
 * Draws the more icon for a message and, in the same group, the popup menu for that message. The
 * expanded state comes from the caller, so the caller and ShowPopMenu see the same value.
 */
package com.ms.assistantcore.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ms.assistantcore.ResourceIds;
import com.ms.assistantcore.nw.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreMenuComposable implements Function2 {
    public final Message message;
    public final MutableState menuExpanded;
    public final MaGPTViewModel viewModel;

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            MessagePartsKt.MoreVertIcon(ResourceIds.color.textColorSecondary, composer, 0);
            // The message, expanded state and view model are passed through unchanged, and the
            // menu is drawn only when the group is not skipped.
            ComposeKt.ShowPopMenu(message, menuExpanded, viewModel, composer, 568);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public MoreMenuComposable(Message message, MutableState mutableState, MaGPTViewModel maGPTViewModel) {
        this.message = message;
        this.menuExpanded = mutableState;
        this.viewModel = maGPTViewModel;
    }
}
