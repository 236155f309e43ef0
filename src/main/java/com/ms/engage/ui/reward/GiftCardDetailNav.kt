package com.ms.engage.ui.reward

/** Route heads of the gift card details screen; the key and flow follow as path segments. */
object GiftCardDetailNav {
    /** "GiftCardDetails/{id}/{flow}" once the segments are appended. */
    val CardDetail: String = RedeemNavList.GiftCardDetails.route.trimEnd('/')
}
