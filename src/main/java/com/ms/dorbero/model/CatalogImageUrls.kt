package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * A catalog item's logo in the sizes the server offers.
 */
@Serializable
data class CatalogImageUrls(
    val i200w_326ppi: String? = null,
    val i300w_326ppi: String? = null
)
