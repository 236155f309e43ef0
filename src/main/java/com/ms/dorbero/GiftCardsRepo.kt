/*
 * Builds the rewards' requests and turns each answer into its response type. Each call hands
 * getJson or postJson a relative path and, for posts, a body. The trailing lambda wraps the
 * MsErrors it is given in the declared response type, so callers get that type back. The two
 * nested request classes are the JSON bodies of the two redemption posts.
 */
package com.ms.dorbero

import com.ms.dorbero.model.AllGiftCardResponse
import com.ms.dorbero.model.GiftCardHistoryResponse
import com.ms.dorbero.model.GiftCardResponse
import com.ms.dorbero.model.Order
import com.ms.dorbero.model.PostRedemptionResponse
import com.ms.dorbero.model.RewardPointHistoryResponse
import com.ms.dorbero.model.ShippingAddress
import kotlinx.serialization.Serializable

/**
 * The rewards' server calls: the gift card catalog, the whole reward catalog page by page, the
 * redemption history, the reward point history, redeeming a gift card or a custom reward and sending a redeemed card's
 * message again.
 */
class GiftCardsRepo(domainConfiguration: DomainConfiguration) : BaseRepo(domainConfiguration) {

    /**
     * Body of redeemGiftCard. Field names keep the server's snake_case keys, and the optional
     * fields default to null so a caller may leave them unset.
     */
    @Serializable
    data class GiftCardRedeemRequest(
        val reward_type: String? = null,
        val amount: String,
        val brand_key: String,
        val country: String? = null,
        val currency_code: String? = null,
        val data_source_id: String? = null,
        val gift_card_logo: String,
        val gift_card_name: String,
        val terms: String? = null,
        val utid: String
    )

    /**
     * Body of redeemCustomGiftCard. shipping_address and order stay null unless the caller
     * supplies them.
     */
    @Serializable
    data class CustomRewardRedeemRequest(
        val data_source_id: String,
        val custom_reward_id: String,
        val gift_card_logo: String,
        val gift_card_name: String,
        val shipping_address: ShippingAddress? = null,
        val order: Order? = null
    )

    suspend fun getGiftCards(): GiftCardResponse =
        getJson("rewards/gift_cards.json") { GiftCardResponse(ms_errors = it) }

    /**
     * Asks for one catalog page, with the page number put into the query unchanged.
     */
    suspend fun getAllGiftCards(page: Int): AllGiftCardResponse =
        getJson("rewards/catalog.json?page=$page") { AllGiftCardResponse(ms_errors = it) }

    /**
     * Visible only inside the module. limit, offset and sortBy go into the query without URL
     * encoding, so sortBy must hold only characters a query allows.
     */
    internal suspend fun getGiftCardHistory(limit: Int, offset: Int, sortBy: String): GiftCardHistoryResponse =
        getJson("rewards/redemption_history.json?limit=$limit&offset=$offset&sort_by=$sortBy") {
            GiftCardHistoryResponse(ms_errors = it)
        }

    /**
     * Pages the point history with the same three query parameters as getGiftCardHistory, also
     * unencoded.
     */
    suspend fun getRewardPointHistory(limit: Int, offset: Int, sortBy: String): RewardPointHistoryResponse =
        getJson("rewards/point_history.json?limit=$limit&offset=$offset&sort_by=$sortBy") {
            RewardPointHistoryResponse(ms_errors = it)
        }

    /**
     * Posts an empty JSON object as the body; the redemption is named only by the id in the path.
     */
    suspend fun resendGiftCardMsg(id: String): PostRedemptionResponse =
        postJson("rewards/redemptions/$id/resend.json", emptyMap<String, String>()) {
            PostRedemptionResponse(ms_errors = it)
        }

    /**
     * The arguments are passed to GiftCardRedeemRequest by position, so their order must match its
     * fields. For example, rewardType lands in reward_type and utId in utid; swapping two String
     * parameters here would silently swap them in the body.
     */
    suspend fun redeemGiftCard(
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
    ): PostRedemptionResponse =
        postJson(
            "rewards/redemptions.json",
            GiftCardRedeemRequest(
                rewardType, amount, brandKey, country, currencyCode, dataSourceId,
                giftCardLogo, giftCardName, terms, utId
            )
        ) { PostRedemptionResponse(ms_errors = it) }

    /**
     * Maps its arguments onto CustomRewardRedeemRequest by position in the same way, and posts
     * them to the custom redemptions path.
     */
    suspend fun redeemCustomGiftCard(
        dataSourceId: String,
        customRewardId: String,
        giftCardLogo: String,
        giftCardName: String,
        shippingAddress: ShippingAddress?,
        orderDetails: Order?
    ): PostRedemptionResponse =
        postJson(
            "rewards/custom_redemptions.json",
            CustomRewardRedeemRequest(dataSourceId, customRewardId, giftCardLogo, giftCardName, shippingAddress, orderDetails)
        ) { PostRedemptionResponse(ms_errors = it) }
}
