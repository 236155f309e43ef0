/*
 * Gson builds this value from JSON, pairing image data with a media id string and a selected item
 * type string.
 */
package com.ms.engage.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MediaData(
        @SerializedName("imageData")
        val imageData: ImageData,
        @SerializedName("mediaId")
        val mediaId: String ,
        @SerializedName("selectedItemType")
        val selectedItemType: String
)
