/*
 * Handles a click for the chat list fragment. Type 0 opens the conversation screen; any other type
 * requests fresh pinned and active conversations and redraws the list. Both branches need
 * MANewChatListFragment.activityRef to hold an activity, which serves as context and cache
 * listener.
 */
package com.ms.engage.ui.chat

import android.content.Context
import android.content.Intent
import android.view.View
import com.ms.engage.Cache.Cache
import com.ms.engage.ui.MAConversationScreen
import com.ms.engage.utils.RequestUtility
import ms.imfusion.comm.ICacheModifiedListener

class ClickDispatchListener(private val fragment: MANewChatListFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val intent = Intent(MANewChatListFragment.activityRef!!.get() as Context?, MAConversationScreen::class.java)
                fragment.parentActivity!!.isActivityPerformed = true
                fragment.parentActivity!!.startActivity(intent)
            }
            else -> {
                RequestUtility.getPinnedActiveConvRequest(
                    MANewChatListFragment.activityRef!!.get() as ICacheModifiedListener?,
                    MANewChatListFragment.activityRef!!.get() as Context?,
                    Cache.responseHandler,
                    false
                )
                // Runs right after the request call, drawing whatever the cache holds at that
                // moment.
                fragment.updateChatListUI()
            }
        }
    }
}
