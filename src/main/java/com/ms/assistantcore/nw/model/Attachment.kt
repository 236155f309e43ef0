/*
 * Gson model of one attachment that maps content_type and storage_url to camel-case properties.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class Attachment(
    @SerializedName("content_type")
    val contentType: String,
    val filename: String,
    val id: Int,
    @SerializedName("storage_url")
    val storageUrl: String
)
