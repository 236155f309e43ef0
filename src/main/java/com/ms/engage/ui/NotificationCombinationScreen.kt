/*
 * Hosts a chat list fragment and a notification list fragment on one screen and keeps both filled
 * from server requests. Depending on app type, the chat flag and the server version check, it
 * removes one or both fragments at creation. onRefresh shows the header loader and sends the
 * requests. Replies reach cacheModified, which posts what=1 messages to mHandler; handleUI then
 * rebuilds the matching fragment list and hides the loader. Push and IM callbacks are registered
 * in onMAMResume and released in onMAMPause/onStop, and they feed the same handler path.
 */
package com.ms.engage.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ms.engage.Cache.AppManager
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageMMessage
import com.ms.engage.Cache.EngageNotification
import com.ms.engage.EngageApp
import com.ms.engage.R
import com.ms.engage.callback.IPushNotifier
import com.ms.engage.callback.IUpdateFeedCountListener
import com.ms.engage.communication.PushService
import com.ms.engage.databinding.NotificationsCombinationListBinding
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.showAnimation
import com.ms.engage.widget.MAToolBar

import java.lang.ref.WeakReference

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class NotificationCombinationScreen : EngageBaseActivity(), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, IPushNotifier, IUpdateFeedCountListener, com.ms.engage.callback.IGotIMPushCallback {

    /**
     * Null until onMAMCreate creates it, which is why onRefresh and handleUI check it before
     * showing or hiding the loader.
     */
    var maHeaderBar: MAToolBar? = null
    /**
     * Set in onMAMCreate; the binding getter throws if it is read before that.
     */
    private var _binding: NotificationsCombinationListBinding? = null
    val binding: NotificationsCombinationListBinding
        get() = _binding!!
    /**
     * Must be set before anything calls instance.get(). The toolbar, push service, listeners and
     * request helpers all receive it, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var instance: WeakReference<NotificationCombinationScreen>

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // Comes first because the MAToolBar constructor below and setActivityName already pass
        // instance.get().
        instance = WeakReference(this@NotificationCombinationScreen)
        _binding = NotificationsCombinationListBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        maHeaderBar = MAToolBar(instance.get(), binding.headerBar)
        maHeaderBar!!.setActivityName(getString(R.string.str_notifications),
                instance.get(), true, true)

        // Under this condition the chat fragment is removed and its container hidden. onRefresh
        // skips the chat request under the inverse check. Once the removal commits, chatFragment
        // lookups in handleUI return null, so their null checks skip the chat rebuild.
        if (EngageApp.getAppType() == 7 || !AppManager.isMangoChat) {
            val fragmentChat = supportFragmentManager
                    .findFragmentById(R.id.chatFragment)

            if (fragmentChat != null)
                supportFragmentManager.beginTransaction().remove(fragmentChat)
                        .commit()

            binding.root.findViewById<View>(R.id.chatFragment).visibility = View.GONE
        }
        // When the server version check passes, the title changes and the notification fragment is
        // removed instead. onRefresh skips both notification requests under the same check, and
        // buildNotificationList becomes a no-op.
        if (Utility.isServerVersion13_2(instance.get())) {
            maHeaderBar!!.setActivityName(getString(R.string.uppercase_chat_notification),
                    instance.get(), true, true)
            val fragmentNotification = supportFragmentManager
                    .findFragmentById(R.id.notificationFragment)

            if (fragmentNotification != null)
                supportFragmentManager.beginTransaction().remove(fragmentNotification)
                        .commit()

            binding.root.findViewById<View>(R.id.notificationFragment).visibility = View.GONE
        }

        // Loads both lists on first creation; the loader it shows is hidden once handleUI
        // processes a reply.
        onRefresh()
    }

    override fun onMAMResume() {
        super.onMAMResume()
        // The push service may not exist yet. The IM listener is cleared in onMAMPause, but the
        // push notifier is only released in onStop, so push callbacks keep arriving while the
        // screen is paused but still visible.
        if (PushService.getPushService() != null) {
            PushService.getPushService().registerPushNotifier(instance.get())
            PushService.getPushService().setGotIMListener(instance.get())
        }
        registerFeedCountListener(instance.get())
    }

    override fun onMAMPause() {
        super.onMAMPause()
        // Flags the base activity so the stay/slide-down exit animation is applied when the screen
        // pauses.
        isOverridePendingTransition = true
        showAnimation(R.anim.stay, R.anim.slide_down)
        if (PushService.getPushService() != null) {
            PushService.getPushService().setGotIMListener(null)
        }
    }

    override fun onStop() {
        super.onStop()
        if (PushService.getPushService() != null) {
            PushService.getPushService().unRegisterPushNotifier(instance.get())
        }
        unRegisterFeedCountListener()
    }

    /**
     * Marks the activity as performed before finishing, then still lets the base class handle the
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            isActivityPerformed = true
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Back is consumed here: it finishes with the same flag as the home button and returns true,
     * so the base handler never sees it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            isActivityPerformed = true
            finish()
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onRefresh() {

        if (maHeaderBar != null)
            maHeaderBar!!.showProgressLoaderInUI()

        if (EngageApp.getAppType() != 7 && AppManager.isMangoChat) {

            val fragment = supportFragmentManager
                    .findFragmentById(R.id.chatFragment)

            // Marks the chat fragment as waiting for a reply; handleUI clears this flag when it
            // handles arg1 535.
            if (fragment != null)
                (fragment as ChatNotificationListFragment).isReqSend = true

            RequestUtility.sendOCGetUnreadConversationsRequest(
                    baseIntsance.get(), 0, this.applicationContext, "0", true, Cache.responseHandler)
        }


        // The general and special notification requests go together and are skipped entirely when
        // the server version check passes.
        if (!Utility.isServerVersion13_2(instance.get()))
        {
            RequestUtility.sendNotificationsRequest(baseIntsance.get(), 0, baseIntsance.get())
            RequestUtility.sendSpecialNotificationsRequest(baseIntsance.get())
        }
    }

    /**
     * Looks up the fragment on each call rather than caching it, so a removed fragment simply
     * results in nothing being rebuilt.
     */
    fun buildNotificationList() {
        val notificationFragment = supportFragmentManager.findFragmentById(R.id.notificationFragment)

        if (notificationFragment != null)
            (notificationFragment as NotificationListFragment).buildList()

    }

    /**
     * Only unhandled responses are routed. Each listed request type becomes what=1, arg1=request
     * type, and arg2 is 4 for errors or 3 for success, except 457, which always gets 3. Other
     * types pass straight to super. handleUI switches on arg1 only, so, for example, a failed 414
     * and a successful 414 both rebuild both lists and hide the loader. The result always comes
     * from super.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {
        if (transaction != null) {
            val response = transaction.mResponse
            if (!response.isHandled) {
                val requestType: Int = transaction.requestType
                if (response.isError) {
                    when (requestType) {
                        137, 275, 410 -> {
                            val msg = mHandler.obtainMessage(1, requestType, 4)
                            mHandler.sendMessage(msg)
                        }
                        414 -> {
                            val msg = mHandler.obtainMessage(1, requestType, 4)
                            mHandler.sendMessage(msg)
                        }
                        457 -> {
                            val msg = mHandler.obtainMessage(1, requestType, 3)
                            mHandler.sendMessage(msg)
                        }
                        535 -> {
                            val msg = mHandler.obtainMessage(1, requestType, 4)
                            mHandler.sendMessage(msg)
                        }
                    }
                } else {
                    when (requestType) {
                        137, 275, 410 -> {
                            val msg = mHandler.obtainMessage(1, requestType, 3)
                            mHandler.sendMessage(msg)
                        }
                        414 -> {
                            val msg = mHandler.obtainMessage(1, requestType, 3)
                            mHandler.sendMessage(msg)
                        }
                        457 -> {
                            val msg = mHandler.obtainMessage(1, requestType, 3)
                            mHandler.sendMessage(msg)
                        }
                        535 -> {
                            val msg = mHandler.obtainMessage(1, requestType, 3)
                            mHandler.sendMessage(msg)
                        }
                    }
                }
            }
        }

        return super.cacheModified(transaction)
    }

    /**
     * The system notification keyed by R.layout.dynamic_dashboard is cancelled for every IM. For
     * type 1, subtype 13 stops here, and subtypes 5 and 12 also go to super before a what=2
     * message is posted, which handleUI passes to super. For other types, subtypes 5 and 12 leave
     * the conversation. Anything else except type 3 posts arg1 275 while the activity is alive;
     * for example, type 2 with subtype 0 rebuilds the chat list.
     */
    override fun gotIM(msg: EngageMMessage) {
        val nMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        nMgr.cancel(R.layout.dynamic_dashboard)
        if (msg.type.toInt() == 1) {

            if (msg.subType.toInt() == 13)
                return

            if (msg.subType.toInt() == 5 || msg.subType.toInt() == 12) {
                super.gotIM(msg)
            }
            val msgSent = mHandler.obtainMessage(2, msg.type.toInt(), msg.type.toInt())
            mHandler.sendMessage(msgSent)
        } else if (msg.subType.toInt() == 5 || msg.subType.toInt() == 12) {
            handleLeaveConversation(msg)
        } else {
            if (msg.type.toInt() != 3)
                if (instance.get() != null && UiUtility.isActivityAlive(instance.get())) {
                    val msgSent = mHandler.obtainMessage(1, 275, 275)
                    mHandler.sendMessage(msgSent)
                }

        }
    }

    /**
     * A known error or subscription code forwards its text as a what=-1 message, which handleUI
     * passes to super. Pushes of type 7 or 8 refresh chats, and other codes or types are ignored.
     */
    override fun gotPush(hm: HashMap<*, *>?) {
        if (hm!!.containsKey("code")) {
            val code = hm["code"] as String
            when (code) {
                "ERR_001", "ERR_002", "MSSUB_001", "MSSUB_002" -> {
                    val mPushText = hm["text"] as String
                    val msg = mHandler.obtainMessage(-1, 1, 1, mPushText)
                    mHandler.sendMessage(msg)
                }
            }
        } else if (hm.containsKey("pushType")) {
            when (hm["pushType"] as Int) {
                7 -> updateWhatsNewChats()
                8 -> updateWhatsNewChats()
            }
        }
    }
    // IUpdateFeedCountListener

    override fun updateCounts() {
        // Queued on mHandler so it runs on that handler's looper rather than inside the caller; it
        // passes 0 to UpdateRunnable, where updateWhatsNewChats passes 1.
        val msg = UpdateRunnable(this, 0)
        mHandler.post(msg)
    }

    override fun updateWhatsNewChats() {
        val msg = UpdateRunnable(this, 1)
        mHandler.post(msg)
    }

    /**
     * Only what=1 is handled here; the what=2 message from gotIM and the what=-1 message from
     * gotPush fall through to the base handler.
     */
    override fun handleUI(msg: Message) {
        when (msg.what) {
            1 -> {

                when (msg.arg1) {
                    // 535 clears the chat fragment's pending-request flag before the rebuild; 275
                    // and 535 rebuild the chat list, 137 and 410 (the unread ones its page asks
                    // for) the notification list, and all of them stop the header loader.
                    275, 137, 410, 535 -> {
                        if (msg.arg1 == 535) {
                            val fragmentChat = supportFragmentManager
                                    .findFragmentById(R.id.chatFragment)

                            if (fragmentChat != null)
                                (fragmentChat as ChatNotificationListFragment).isReqSend = false
                        }

                        if (msg.arg1 == 275 || msg.arg1 == 535) {
                            val fragmentChat = supportFragmentManager
                                    .findFragmentById(R.id.chatFragment)
                            if (fragmentChat != null)
                                (fragmentChat as ChatNotificationListFragment).buildList()
                        }
                        if (msg.arg1 == 137 || msg.arg1 == 410) {
                            buildNotificationList()
                        }
                        if (maHeaderBar != null)
                            maHeaderBar!!.hideProgressLoaderInUI()
                    }
                    // 414 rebuilds both lists and hides the loader.
                    414 -> {
                        val fragmentChat = supportFragmentManager
                                .findFragmentById(R.id.chatFragment)
                        if (fragmentChat != null)
                            (fragmentChat as ChatNotificationListFragment).buildList()
                        buildNotificationList()
                        maHeaderBar!!.hideProgressLoaderInUI()
                    }
                    // 457 rebuilds only the notification list and leaves the header loader as it
                    // is.
                    457 -> buildNotificationList()
                }
            }
            else -> {
                super.handleUI(msg)
            }
        }
    }


    /**
     * The accept and reject buttons must carry their EngageNotification as the view tag, because
     * it is cast directly into the request.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.image_action_btn ->
                onRefresh()
            R.id.accept_team_join ->
                RequestUtility.acceptRejectTeamJoinRequest(instance.get(), true, v.tag as EngageNotification)
            R.id.reject_team_join ->
                RequestUtility.acceptRejectTeamJoinRequest(instance.get(), false, v.tag as EngageNotification)
            else ->
                super.onClick(v)
        }
    }

}
