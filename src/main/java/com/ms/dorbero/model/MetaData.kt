/*
 * Holds an optional, mutable country code and conversion unit; either one stays null when absent
 * from decoded input.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class MetaData(
    var country_code: String? = null,
    var conversion_unit: String? = null,
)
