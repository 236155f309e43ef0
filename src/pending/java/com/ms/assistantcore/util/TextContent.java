package com.ms.assistantcore.util;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.ms.assistantcore.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body showing the given text in the resource text colour at 22 sp.
 */
public final class TextContent implements Function2{
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        // When no input changed and the composer is skipping, the earlier text is kept and nothing
        // is re-emitted.
        if ((((Number) p2).intValue() & 11 ) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String textc = this.text;
            long color1 = ColorResources_androidKt.colorResource(ResourceIds.color.textColor, composer, 0);
            long check = TextUnitKt.getSp(22);
            // The flags and default masks tell Compose which of the many parameters were supplied;
            // changing passed arguments requires updating them.
            TextKt.Text__4IGK_g(textc, null, color1, check, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
