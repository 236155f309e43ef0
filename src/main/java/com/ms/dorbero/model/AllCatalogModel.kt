package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * One item of the reward catalog, from the gift card provider or the company's own catalog
 * ("via" names the source).
 */
@Serializable
data class AllCatalogModel(
    val id: String? = null,
    val via: String? = null,
    val data_source_id: Int? = null,
    val brand_key: String? = null,
    val brand_name: String? = null,
    val image_urls: CatalogImageUrls? = null,
    val preview_url2: ArrayList<String>? = null,
    val size: List<String>? = null,
    val color: List<String>? = null,
    val terms: String? = null,
    val shipping_address_required: String? = null,
    val items: List<UtiItem>? = null
)
