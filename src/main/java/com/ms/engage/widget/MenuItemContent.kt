/*
 * Draws the parent entry's own card at the head of a sub-menu grid, highlighted when
 * BaseActivity.selectedModel equals its action class, outside the mega menu and Preferences. Taps
 * go to a ChatAndMenuActionFunction built with the constant 2, the dialog and both contexts.
 */
package com.ms.engage.widget

import android.app.Dialog
import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.ms.assistantcore.ui.compose.ChatAndMenuActionFunction
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.Preferences
import ms.imfusion.model.BaseGridModel

class MenuItemContent(
    private val model: BaseGridModel,
    private val fromMegaMenu: Boolean,
    private val context: Context,
    private val dialog: Dialog?,
    private val hostContext: Context
) {

    @Composable
    fun LazyGridItemScope.Content() {
        // firstMods is set only in the mega menu for the entry whose sequence is 1.
        MenuCard(
            model = model,
            selectedCard = BaseActivity.selectedModel == model.actionClass && !fromMegaMenu && context !is Preferences,
            firstMods = fromMegaMenu && model.sequence == 1,
            fullSizeMods = false,
            function = ChatAndMenuActionFunction(2, dialog, hostContext, context, fromMegaMenu)
        )
    }
}
