/*
 * Gson reads one media rendition from JSON into this value: a list of integer dims, a preview
 * string, a size and a URL.
 */
package com.ms.engage.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Mediumgif(
        @SerializedName("dims")
        val dims: List<Int>,
        @SerializedName("preview")
        val preview: String,
        @SerializedName("size")
        val size: Int,
        @SerializedName("url")
        val url: String
)
