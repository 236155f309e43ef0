/*
 * Redeem click handler that picks one of three view-model calls from the source and the model
 * type, and does nothing when shouldRedeem is false. Sources other than "tango" and
 * RewardActivity.OLD send the cached shipping address and the chosen color and size. The other
 * sources send the selected unit's reward fields. The MutableStates are read at click time, so the
 * latest picks are sent.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.MutableState
import com.ms.engage.Cache.Cache
import com.ms.engage.ui.reward.viewmodel.GiftCardRedeemViewModel
import com.ms.engage.utils.Utility
import com.ms.dorbero.model.AllCatalogModel
import com.ms.dorbero.model.Order
import com.ms.dorbero.model.OrderDetails
import com.ms.dorbero.model.ShippingAddress
import com.ms.dorbero.model.UtiItem

/**
 * Action of the Redeem button. Custom catalog items are redeemed through
 * redeemCustomGiftCard, gift cards through redeemGiftCard.
 */
class RedeemAction(
    val shouldRedeem: Boolean,
    val viaSource: String,
    val model: Any,
    val redeemViewModel: GiftCardRedeemViewModel,
    val selectedUnit: MutableState<UtiItem?>,
    val brandKey: String,
    val brandName: String,
    val imageUrls: ArrayList<String>,
    val selectedColor: MutableState<String?>,
    val selectedSize: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        if (shouldRedeem) {
            // This branch calls the view model only when model is AllCatalogModel; any other model
            // makes the click a no-op.
            if (viaSource != "tango" && viaSource != RewardActivity.OLD) {
                // Built from Cache field by field, so the lookups below change only this request
                // object, not Cache.shippingAddress.
                var addressForRequest: ShippingAddress = ShippingAddress(
                    line1 = Cache.shippingAddress.line1,
                    line_2 = Cache.shippingAddress.line_2,
                    city = Cache.shippingAddress.city,
                    state = Cache.shippingAddress.state,
                    country = Cache.shippingAddress.country,
                    zip = Cache.shippingAddress.zip
                )
                addressForRequest.apply {
                    // Both lookups read the untouched cached values, and the state lookup also
                    // needs the country.
                    state = Utility.getStateName(Cache.shippingAddress.state, Cache.shippingAddress.country)
                    country = Utility.getCountryName(Cache.shippingAddress.country)
                }
                if (model is AllCatalogModel) {
                    // Any value other than "Yes", in any letter case, replaces the address with an
                    // empty ShippingAddress().
                    if (!(model.shipping_address_required.equals("Yes", ignoreCase = true)))
                        addressForRequest = ShippingAddress()
                    val imageUrl = if (imageUrls.isNotEmpty()) imageUrls[0] else ""
                    // A null data_source_id is sent as "0" and a null id as an empty string, and
                    // all strings are trimmed.
                    redeemViewModel.redeemCustomGiftCard(
                        (model.data_source_id ?: 0).toString().trim(),
                        (model.id ?: "").trim(),
                        imageUrl.trim(),
                        brandName.trim(),
                        addressForRequest,
                        Order(
                            OrderDetails(selectedColor.value?.trim(),
                                selectedSize.value?.trim())
                        )
                    )
                }
            } else if (model is AllCatalogModel) {
                // Only the first country of the selected unit is sent. The image comes from the
                // model's i200w_326ppi URL instead of imageUrls, and missing fields become empty
                // strings.
                redeemViewModel.redeemGiftCard(
                    selectedUnit.value?.reward_type ?: "",
                    (selectedUnit.value?.amount ?: "").trim(),
                    brandKey.trim(),
                    (selectedUnit.value?.countries?.get(0) ?: "").trim(),
                    (selectedUnit.value?.currency ?: "").trim(),
                    (model.data_source_id ?: 0).toString().trim(),
                    (model.image_urls?.i200w_326ppi ?: "").trim(),
                    brandName.trim(),
                    (model.terms ?: "").trim(),
                    (selectedUnit.value?.utid ?: "").trim()
                )
            } else { // old cards
                // Old cards need a selected unit and at least one image URL, and this branch
                // throws without them. Values here are not trimmed, and the other fields go as
                // null.
                val amount = selectedUnit.value!!.amount ?: ""
                val utid = selectedUnit.value!!.utid ?: ""
                val imageurl = imageUrls[0]
                redeemViewModel.redeemGiftCard(
                    null,
                    amount,
                    brandKey,
                    null,
                    null,
                    null,
                    imageurl,
                    brandName,
                    null,
                    utid
                )
            }
        }
    }
}
