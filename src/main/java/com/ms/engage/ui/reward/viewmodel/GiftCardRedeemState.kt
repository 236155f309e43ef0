/*
 * Redeem request states: empty, in progress, succeeded with message and points, or failed with
 * message.
 */
package com.ms.engage.ui.reward.viewmodel

sealed class GiftCardRedeemState {
    data object EMPTY : GiftCardRedeemState()
    data object Progress : GiftCardRedeemState()
    class Success(val msg: String, val pointAvailable: String) : GiftCardRedeemState()
    class Failed(val msg: String) : GiftCardRedeemState()
}
