/*
 * Describes a looping MP4 clip; Gson fills each field from the JSON key named in its
 * SerializedName annotation.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

data class Loopedmp4(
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
