/*
 * Links the bottom sheet of MAComposeScreen to its dim overlay and special-menu highlight. While
 * the sheet slides, the dim layout is shown with an alpha computed by the screen. Expanding shows
 * the talk overlap view and notifies the screen. Hiding restores the special-menu icon colour and
 * selection from isSpecialMenuSelected and removes both overlays. Other states change nothing.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;

public final class ComposeBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MAComposeScreen screen;

    public ComposeBottomSheetCallback(MAComposeScreen screen){
        this.screen = screen;
    }

    @Override
    public void onSlide(@NonNull View view, float v) {
        screen.findViewById(AppResources.ViewIds.dim_layout).setVisibility(View.VISIBLE);
        // The slide offset is multiplied by 10 before the alpha lookup; for example, an offset of
        // 0.05 is passed as 0.5.
        screen.findViewById(AppResources.ViewIds.dim_layout).setAlpha(screen.getAlphaForSlideOffset(v * 10.0F));
        screen.getAlphaForSlideOffset(v * 10.0F);

    }

    @Override
    public void onStateChanged(@NonNull View view, int i) {
        switch (i) {
            case BottomSheetBehavior.STATE_EXPANDED:
                screen.findViewById(AppResources.ViewIds.oc_overlap_for_talk).setVisibility(View.VISIBLE);
                screen.onBottomSheetExpanded();
                break;
            case BottomSheetBehavior.STATE_HIDDEN:
                // When the sheet is hidden, the icon takes the theme colour if the special menu is
                // still selected and the default chat icon colour if not. The title's selected
                // state follows the same flag.
                if (screen.isSpecialMenuSelected) {
                    MAThemeUtil.INSTANCE.setTextViewColor(screen.specialMenuIcon, ContextCompat.getColor(screen._instance.get(), AppResources.color.theme_color));
                    screen.specialMenuLayout.findViewById(AppResources.ViewIds.title_special_menu).setSelected(true);
                } else {
                    MAThemeUtil.INSTANCE.setTextViewColor(screen.specialMenuIcon, ContextCompat.getColor(screen._instance.get(), AppResources.color.chat_icon_default_color));
                    screen.specialMenuLayout.findViewById(AppResources.ViewIds.title_special_menu).setSelected(false);
                }
                screen.findViewById(AppResources.ViewIds.dim_layout).setVisibility(View.GONE);
                screen.findViewById(AppResources.ViewIds.oc_overlap_for_talk).setVisibility(View.GONE);
                break;
        }
    }
}
