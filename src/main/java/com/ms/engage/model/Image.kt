/*
 * Maps one uploaded media item from JSON, binding each property through @SerializedName to a
 * snake_case key, except isVideo and isTemp, whose keys are camelCase. Its URL fields (original,
 * preview, streaming, mobile streaming, storage and short) are all nullable, so callers must
 * handle any of them being missing.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply when Kotlin code leaves out an argument. For example, Image(...) without
 * transcribeToSentence holds "Subtitles is not enabled for this video", and id and every flag
 * start at 0 or false.
 */
data class Image(
    @SerializedName("between_60_mins_duration")
    val between60MinsDuration: Boolean = false,
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("created_at")
    val createdAt: Int,
    @SerializedName("domain_id")
    val domainId: Int,
    @SerializedName("extras")
    val extras: Extras,
    @SerializedName("filename")
    val filename: String?,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("last_uploaded_by")
    val lastUploadedBy: Int,
    @SerializedName("mobile_streaming_url")
    val mobileStreamingUrl: String?,
    @SerializedName("original_url")
    val originalUrl: String?,
    @SerializedName("preview_url1")
    val previewUrl1: String?,
    @SerializedName("preview_url2")
    val previewUrl2: String?,
    @SerializedName("short_url")
    val shortUrl: String?,
    @SerializedName("size")
    val size: Int,
    @SerializedName("storage_url")
    val storageUrl: String?,
    @SerializedName("streaming_url")
    val streamingUrl: String?,
    @SerializedName("transaction_id")
    val transactionId: String?,
    @SerializedName("transcribe_processed")
    val transcribeProcessed: Boolean = false,
    @SerializedName("transcribe_to_sentence")
    val transcribeToSentence: String = "Subtitles is not enabled for this video",
    @SerializedName("updated_at")
    val updatedAt: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("video_caption_present")
    val videoCaptionPresent: Boolean= false,
    @SerializedName("isVideo")
    val isVideo: Boolean = false,
    @SerializedName("isTemp")
    val isTemp: Boolean = false
)
