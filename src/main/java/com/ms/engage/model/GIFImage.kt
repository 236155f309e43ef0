/*
 * Gson model for one GIF image: id, URL, a preview URL, a tinyTakeUrl, file name and content type,
 * each declared as a non-null String.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

data class GIFImage(
        @SerializedName("id")
        val id: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("preview_url2")
        val preview_url2: String,
        @SerializedName("tinyTakeUrl")
        val tinyTakeUrl: String,
        @SerializedName("filename")
        val filename: String,
        @SerializedName("content_type")
        val content_type: String
)
