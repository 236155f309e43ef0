/*
 * Handles a tap on a top-level menu card. Unless checkIfIsMegaMenuAndUrlNotEmpty returns true for
 * the model, an entry without children dismisses the dialog, updates the bottom and slide menu
 * selection and starts the entry's activity through Utility.callActivity. An entry with children
 * instead navigates the NavHostController to the SubMenuNav route for its id.
 */
package com.ms.engage.widget

import android.app.Dialog
import android.content.Context
import androidx.navigation.NavHostController
import com.ms.engage.Cache.Cache
import com.ms.engage.ui.About
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.BottomMenuAdapter
import com.ms.engage.ui.Preferences
import com.ms.engage.ui.SlideMenuAdapter
import com.ms.engage.utils.Utility
import com.ms.engage.utils.shakeItBaby
import ms.imfusion.model.BaseGridModel

class MenuItemClickHandler(
    private val navController: NavHostController,
    private val dialog: Dialog?,
    private val index: Int,
    private val context: Context,
    private val fromMegaMenu: Boolean,
) : (Any?) -> Any {

    /**
     * The argument must be the tapped BaseGridModel; the result is always Unit.
     */
    override fun invoke(value: Any?): Any {
        val model = value as BaseGridModel
        if (!checkIfIsMegaMenuAndUrlNotEmpty(model)) {
            // Only entries other than About and Preferences that pass checkIfIntentEmpty become
            // the cached parent, with the earlier one moved to parentNavigationModelOld.
            if (model.actionClass != About::class.java && model.actionClass != Preferences::class.java && checkIfIntentEmpty(
                    model
                )
            ) {
                Cache.parentNavigationModelOld = Cache.parentNavigationModel
                Cache.parentNavigationModel = model
            }
            if (model.childGridModels.isNullOrEmpty()) {
                dialog?.dismiss()
                if (checkIfIntentEmpty(model)) {
                    // index is the card's grid position: 2 marks bottom item 2 and the slide
                    // parent id, while 5 clears the bottom selection to -1.
                    if (index >= 4)
                        BottomMenuAdapter.selIndex = -1
                    else {
                        BottomMenuAdapter.selIndex = index
                        SlideMenuAdapter.setSelParentID(model.id)
                    }
                }
                // The cast requires context to be a BaseActivity.
                Utility.callActivity(model, context as BaseActivity)
                context.shakeItBaby(25)
                BaseActivity.selectedModelName = model.displayName
                Cache.isSelectedFromMegaMenu = fromMegaMenu
            } else {
                navController.navigate(route = SubMenuNav(model.id))
            }
        }
        return Unit
    }

}
