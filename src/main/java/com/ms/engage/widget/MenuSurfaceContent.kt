/*
 * Builds the rounded bottom sheet surface for the menu. On each composition it copies the sheet's
 * mega-menu flag into the shared MenuBottomSheet.megaMenuFlow field. It then resolves branding
 * colors from app resources into a NavigationBrandingColors value and passes those colors,
 * together with the sheet, to RecentDialogContent, whose result is invoked as the surface's
 * content. The nested scroll interop connection lets the composable content take part in scrolling
 * in the hosting view system, and only the top two corners are rounded.
 */
package com.ms.engage.widget

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.ms.assistantcore.ui.recent.RecentDialogContent
import com.ms.engage.R

/**
 * Keeps the bottom sheet, which supplies the mega-menu flag and is passed on to the dialog
 * content.
 */
internal class MenuSurfaceContent(private val menuBottomSheet: MenuBottomSheet) {

    /**
     * Colors come from colorResource, so they follow the current configuration. The background
     * choice switches on a boolean resource flag.
     */
    @Composable
    operator fun invoke() {
        var isMegaMenu = menuBottomSheet.isMegaMenuFlow
        // The field belongs to MenuBottomSheet itself rather than to one sheet, so each
        // composition overwrites it with this sheet's value, and readers see the value from the
        // latest composition.
        MenuBottomSheet.megaMenuFlow = isMegaMenu
        // Create NavigationBrandingColors from resources
        val colors = NavigationBrandingColors(
            bgColor = if (LocalContext.current.resources.getBoolean(R.bool.isMatthewsAsiaApp))
                colorResource(R.color.lhs_profile_bg_color)
            else colorResource(R.color.sliding_menu_list_item_bg_default),
            dividerColor = colorResource(R.color.slidingmenu_list_divider),
            menuTextColor = colorResource(R.color.menu_label_text_color),
            menuIconColorDefault = colorResource(R.color.menu_icon_text_color),
            menuIconColorSelected = if (ContextCompat.getColor(
                    LocalContext.current,
                    R.color.sliding_menu_list_item_bg_default
                ) == ContextCompat.getColor(
                    LocalContext.current,
                    R.color.menu_icon_text_color_selected
                )
            )
                colorResource(R.color.menu_icon_text_color_selected) else if (LocalContext.current.resources.getBoolean(
                    R.bool.useDomainLevelBranding
                )
            ) colorResource(R.color.menu_icon_text_color_selected) else colorResource(
                R.color.menu_icon_text_color_selected
            ),
            bgColorSelected = colorResource(R.color.sliding_menu_list_item_bg_selected),
            profileLabelColor = colorResource(R.color.menu_label_text_color),
            menuTextColorSelected = colorResource(R.color.menu_label_text_color_selected)
        )

        // Content the menu surface
            Surface(
                modifier = Modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .clip(
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    ),
                content = { RecentDialogContent(14, colors, menuBottomSheet)() },
            )

    }
}
