/*
 * Gson-mapped record for a single GIF item, with one media object and metadata such as title,
 * shares and audio flag.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

/**
 * tags is typed Any, so Gson fills it with whatever generic structure the JSON holds.
 */
data class GifData(
    @SerializedName("created")
    val created: Double,
    @SerializedName("url")
    val url: String,
    @SerializedName("media")
    val media: Media,
    @SerializedName("tags")
    val tags: Any,
    @SerializedName("shares")
    val shares: Int,
    @SerializedName("itemurl")
    val itemurl: String,
    @SerializedName("composite")
    val composite: String,
    @SerializedName("hasaudio")
    val hasaudio: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: String
)
