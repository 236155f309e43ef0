/*
 * Draws the card for one child of a parent menu entry, picked by index from childGridModels. It is
 * highlighted when BaseActivity.selectedModel equals the child's action class, outside the mega
 * menu and Preferences, while firstMods follows the parent's sequence rather than the child's.
 */
package com.ms.engage.widget

import android.app.Dialog
import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.Preferences
import ms.imfusion.model.BaseGridModel

class SubMenuItemsContent(
    private val model: BaseGridModel,
    private val fromMegaMenu: Boolean,
    private val context: Context,
    private val dialog: Dialog?,
    private val hostContext: Context
) {

    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // The click handler is built from the parent with hostContext before context, so in
        // MenuGridLambda's click mode this hostContext is the one cast to BaseActivity; the tapped
        // child arrives as the invoke argument.
        MenuCard(
            model = (model.childGridModels[index] as BaseGridModel),
            selectedCard = BaseActivity.selectedModel == model.childGridModels[index].actionClass && !fromMegaMenu && context !is Preferences,
            firstMods = fromMegaMenu && model.sequence == 1,
            fullSizeMods = false,
            function = MenuGridLambda(model, dialog, hostContext, context, fromMegaMenu)
        )
    }
}
