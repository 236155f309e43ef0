package com.ms.engage.ui.chat

import android.content.Context
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.room.MARecentDatabase
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.model.MConversation

/*
 * The swipe actions of the chat list (mark as read, pin, unpin, mute, unmute). Each one changes
 * the conversation and the cached lists at once, on the caller's (main) thread, redraws the list,
 * and returns the server request as a task for startThreadExecutor / startThreadExecutorRead; it
 * returns null when there is nothing to do (already read, pinned, muted ...) or no network.
 */

/** Read acknowledgements go one after another, apart from the other chat requests. */
private val readExecutor: ExecutorService = Executors.newSingleThreadExecutor()
private val chatActionExecutor: ExecutorService = Executors.newSingleThreadExecutor()

fun Context.startThreadExecutor(task: Runnable) {
    chatActionExecutor.execute(task)
}

fun Context.startThreadExecutorRead(task: Runnable) {
    readExecutor.execute(task)
}

/** The chat list on screen is drawn again from the cached lists. */
private fun refreshChatList() {
    val fragment = MANewChatListFragment.instance?.get()?.getCurrentFragment()
    if (fragment is MANewChatListFragment && fragment.view != null) {
        if (fragment.parentActivity?.unreadCheck == true) {
            fragment.setUnreadChatList(false)
        } else {
            fragment.setALlChatList()
        }
    }
}

private fun listenerOf(context: Context): ICacheModifiedListener? =
    (MANewChatListFragment.instance?.get() ?: context) as? ICacheModifiedListener

fun markAsRead(conversation: MConversation, context: Context): Runnable? {
    if (!Utility.isNetworkAvailable(context)) return null
    if (conversation.hasImportantMessage == 1 || !(conversation.isUnread || conversation.noOfNewMsgs > 0)) return null
    // Group chats and chats with no other user id are acknowledged with "0".
    val chatToUserID: String = if (conversation.isGroup) "0" else conversation.otherUserID ?: "0"
    conversation.isDataStale = true
    // A conversation with an important message stays unread until that message is acknowledged.
    if (conversation.hasImportantMessage != 1 && (conversation.isUnread || conversation.noOfNewMsgs > 0)) {
        conversation.isUnread = false
        conversation.noOfNewMsgs = 0
        if (MAConversationCache.convUnreadCount > 0) MAConversationCache.convUnreadCount--
        MAConversationCache.unreadConvList.remove(conversation)
    }
    refreshChatList()
    return Runnable { Utility.sendFullAck(chatToUserID, "", "F", "", conversation.id, "") }
}

fun pinConv(conversation: MConversation, context: Context): Runnable? {
    if (conversation.isChatPinned || !Utility.isNetworkAvailable(context)) return null
    conversation.isChatPinned = true
    // A pinned chat goes to the head of the pinned list.
    MAConversationCache.pinnedConvList.add(0, conversation)
    MAConversationCache.activeConvList.removeElement(conversation)
    MARecentDatabase.updateConversationDB(context, conversation.id, true)
    refreshChatList()
    val listener = listenerOf(context)
    return Runnable { RequestUtility.pinUnpinChatConversation(listener, conversation.id) }
}

fun unPinConv(conversation: MConversation, context: Context): Runnable? {
    if (!conversation.isChatPinned || !Utility.isNetworkAvailable(context)) return null
    conversation.isChatPinned = false
    // An unpinned chat goes back among the active ones, in order of its last update.
    MAConversationCache.activeConvList.add(0, conversation)
    MAConversationCache.getInstance().sortActiveConversationsByUpdatedTime()
    MAConversationCache.pinnedConvList.removeElement(conversation)
    MARecentDatabase.updateConversationDB(context, conversation.id, false)
    refreshChatList()
    val listener = listenerOf(context)
    return Runnable { RequestUtility.pinUnpinChatConversation(listener, conversation.id) }
}

/** From the swipe menu a chat is muted until it is unmuted (no end time). */
fun muteConv(conversation: MConversation, context: Context): Runnable? {
    if (conversation.isMute || !Utility.isNetworkAvailable(context)) return null
    conversation.isMute = true
    conversation.muteEndTime = null
    refreshChatList()
    val listener = listenerOf(context)
    return Runnable {
        RequestUtility.sendMuteConversationRequest(conversation.id, "", "", "", listener, Cache.responseHandler)
    }
}

fun unMuteConv(conversation: MConversation, context: Context): Runnable? {
    if (!conversation.isMute || !Utility.isNetworkAvailable(context)) return null
    conversation.isMute = false
    conversation.muteEndTime = null
    refreshChatList()
    val listener = listenerOf(context)
    return Runnable { RequestUtility.sendUnmuteConversationRequest(conversation.id, listener, Cache.responseHandler) }
}
