/*
 * Shows the resource string str_recent in the header title color, and RecentTopAppBarLambda uses
 * it as the title slot of the recent-sessions bar.
 */
package com.ms.engage.ui.assistant;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ms.assistantcore.ResourceIds;
import com.ms.engage.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecentTitleLambda implements Function2 {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final RecentTitleLambda INSTANCE = new RecentTitleLambda();

    public RecentTitleLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The title is emitted again unless the masked flag bits equal 2 and the composer may
        // skip.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AssistantTopBarsKt.AssistantBarTitle(StringResources_androidKt.stringResource(ResourceIds.string.str_recent, composer, 0), ColorResources_androidKt.colorResource(AppResources.color.header_bar_title_txt_color, composer, 0), 18, 1, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
