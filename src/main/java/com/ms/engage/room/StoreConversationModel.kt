/*
 * Replaces all stored conversation rows with a copy of the given list; an empty list leaves the
 * table untouched, and errors are printed.
 */
package com.ms.engage.room

import android.content.Context
import ms.imfusion.model.MConversation

fun storeConversationModel(dataSource: ArrayList<MConversation>, mContext: Context?) {
	dataSource.size

	if (dataSource.isNotEmpty()) {
		try {
			val mDao = MARecentDatabase.getRoomDb(mContext).mConversationDao()
			mDao.deleteAll()
			mDao.insertAll(ArrayList(dataSource))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
