/*
 * Maps a JSON dimension entry via Gson; ar and height accept any JSON value or null, while the
 * other fields are typed as strings.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

data class Dimension(

    @SerializedName("ar")
    val ar: Any?,
    @SerializedName("height")
    val height: Any?,
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("subLabel")
    val subLabel: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("width")
    val width: String,

    )
