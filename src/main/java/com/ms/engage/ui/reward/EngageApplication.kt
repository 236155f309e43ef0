package com.ms.engage.ui.reward

import com.ms.dorbero.model.GiftCardHistory
import com.ms.engage.Cache.Cache

/** The app-wide gift card history the reward screens share (held by Cache). */
object EngageApplication {
    val giftCardList: ArrayList<GiftCardHistory>?
        get() = Cache.giftCardHistoryList
}
