/*
 * Gson model pairing a GifImageData with a media id and the selected item type string.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

data class GIFMediaData(
    @SerializedName("imageData")
    val imageData: GifImageData,
    @SerializedName("mediaId")
    val mediaId: String,
    @SerializedName("selectedItemType")
    val selectedItemType: String
)
