/*
 * Redeems gift cards through the shared gift-card repository and publishes each request's progress
 * and outcome as a state flow for the UI to observe. Each redeem method launches a coroutine and
 * sets Progress. It then waits for the repository call and maps the response. A present
 * ms_response becomes Success or Failed. Otherwise the error message from ms_errors becomes
 * Failed. Both methods write the same state, so a newer request's states replace an older one's.
 */
package com.ms.engage.ui.reward.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.communication.RepoProvider
import com.ms.dorbero.GiftCardsRepo
import com.ms.dorbero.model.Order
import com.ms.dorbero.model.ShippingAddress

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GiftCardRedeemViewModel : ViewModel() {

    /**
     * Starts at EMPTY; only this class writes it, while observers get the read-only view below.
     */
    private val mutableState = MutableStateFlow<GiftCardRedeemState>(GiftCardRedeemState.EMPTY)
    val stateExpose: StateFlow<GiftCardRedeemState> = mutableState.asStateFlow()

    val repo: GiftCardsRepo = RepoProvider.giftRepo


    fun redeemCustomGiftCard(
        dataSourceId: String, customRewardId: String,
        giftCardLogo: String,
        giftCardName: String,
        shippingAddress: ShippingAddress?,
        orderDetails: Order?
    ) {
        // Runs in viewModelScope, so the request is cancelled and no state is published once the
        // ViewModel is cleared.
        viewModelScope.launch {
            mutableState.value = GiftCardRedeemState.Progress
            val response = repo.redeemCustomGiftCard(
                dataSourceId,
                customRewardId,
                giftCardLogo,
                giftCardName,
                shippingAddress,
                orderDetails
            )
            when {
                response.ms_response != null -> {
                    // A successful response must carry success, message and
                    // available_reward_points; the message and points are passed into Success.
                    if (response.ms_response!!.success!!){
                        mutableState.value = GiftCardRedeemState.Success(response.ms_response!!.message!!,response.ms_response!!.available_reward_points!!)
                    }else{
                        mutableState.value = GiftCardRedeemState.Failed("failed ")
                    }
                }
                else->{
                    // When ms_response is absent and ms_errors holds no error, no branch assigns a
                    // state, so it stays at Progress.
                    if (response.ms_errors!!.error!=null){
                        mutableState.value = GiftCardRedeemState.Failed(response.ms_errors!!.error!!.message)
                    }
                }
            }
        }
    }
    /**
     * Same flow as redeemCustomGiftCard, for catalogue cards identified by brandKey and utId;
     * country, currency, terms, rewardType and dataSourceId may be null.
     */
    fun redeemGiftCard(
        rewardType: String?,
        amount: String,
        brandKey: String,
        country: String?,
        currencyCode: String?,
        dataSourceId: String?,
        giftCardLogo: String,
        giftCardName: String,
        terms: String?,
        utId: String
    ) {
        viewModelScope.launch {
            mutableState.value = GiftCardRedeemState.Progress
            val response = repo.redeemGiftCard(
                rewardType,
                amount,
                brandKey,
                country,
                currencyCode,
                dataSourceId,
                giftCardLogo,
                giftCardName,
                terms,
                utId
            )

            // Same response mapping as in redeemCustomGiftCard, so a change to one usually belongs
            // in both.
            when {
                response.ms_response != null -> {
                    if (response.ms_response!!.success!!){
                        mutableState.value = GiftCardRedeemState.Success(response.ms_response!!.message!!,response.ms_response!!.available_reward_points!!)
                    }else{
                        mutableState.value = GiftCardRedeemState.Failed("failed ")
                    }
                }
                else->{
                    if (response.ms_errors!!.error!=null){
                        mutableState.value = GiftCardRedeemState.Failed(response.ms_errors!!.error!!.message)
                    }
                }
            }
        }
    }

}
