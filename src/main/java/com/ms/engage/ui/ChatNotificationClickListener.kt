/*
 * Handles a click in the chat notification list in one of two ways chosen by caseIndex. Case 0
 * selects the Chat app in the menu drawer and opens the chat list on its first tab. Any other
 * value sends a mark-as-read request for the fragment's held conversations.
 */
package com.ms.engage.ui

import android.content.Intent
import android.view.View
import com.ms.engage.ui.chat.MAChatListView
import com.ms.engage.utils.Utility
import com.ms.engage.widget.menudrawer.MenuDrawer

class ChatNotificationClickListener(val fragment: ChatNotificationListFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                var appPosition = Utility.getAppIndexByAppName("Chat")
                MenuDrawer.setSelectedIndex(appPosition)
                Utility.setActiveScreenPosition(fragment.notificationCombinationScreen, appPosition)
                fragment.notificationCombinationScreen!!.isActivityPerformed = true
                var n = Intent(fragment.notificationCombinationScreen, MAChatListView::class.java)
                n.putExtra("landing_tab_pos", 0)
                fragment.startActivity(n)
            }
            else -> {
                if (fragment.adapter != null) {
                    var str:String = ""
                    for(n in fragment.tempConvList)
                    {
                        str+=n.id+","
                    }
                    // Each id is followed by a comma, so the last character is dropped; ids "12"
                    // and "15" build "12,15," and send "12,15".
                    str = str.substring(0, (str.length - 1))
                    fragment.sendMarkAsReadChatRequest(str)
                }
            }
        }
    }

}
