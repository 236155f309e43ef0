package com.ms.assistantcore.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.MoreVertKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.ms.assistantcore.ResourceIds;
import com.ms.assistantcore.nw.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for a message's overflow button: a 20 dp vertical-dots icon followed by the
 * popup menu tied to the shared expanded state.
 */
public final class MoreMenuComposable implements Function2 {
    public final Message message;
    public final MutableState menuExpanded;
    public final MaGPTViewModel viewModel;

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            ImageVector moreVert = MoreVertKt.getMoreVert(Icons.Outlined.INSTANCE);
            // Width and height are both set to 20 dp so the icon stays square; its tint comes from
            // the secondary text color resource.
            IconKt.Icon_ww6aTOc(moreVert, "Localized description", SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), Dp.constructor_impl(20)), ColorResources_androidKt.colorResource(ResourceIds.color.textColorSecondary, composer, 0), composer, 432, 0);
            // The popup menu is drawn in the same group, so it reads the same expanded state the
            // icon's owner toggles.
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
