/*
 * Deletes stored recent entries whose type matches, with no lock check.
 */
package com.ms.engage.room

import android.content.Context

fun deleteRecentByTypeDb(mContext: Context?, type: String) {
	MARecentDatabase.getRoomDb(mContext).recentDao().deleteByType(type)
}
