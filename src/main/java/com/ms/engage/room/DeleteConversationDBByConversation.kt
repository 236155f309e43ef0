/*
 * Removes the given conversation row from the Room database using the conversation DAO.
 */
package com.ms.engage.room

import android.content.Context
import ms.imfusion.model.MConversation

suspend fun deleteConversationDB(mContext: Context, conv: MConversation) {
    MARecentDatabase.getRoomDb(mContext).mConversationDao().delete(conv)
}
