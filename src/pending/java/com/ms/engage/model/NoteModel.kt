package com.ms.engage.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A note of the signed-in user: its title, link and pin, who changed it last, and how it may be
 * shared. Kept in the NoteModel table; the translation state lives in memory only.
 */
@Entity
data class NoteModel(
    @PrimaryKey var id: String,
    var title: String?,
    var pinned: Boolean,
    var mLink: String?,
    var updatedAt: String?,
    var last_updated_by_user_id: String?,
    var last_updated_by_user_name: String?,
    var user_role: String?,
    var isShare: Boolean,
    var shareableType: String?,
    var isckeditorcollab: Boolean
) {
    var canShareNote: Boolean = false
    var isLinkSharingOn: Boolean = false
    var publicSharingEnable: Boolean = false
    var type: String = ""

    @Ignore
    var isShowingTranslatedText: Boolean = false

    @Ignore
    var translatedName: String? = null
}
