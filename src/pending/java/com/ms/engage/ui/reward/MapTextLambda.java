package com.ms.engage.ui.reward;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.ms.engage.AppResources;
import com.ms.engage.utils.KtExtensionKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the map's "name" text in the map's "font_color", with fixed padding and size.
 */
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
            // A missing name shows as empty text rather than failing.
            if (name == null) {
                name = "";
            }
            Color black = null;
            String fontColor = (String) this.data.get("font_color");
            // The cast assumes font_color is stored as a String; a value of another type fails
            // here.
            if (fontColor != null) {
                black = Color.box_impl(KtExtensionKt.getComposeColor(fontColor));
            }
            // The replace group surrounds the resource lookup, which runs only when no font colour
            // was given.
            composer.startReplaceGroup(-1799504489);
            if (black == null) {
                black = Color.box_impl(ColorResources_androidKt.colorResource(AppResources.color.black_dark, composer, 0));
            }
            composer.endReplaceGroup();
            // Padding is 6 dp horizontal and 4 dp vertical, and the text size is 13 sp.
            TextKt.Text__4IGK_g(name, PaddingKt.padding_VpY3zN4(Modifier.Companion_2, Dp.constructor_impl((float) 6), Dp.constructor_impl((float) 4)), ((Color) black).unbox_impl(), TextUnitKt.getSp(13), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
