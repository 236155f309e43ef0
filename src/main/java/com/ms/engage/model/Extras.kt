/*
 * Holds optional media links parsed from JSON by Gson, mapping snake_case keys to Kotlin names;
 * any may be null.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

data class Extras(

    @SerializedName("embed_url")
    val embedUrl: String?,
    @SerializedName("mlink")
    val mlink: String?,
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("video_url_mobile")
    val videoUrlMobile: String?,
)
