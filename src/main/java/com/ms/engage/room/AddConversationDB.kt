/*
 * Inserts one conversation into the Room database through the shared conversation DAO.
 */
package com.ms.engage.room

import android.content.Context
import ms.imfusion.model.MConversation

suspend fun addConversationDB(mContext: Context, conv: MConversation) {
    MARecentDatabase.getRoomDb(mContext).mConversationDao().insert(conv)
}
