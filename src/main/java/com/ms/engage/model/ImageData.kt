/*
 * Pairs an Image with its alt text, title, title-error flag and Dimension for JSON mapping.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

/**
 * ar is typed Any?, so it takes whatever JSON value arrives.
 */
data class ImageData(
    @SerializedName("altText")
    val altText: String,
    @SerializedName("ar")
    val ar: Any?,
    @SerializedName("dimension")
    val dimension: Dimension,
    @SerializedName("image")
    val image: Image,
    @SerializedName("title")
    val title: String,
    @SerializedName("titleError")
    val titleError: Boolean
)
