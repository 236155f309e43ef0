package com.ms.engage.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a Gif
 */
data class GifModel(
    @SerializedName("composite")
    val composite: Any,
    @SerializedName("created")
    val created: Double,
    @SerializedName("hasaudio")
    val hasaudio: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("itemurl")
    val itemurl: String,
    @SerializedName("media")
    val media: List<Media>,
    @SerializedName("shares")
    val shares: Int,
    @SerializedName("tags")
    val tags: List<Any>,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
