/*
 * Renders one card of a menu grid for a given position and decides whether that card is
 * highlighted as the current selection. With a cached parent navigation model the card matches by
 * id, and without one it matches when its action class is the class of the current context. A card
 * is never selected inside Preferences or the mega menu. Taps go to a MenuItemClickHandler bound
 * to the same position.
 */
package com.ms.engage.widget

import android.app.Dialog
import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import com.ms.engage.Cache.Cache
import com.ms.engage.ui.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ms.imfusion.model.BaseGridModel

/**
 * models is indexed directly by the grid position, so every index passed to Content must be within
 * its bounds.
 */
class MenuGridItemsContent(
    private val models : ArrayList<BaseGridModel>,
    private val context : Context,
    private val fromMegaMenu : Boolean,
    private val scope: CoroutineScope,
    private val navController : NavHostController,
    private val dialog: Dialog?
    ) {

        @Composable
        fun LazyGridItemScope.Content(index: Int) {
            val parentNavigationModel = Cache.parentNavigationModel
            // Example: with no cached parent and the context being an instance of
            // models[index].actionClass, the card is selected unless fromMegaMenu is true.
            val selectedCard = (if (parentNavigationModel == null) models[index].actionClass == context.javaClass
                    else parentNavigationModel.id == models[index].id) &&
                    context !is Preferences && !fromMegaMenu
            MenuCard(
                model = models[index],
                selectedCard = selectedCard,
                function = MenuItemClickHandler(navController, dialog, index, context, fromMegaMenu)
            )
            // A selected card past index 15 triggers loadGridItemsAction on the main thread; it
            // runs once when that card enters composition.
            if (selectedCard && index > 15) {
                // Keyed on index, so recomposing with the same index does not relaunch the effect;
                // a different index starts it again.
                LaunchedEffect(index) {
                    scope.launch(Dispatchers.Main) {
                        loadGridItemsAction(index, context)
                    }
                }
            }
        }
}
