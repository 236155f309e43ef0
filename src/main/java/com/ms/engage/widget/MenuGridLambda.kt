/*
 * Builds the grid section for a parent menu entry and handles taps on its sub-menu cards, one
 * class doing both jobs through a private mode set by the two public constructors. In grid mode
 * the parent may get a leading card of its own, and each child follows as a separate item whose
 * card receives a click-mode instance of this class. In click mode it records the navigation
 * selection in Cache and in the adapters' static selection fields, dismisses the dialog, then
 * starts the sub-menu's activity.
 */
package com.ms.engage.widget

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.ms.engage.Cache.Cache
import com.ms.engage.ui.About
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.BottomMenuAdapter
import com.ms.engage.ui.SlideMenuAdapter
import com.ms.engage.utils.Utility
import com.ms.engage.utils.shakeItBaby
import ms.imfusion.model.BaseGridModel

/**
 * Either fills the grid of a menu entry with the entry itself and its sub-menus,
 * or handles a click on one of those sub-menus, depending on the constructor used.
 */
class MenuGridLambda private constructor(
    private val mode: Int,
    private val model: BaseGridModel,
    private val dialog: Dialog?,
    private val context: Context,
    private val hostContext: Context,
    private val fromMegaMenu: Boolean
) : (Any?) -> Any {

    // Click handler of a sub-menu card
    constructor(
        model: BaseGridModel,
        dialog: Dialog?,
        context: Context,
        hostContext: Context,
        fromMegaMenu: Boolean
    ) : this(MODE_SUB_MENU_CLICK, model, dialog, context, hostContext, fromMegaMenu)

    // Content of the menu grid
    constructor(
        model: BaseGridModel,
        fromMegaMenu: Boolean,
        context: Context,
        dialog: Dialog?,
        hostContext: Context
    ) : this(MODE_GRID_CONTENT, model, dialog, context, hostContext, fromMegaMenu)

    /**
     * The argument's type depends on the mode: a LazyGridScope when filling the grid, or the
     * tapped BaseGridModel for a click; any other type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        when (mode) {
            MODE_GRID_CONTENT -> {
                val scope = value as LazyGridScope
                val model = model
                val dialog = dialog
                val context = context
                val context2 = hostContext
                val fromMegaMenu = fromMegaMenu
                // The parent gets its own card only when it has an action class and, in the mega
                // menu, also a non-empty "url" in its intent data; a mega-menu parent with an
                // empty url is left out while its children are still listed.
                if (model.actionClass != null &&
                    (!fromMegaMenu || model.intentData != null && model.intentData.containsKey("url") && !TextUtils.isEmpty(
                        model.intentData.getString("url", "")
                    ))
                )
                    scope.item {
                        with(MenuItemContent(model, fromMegaMenu, context, dialog, context2)) {
                            Content()
                        }
                    }
                // One grid item per child, with positions 0 until the child count passed to
                // SubMenuItemsContent.
                scope.items(model.childGridModels.size) {
                    with(SubMenuItemsContent(model, fromMegaMenu, context, dialog, context2)) {
                        Content(it)
                    }
                }
            }
            else -> {
                val subModel = value as BaseGridModel
                // When checkIfIsMegaMenuAndUrlNotEmpty returns true, nothing else in this branch
                // runs.
                if (!checkIfIsMegaMenuAndUrlNotEmpty(subModel)) {
                    if (subModel.actionClass != About::class.java) {
                        // The previous parent is kept before being overwritten; a tap on About
                        // leaves all three navigation fields as they were.
                        Cache.parentNavigationModelOld = Cache.parentNavigationModel
                        Cache.parentNavigationModel = model
                        Cache.childNavigationModel = subModel
                    }
                    // In the sub-menu flow both adapters take this parent's selection; otherwise
                    // index 2 marks bottom item 2 and the slide parent id, while index 5 clears
                    // the bottom selection to -1 and leaves the slide menu unchanged.
                    if (MenuBottomSheet.isSubMenuFlow) {
                        SlideMenuAdapter.setSelParentID(model.id)
                        BottomMenuAdapter.selIndex = model.index
                    } else {
                        if (model.index >= 4)
                            BottomMenuAdapter.selIndex = -1
                        else {
                            BottomMenuAdapter.selIndex = model.index
                            SlideMenuAdapter.setSelParentID(model.id)
                        }
                    }
                    dialog?.dismiss()
                    Cache.megaMenuParentSelectionId = model.id
                    // The cast requires context to be a BaseActivity; the vibration uses
                    // hostContext instead.
                    Utility.callActivity(subModel, context as BaseActivity)
                    hostContext.shakeItBaby(25)
                    BaseActivity.selectedModelName = model.displayName
                    Cache.isSelectedFromMegaMenu = fromMegaMenu
                }
            }
        }
        return Unit
    }

    private companion object {
        const val MODE_GRID_CONTENT = 0
        const val MODE_SUB_MENU_CLICK = 1
    }
}
