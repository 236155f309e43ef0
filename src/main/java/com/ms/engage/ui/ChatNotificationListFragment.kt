package com.ms.engage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.R
import com.ms.engage.databinding.ChatNotificationFragmentLayoutBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility

import ms.imfusion.collection.MModelVector
import ms.imfusion.model.MConversation

class ChatNotificationListFragment : Fragment(), View.OnClickListener {
    @JvmField
    var justCreated = false

    var notificationCombinationScreen: NotificationCombinationScreen? = null
    lateinit var adapter: ChatNotificationsRecyclerAdapter

    var isReqSend = false // avoids sending the unread request more than once

    private var _binding: ChatNotificationFragmentLayoutBinding? = null
    val binding: ChatNotificationFragmentLayoutBinding
        get() = _binding!!


    lateinit var tempConvList: MModelVector<MConversation>

    fun buildList() {
        tempConvList = MModelVector()
        MAConversationCache.getInstance().sortImportantUnreadConversationsByUpdatedTime()
        MAConversationCache.getInstance().sortUnreadConversationsByUpdatedTime()
        tempConvList.addAll(MAConversationCache.unreadImportnatConvList)
        if (MAConversationCache.unreadConvList != null) {
            tempConvList.addAll(MAConversationCache.unreadConvList)
        }
        if (!Utility.isServerVersion13_2(notificationCombinationScreen) && tempConvList.size > 5) {
            val tempConvStaticList: MutableList<MConversation> = tempConvList.subList(0, 5)
            tempConvList = MModelVector()
            tempConvList.addAll(tempConvStaticList)
        }
        if (!this::adapter.isInitialized) {
            adapter = ChatNotificationsRecyclerAdapter(
                notificationCombinationScreen,
                notificationCombinationScreen, tempConvList, null, this
            )
            binding.notificationsListExpandable.setAdapter(adapter)
        } else {
            adapter.setData(tempConvList)
            adapter.notifyDataSetChanged()
        }
        adapter.setImportantMessageCount(MAConversationCache.unreadImportnatConvList.size)

        if (!tempConvList!!.isEmpty()) {
            binding.progressBar.visibility = View.GONE
            binding.emptyLabel1.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            if (isReqSend) {
                if (binding.emptyLabel1.visibility == View.GONE) binding.emptyLabel1.visibility =
                    View.VISIBLE

                binding.progressBar.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.VISIBLE
                binding.emptyLabel1.visibility = View.GONE
                isReqSend = true
                RequestUtility.sendOCGetUnreadConversationsRequest(
                    BaseActivity.baseIntsance.get(),
                    0,
                    context,
                    "0",
                    true, Cache.responseHandler
                )
            }
        }
        binding.markAsRead.visibility =
            if (!tempConvList!!.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.markAsRead) {
            sendMarkAsReadChatRequest(v.tag.toString())
        } else {
            notificationCombinationScreen!!.onClick(v)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        justCreated = true
        notificationCombinationScreen = activity as NotificationCombinationScreen
        _binding = ChatNotificationFragmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!justCreated) {
            binding.emptyLabel1.postDelayed(
                RefreshRunnable(
                    this,
                    8
                ), 100
            )
        } else justCreated = false
    }

    override fun onStart() {
        super.onStart()
        binding.emptyLabel1.text = getString(R.string.nothing_new_to_catch_up)
        binding.emptyLabel1.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.notificationsListExpandable.visibility = View.VISIBLE
        binding.notificationsList.visibility = View.GONE
        binding.notificationsListExpandable.layoutManager = LinearLayoutManager(context)
        binding.notificationsListExpandable.isNestedScrollingEnabled = false
        UiUtility.setRecyclerDecoration(binding.notificationsListExpandable, 0, activity, null)
        buildList()

        MAThemeUtil.setTextViewThemeColor(binding.markAsReadView)
        MAThemeUtil.setTextViewThemeColor(binding.viewAll)
        binding.viewAll.setOnClickListener(ChatNotificationClickListener(this, 0))
        binding.markAsRead.setOnClickListener(ChatNotificationClickListener(this, 1))
    }

    /**
     * Sends the request to mark the given chats as read
     * @param convIDs, joined string of conv ids
     */
    fun sendMarkAsReadChatRequest(convIDs: String) {
        if (Utility.isNetworkAvailable(notificationCombinationScreen)) {
            RequestUtility.sendMarkChatsAsUnreadRequest(notificationCombinationScreen, convIDs)
            if (notificationCombinationScreen!!.maHeaderBar != null) notificationCombinationScreen!!.maHeaderBar!!.showProgressLoaderInUI()
        }
    }

    companion object {
        const val TAG = "ChatNotificationListFragment"
    }
}
