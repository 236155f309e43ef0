/*
 * Draws one staff tab's title in Compose. Each pass turns the raw title into display text through
 * ShowStaffTabLayoutKt.getTabTitle and reads the shared selectedIndex state. It then picks one of
 * two color resources and passes both to StaffTabTitle. StaffTabsContent creates one instance per
 * title, so the tab whose index matches the state gets the selected color.
 */
package com.ms.engage.ui.learns;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.ms.engage.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content of a single staff tab: its title, colored by whether the tab is selected.
public final class StaffTabTextContent implements Function2 {

    public final String title;

    public final Context context;

    public final int index;

    /**
     * Shared by every tab in the row and holds a Number, which is compared against this tab's own
     * index.
     */
    public final MutableState selectedIndex;

    public StaffTabTextContent(String title, Context context, int index, MutableState selectedIndex) {
        this.title = title;
        this.context = context;
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        
        // When the changed flags report no new input and the composer allows skipping, the
        // previous output is kept and nothing is redrawn.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String tabTitle = ShowStaffTabLayoutKt.getTabTitle(title, context);
            // Reading the state during composition makes this lambda recompose when the selected
            // index changes.
            int selectedIndexValue = ((Number) selectedIndex.getValue()).intValue();
            long textColor;
            if (index == selectedIndexValue) {
                // Each color branch has its own replace group, so switching between selected and
                // unselected swaps the whole group instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1157296000);
                textColor = ColorResources_androidKt.colorResource(AppResources.color.selected_tab_text_color,
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1157175999);
                textColor = ColorResources_androidKt.colorResource(AppResources.color.default_tab_text_color, composer,
                        0);
                composer.endReplaceGroup();
            }
            // Both the display text and the chosen color are resolved above, so StaffTabTitle only
            // renders them.
            StaffTabPartsKt.StaffTabTitle(tabTitle, textColor, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
