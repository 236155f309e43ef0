/*
 * Describes one file as plain data: boolean flags for its media kind, size and pixel dimensions,
 * version details, an update time, and several URLs for storage, preview and video playback.
 */
package com.ms.assistantcore.nw.model

/**
 * Carries no SerializedName annotations, so any Gson mapping uses these property names as the JSON
 * keys exactly.
 */
data class Info(val archivedFile: Boolean,
                val audio: Boolean,
                val contentType: String,
                val extension: String,
                val fieldName: String,
                val fileName: String,
                val height: Int,
                val id: Int,
                val image: Boolean,
                val mlink: String,
                val name: String,
                val pdf: Boolean,
                val previewURL1: String,
                val previewURL2: String,
                val shortURL: String,
                val size: Int,
                val storageURL: String,
                val updatedAt: Long,
                val versionId: String,
                val versionNo: Int,
                val video: Boolean,
                val videoURL: String,
                val videoURLMobile: String,
                val width: Int)
