/*
 * Closed set of navigation destinations, each holding its route string.
 */
package com.ms.engage.ui.reward

sealed class RedeemNavList(
    val route: String
) {
    data object GiftCardDetails : RedeemNavList(route = "GiftCardDetails/")
    data object GiftCardList : RedeemNavList(route = "GiftCardList")
}
