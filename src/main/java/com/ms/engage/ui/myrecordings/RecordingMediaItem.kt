/*
 * Holds one recording's metadata as a Room entity, with -1, an empty string or false marking unset
 * values. merge refreshes a stored item from a newer copy of it, adding the mobile viewer flag to
 * its mobile link and deriving isNewVersion along the way.
 */
package com.ms.engage.ui.myrecordings

import androidx.room.Entity
import androidx.room.Ignore

@Entity
data class RecordingMediaItem @Ignore constructor(
    var id: Long = -1L,
    var eTag: String = "",
    var size: Long = -1L,
    var userId: Long = -1L,
    var isFolder: Boolean = false,
    var videoUrl: String = "",
    var publicLink: String = "",
    var fileName: String = "",
    var privacyType: String = "",
    var videoUrlMobile: String = "",
    var hasActivity: Boolean = false,
    var visibility: String = "",
    var updatedAt: Long = -1L,
    var previewUrl: String = "",
    var previewUrl2: String = "",
    var storageUrl: String = "",
    var mLink: String = "",
    var internalLink: String = "",
    var shortUrl: String = "",
    var versionNo: Int = -1,
    var uiVersionNo: Int = -1,
    var docType: Int = -1,
    var isNewVersion: Boolean= false,
    var tags: String = "",
    var isShowingTranslatedlText: Boolean = false,
    var translatedName: String= ""
) {

    /**
     * Copies only the fields assigned below; eTag, videoUrl, publicLink, shortUrl, visibility and
     * the translation fields keep their current values.
     */
    fun merge(recordingMediaItem: RecordingMediaItem) {
        this.id = recordingMediaItem.id
        this.fileName = recordingMediaItem.fileName
        this.previewUrl = recordingMediaItem.previewUrl
        this.updatedAt = recordingMediaItem.updatedAt
        this.previewUrl2 = recordingMediaItem.previewUrl2
        this.size = recordingMediaItem.size
        this.videoUrlMobile = recordingMediaItem.videoUrlMobile
        // Make sure the mobile link always carries the mobile viewer flag
        if (!this.videoUrlMobile.contains("is_mobile_viewer=Y")) {
            // Picks the separator from the existing query: "a/v" becomes "a/v?is_mobile_viewer=Y",
            // while "a/v?t=1" becomes "a/v?t=1&is_mobile_viewer=Y".
            this.videoUrlMobile = this.videoUrlMobile + if (this.videoUrlMobile.contains("?")) "&is_mobile_viewer=Y" else "?is_mobile_viewer=Y"
        }

        this.docType = recordingMediaItem.docType
        // Compares against this item's own uiVersionNo, which merge does not overwrite: stored 2
        // against incoming 3 gives true, 3 against 3 gives false.
        this.isNewVersion = this.uiVersionNo != recordingMediaItem.uiVersionNo
        this.versionNo = recordingMediaItem.versionNo

        this.mLink = recordingMediaItem.mLink
        this.tags = recordingMediaItem.tags
    }
}
