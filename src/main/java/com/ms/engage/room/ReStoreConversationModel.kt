/*
 * Rebuilds the in-memory conversation cache from stored rows. The pinned and active lists are
 * emptied first; each row is then filed by its pinned flag, marked stale and put into the master
 * map by id. An exception is printed and leaves the restore partly done.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.SingleUserConversation
import ms.imfusion.model.MConversation

fun reStoreConversationModel(mContext: Context?) {
	try {
		val listTest = MARecentDatabase.getRoomDb(mContext).mConversationDao().getAll()

		listTest.size

		MAConversationCache.pinnedConvList.clear()
		MAConversationCache.activeConvList.clear()

		for (eu in listTest) {

            val mConv : MConversation
            // Single-user rows are copied into a new SingleUserConversation; group rows are kept
            // as is, and a zero member count is filled from the cached team.
            if (!eu.isGroup) {
                mConv = SingleUserConversation(eu.convId, eu.name)
                mConv.merge(eu)
            } else {
                mConv = eu
                val team = MATeamsCache.getTeam(eu.id)
                if (team != null) {
                    if (team.memberTotalCount != 0 && eu.memberTotalCount == 0) {
                        eu.memberTotalCount = team.memberTotalCount
                    }
                }
            }

			val m = mConv.lastMessage

			if (m != null) {

				val millis = m.dateTime

				// A zero message time leaves lastActiveAt unchanged.
				if (millis != 0L) {
					mConv.lastActiveAt = millis
				}
			}

            if (eu.isChatPinned) {
				MAConversationCache.pinnedConvList.add(mConv)
            } else {
				MAConversationCache.activeConvList.add(mConv)
            }

			mConv.isDataStale = true
			MAConversationCache.master.put(mConv.id, mConv)
		}
	} catch (e:Exception){
		e.printStackTrace()
	}
}
