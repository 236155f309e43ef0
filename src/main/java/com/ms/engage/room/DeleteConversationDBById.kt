/*
 * Deletes a stored conversation by its string id rather than by the entity itself.
 */
package com.ms.engage.room

import android.content.Context

suspend fun deleteConversationDB(mContext: Context, id: String) {
    MARecentDatabase.getRoomDb(mContext).mConversationDao().delete(id)
}
