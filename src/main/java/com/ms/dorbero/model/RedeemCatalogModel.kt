package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * One brand of the gift card catalog.
 */
@Serializable
data class RedeemCatalogModel(
    val brand_key: String? = null,
    val brand_name: String? = null,
    val image_urls: CatalogImageUrls? = null,
    val items: List<UtiItem>? = null
)
