/*
 * Plain data class for a streaming provider that re-exposes each field through a read-only
 * computed getter.
 */
package com.ms.dorbero.model

data class StreamingProviderItemModel(
    var name: String,
    val value: String,
    val is_embed: Boolean,
    val icon_url: String,
) {
    val streamingProviderItemName: String get() = name
    val streamingProviderItemValue: String get() = value
    val streamingProviderItemIsEmbedFlag: Boolean get() = is_embed
    val streamingProviderItemIconURL: String get() = icon_url
}
