/*
 * Gson fills this from the JSON keys dims, duration, preview, size and url, reading duration as a
 * Double.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

data class Tinymp4(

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
