/*
 * States for loading gift-card catalogues: idle, loading, failed with a message, a loaded list
 * with a footer flag, and a success without data.
 */
package com.ms.engage.ui.reward.viewmodel

import com.ms.dorbero.model.AllCatalogModel

sealed class GiftCardState {
    class AllCardsSuccess(var list: List<AllCatalogModel>, var isFooterCall: Boolean) : GiftCardState()
    data object EMPTY : GiftCardState()
    class Failed(val msg: String) : GiftCardState()
    data object Progress : GiftCardState()
    data object TangoCardsSuccess : GiftCardState()
}
