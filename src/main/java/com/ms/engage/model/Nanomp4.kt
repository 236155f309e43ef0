package com.ms.engage.model

import com.google.gson.annotations.SerializedName

/**
 * The "nanomp4" rendition of a GIF search result: its dimensions, preview image, size in bytes and url.
 */
data class Nanomp4(
        @SerializedName("dims")
        val dims: List<Int>,
        @SerializedName("duration")
        val duration: Double,
        @SerializedName("preview")
        val preview: String,
        @SerializedName("size")
        val size: Int,
        @SerializedName("url")
        val url: String
)
