/*
 * Loads every stored user row into the colleagues cache, adding each to the everyone collection
 * and to the master; exceptions are only printed.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.MAColleaguesCache

fun reStoreUserModel(mContext: Context?) {
	try {
		val listTest = MARecentDatabase.getRoomDb(mContext).engageUserModelDao().getAll()
		listTest.size
		for (eu in listTest) {

			MAColleaguesCache.everyone.add(eu)

			MAColleaguesCache.addColleaguetoMaster(eu)

		}
	} catch (e:Exception){
		e.printStackTrace()
	}
}
