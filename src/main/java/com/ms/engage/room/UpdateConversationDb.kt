package com.ms.engage.room

import android.content.Context

/**
 * Updates the 'isChatPinned' status for a conversation in the database.
 * @param context The context used to access the database.
 * @param id The unique ID of the conversation to be updated.
 * @param isPinned The new boolean pinned status (true for pinned, false for unpinned).
 */
suspend fun updateConversationDB(context: Context, id: String, isPinned: Boolean) {
    // No row changes when the id matches no convId; nothing reports whether a conversation was
    // found.
    MARecentDatabase.getRoomDb(context).mConversationDao().update(id, isPinned)
}
