/*
 * Serializable points balance, unit, brand catalog list and terms text; each field defaults to
 * null, so absent keys still decode.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class TangoCards(var available_points : String? = null,
                      val unit : Int? = null,
                      val brand_info:List<RedeemCatalogModel>? = null,
                      val terms:String? = null)
