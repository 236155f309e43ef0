/*
 * Gson maps a JSON object of media renditions into one value, with each key such as gif, mp4 or
 * webm read into its own typed object.
 */
package com.ms.engage.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves this class and its members through code shrinking, so the field names Gson reads
 * by reflection still match the annotated JSON keys.
 */
@Keep
data class Media(
        @SerializedName("gif")
        val gif: Gif,
        @SerializedName("loopedmp4")
        val loopedmp4: Loopedmp4,
        @SerializedName("mediumgif")
        val mediumgif: Mediumgif,
        @SerializedName("mp4")
        val mp4: Mp4,
        @SerializedName("nanogif")
        val nanogif: Nanogif,
        @SerializedName("nanomp4")
        val nanomp4: Nanomp4,
        @SerializedName("nanowebm")
        val nanowebm: Nanowebm,
        @SerializedName("tinygif")
        val tinygif: Tinygif,
        @SerializedName("tinymp4")
        val tinymp4: Tinymp4,
        @SerializedName("tinywebm")
        val tinywebm: Tinywebm,
        @SerializedName("webm")
        val webm: Webm
)
