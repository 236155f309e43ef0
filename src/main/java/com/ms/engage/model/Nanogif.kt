package com.ms.engage.model

import com.google.gson.annotations.SerializedName

/**
 * The "nanogif" rendition of a GIF search result: its dimensions, preview image, size in bytes and url.
 */
data class Nanogif(
        @SerializedName("dims")
        val dims: List<Int>,
        @SerializedName("preview")
        val preview: String,
        @SerializedName("size")
        val size: Int,
        @SerializedName("url")
        val url: String
)
