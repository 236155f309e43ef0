/*
 * Kotlinx-serializable link record whose id, label, url and icon all default to null when absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomLinkModel(
    val id: Int? = null,
    val label: String? = null,
    val url: String? = null,
    val icon: String? = null
)
