package com.ms.engage.model

import com.google.gson.annotations.SerializedName

// Data Class for GIFImageData
data class GifImageData(
    @SerializedName("ar")
    val ar: Any?,
    @SerializedName("dimension")
    val dimension: Array<String>,
    @SerializedName("image")
    val image: GIFImage,
    @SerializedName("title")
    val title: String,
    @SerializedName("titleError")
    val titleError: Boolean,
    @SerializedName("gif")
    val gif: GifData
)
