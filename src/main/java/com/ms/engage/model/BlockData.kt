/*
 * Holds a block's background color, image size, default flag and media payload, read from JSON
 * keys through Gson annotations.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

data class BlockData(
    @SerializedName("bgcolor")
    val bgcolor: String,
    @SerializedName("imageSize")
    val imageSize: String,
    @SerializedName("isDefault")
    val isDefault: Boolean,
    @SerializedName("mediaData")
    val mediaData: Any
)
