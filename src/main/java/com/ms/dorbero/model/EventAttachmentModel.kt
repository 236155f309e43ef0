/*
 * Holds one event attachment's id, file name and several URL strings, read from or written to
 * serialized data through kotlinx.serialization.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, only id must be present; any other missing key leaves its property null. Every
 * serialized key equals its property name.
 */
@Serializable
data class EventAttachmentModel(
    val id : Int,
    val filename: String?= null,
    @SerialName("preview_url")
    val preview_url: String?= null,
    @SerialName("mobile_streaming_url")
    val mobile_streaming_url: String?= null,
    @SerialName("video_url")
    val video_url: String?= null,
    @SerialName("video_url_mobile")
    val video_url_mobile: String?= null,
    val mlink: String?= null,
    @SerialName("short_url")
    val short_url: String?= null,
    @SerialName("storage_url")
    val storage_url: String?= null,
    @SerialName("preview_url2")
    val preview_url2: String?= null
)
