package com.ms.engage.ui.feed.setting

import android.os.Bundle
import com.ms.engage.ui.NotificationSetting

/**
 * The "Push" entry of the feed configuration: the push notification settings, opened as from the
 * feed settings.
 */
class FeedDisplayPushSetting : NotificationSetting() {

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        intent.putExtra("fromFeedSettings", true)
        super.onMAMCreate(savedInstanceState)
    }
}
