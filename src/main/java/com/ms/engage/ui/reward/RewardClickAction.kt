/*
 * Packs one of several click behaviors into a no-argument function chosen by variant, casting
 * target to the type that variant needs. 0 calls getAllGiftCard(true), 1 runs another
 * RewardClickAction, 2 opens RewardAddressActivity, and any other value loads the next history
 * page. A wrongly typed target throws ClassCastException on invoke.
 */
package com.ms.engage.ui.reward

import android.content.Context
import android.content.Intent

import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.ui.reward.viewmodel.GiftCardViewModel

class RewardClickAction(private val target: Any?, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val viewModel = target as GiftCardViewModel
                viewModel.getAllGiftCard(true)
            }
            1 -> {
                val footerCall = target as RewardClickAction
                footerCall.invoke()
            }
            2 -> {
                val context = target as Context
                context.startActivity(Intent(context, RewardAddressActivity::class.java))
            }
            else -> {
                val viewModel = target as GiftCardHistoryViewModel
                viewModel.getGiftCardHistory(false, ConfigurationCache.selectedAwardHistoryOrder)
            }
        }
    }
}
