/*
 * Composable lambda that draws a PaddedLabel from a map's name and optional font_color entries,
 * falling back to the black_dark resource color when no color is given.
 */
package com.ms.engage.ui.reward;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.ms.engage.AppResources;
import com.ms.engage.utils.KtExtensionKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapTextLambda implements Function2 {
    public final HashMap<String, Object> data;

    public MapTextLambda(HashMap<String, Object> data) {
        this.data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 11) != 2 || !composer.getSkipping()) {
            String name = (String) this.data.get("name");
            // A missing name gives an empty label rather than a failure.
            if (name == null) {
                name = "";
            }
            Long black = null;
            String fontColor = (String) this.data.get("font_color");
            // When font_color is absent, black stays null and the resource fallback below is used.
            if (fontColor != null) {
                black = KtExtensionKt.getComposeColor(fontColor);
            }
            // Wrapping the fallback in a replace group lets the composer keep apart the branch
            // that reads colorResource and the branch that does not, across recompositions.
            composer.startReplaceGroup(-1799504489);
            if (black == null) {
                black = ColorResources_androidKt.colorResource(AppResources.color.black_dark, composer, 0);
            }
            composer.endReplaceGroup();
            RewardCardPartsKt.PaddedLabel(name, black, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
