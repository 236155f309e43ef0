/*
 * Gson maps the JSON keys dims, preview, size and url onto this immutable object.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

data class Tinygif(

    @SerializedName("dims")
    val dims: List<Int>,

    @SerializedName("preview")
    val preview: String,

    @SerializedName("size")
    val size: Int,

    @SerializedName("url")
    val url: String
)
