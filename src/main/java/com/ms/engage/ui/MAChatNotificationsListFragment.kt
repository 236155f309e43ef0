/*
 * Shows cached chat notifications in a paged list with day sections, and handles taps on its rows.
 * setListData copies Cache.notificationsConvList into dataList. If nothing is cached, it shows a
 * spinner and requests page 1; otherwise it builds or updates the adapter, and onLoadMore asks for
 * later pages. isReqSend is the shared guard against starting a second request while one is
 * pending, and calling setListData with fromReq set clears it. The two decoration callbacks read
 * dataList directly, and the host activity must be both an MAChatListView and an
 * ICacheModifiedListener, since both casts are made on it.
 */
package com.ms.engage.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.MyChatNotificationsListBinding
import com.ms.engage.ui.chat.MAChatListView
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.RecyclerSectionItemDecoration
import com.ms.engage.widget.RecyclerSectionItemDecorationDivider
import com.ms.engage.widget.recycler.OnLoadMoreListener
import ms.imfusion.comm.ICacheModifiedListener

/**
 * Acts as its own click listener and load-more listener, and is passed to the adapter in both
 * roles in buildList.
 */
class MAChatNotificationsListFragment : Fragment(), OnLoadMoreListener, View.OnClickListener {
    var maChatNotificationsAdapter: MAChatNotificationsAdapter? = null
    var dataList = ArrayList<ChatNotificationModel>()
    /**
     * True while a page request is out; sendRequest, onLoadMore and onRefresh set it, and
     * setListData(true) clears it.
     */
    var isReqSend: Boolean = false
    private var skipResumeRefresh: Boolean = false
    /**
     * Read only in buildList, where true hides the load-more footer when the list is rebuilt.
     */
    var isGotZero: Boolean = false
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> }
    private var _binding: MyChatNotificationsListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MyChatNotificationsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dropping the adapter makes the next buildList create a new one and attach fresh
        // decorations to the new view's RecyclerView.
        maChatNotificationsAdapter = null
    }

    fun buildList() {
        // On the first build the adapter is given dataList itself, so later clear and addAll calls
        // change the adapter's data too.
        if (maChatNotificationsAdapter == null) {
            maChatNotificationsAdapter = MAChatNotificationsAdapter(
                this.dataList,
                requireContext(),
                this,
                this
            )
            // A first load under 50 items fills less than one page, so the footer is turned off;
            // 30 items gives no footer, while 50 keeps it.
            if (this.dataList.size < 50 || this.dataList.isEmpty()) maChatNotificationsAdapter!!.isFooter = false

            val headerHeight = resources.getDimensionPixelOffset(AppResources.dimen.stickyHeader)
            val decoration = RecyclerSectionItemDecoration(
                headerHeight,
                false,
                SectionItemDecorationCallback(this) // callback for Sticky Header
            )
            binding.notificationsList.addItemDecoration(decoration)

            val itemDividerDecoration = RecyclerSectionItemDecorationDivider(
                SectionItemDecorationDividerCallback(this) // callback for Handling Divider
            )
            binding.notificationsList.addItemDecoration(itemDividerDecoration)
            binding.notificationsList.adapter = maChatNotificationsAdapter
        } else {
            // Later builds reuse the adapter and decorations; invalidateItemDecorations makes
            // headers and dividers be recomputed for the new rows.
            maChatNotificationsAdapter?.isFooter = !isGotZero
            maChatNotificationsAdapter?.setListData(this.dataList)
            binding.notificationsList.invalidateItemDecorations()
        }
    }

    /**
     * Throws ClassCastException if the fragment is hosted by any other activity.
     */
    private val chatListView: MAChatListView
        get() = activity as MAChatListView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtility.setSwipeRefreshLayoutColor(binding.mSwipeView, requireContext())
        binding.mSwipeView.setOnRefreshListener { this.onRefresh() }
        UiUtility.setRecyclerDecoration(
            binding.notificationsList,
            AppResources.ViewIds.emptyView,
            activity,
            binding.mSwipeView
        )
        val str_no_data_available = getString(R.string.str_no_data_available)
        val title = getString(R.string.str_chat_notifications)
        // The title fills the placeholder in the no-data format string.
        binding.emptyText.text = String.format(str_no_data_available, title)
        binding.notificationsList.setEmptyView(binding.emptyView)
    }

    fun sendRequest() {
        // Skips while a request is pending; forceRefresh is cleared because this request already
        // fetches page 1.
        if (!isReqSend) {
            RequestUtility.getMyChatNotifications(activity as ICacheModifiedListener, 1)
            isReqSend = true
            chatListView.forceRefresh = false
        }
    }

    fun setListData(fromReq: Boolean = false) {
        if (fromReq) isReqSend = false
        if (view != null) {
            this.dataList.clear()
            if (Cache.notificationsConvList.size > 0) this.dataList.addAll(Cache.notificationsConvList)
            // An empty cache on a normal call means no data yet, so page 1 is fetched. An empty
            // cache after a request builds an empty list instead, which shows the empty view
            // rather than requesting again.
            if (this.dataList.isEmpty() && !fromReq) {
                binding.progressBar.root.show()
                sendRequest()
            } else {
                binding.progressBar.root.hide()
                binding.mSwipeView.isRefreshing = false
                buildList()
                // forceRefresh, set in onResume, means cached rows are shown but a fresh page 1 is
                // still wanted; it is cleared so it fires once.
                if (chatListView.forceRefresh) {
                    onRefresh()
                    chatListView.forceRefresh = false
                }
            }
        }
    }

    override fun onLoadMore() {
        if (view != null && !isReqSend) {
            // next page number, pages hold 50 items
            var gethitsCount = dataList.size / 50
            // Example: 100 items gives 2 plus 1, so page 3 is requested; 30 items gives 0 plus 1,
            // so page 1 is requested.
            if (dataList.size > 50 && dataList.size % 50 > 0) gethitsCount += 2
            else gethitsCount += 1
            RequestUtility.getMyChatNotifications(activity as ICacheModifiedListener, gethitsCount)
            isReqSend = true
        }
    }

    fun onRefresh() {
        // Unlike sendRequest, this ignores isReqSend, so a pull to refresh always sends a page 1
        // request; it also clears the new-notification flag in ConfigurationCache.
        isReqSend = true
        chatListView.forceRefresh = false
        ConfigurationCache.isNewChatNotification = false
        RequestUtility.getMyChatNotifications(activity as ICacheModifiedListener, 1)
    }

    override fun onClick(view: View?) {
        // Every clickable view must carry its ChatNotificationModel as its tag; a null view or any
        // other tag throws.
        val model: ChatNotificationModel = view!!.tag as ChatNotificationModel
        val id: Int = view.id
        if (id == AppResources.ViewIds.mark_as_read_btn) {
            // Only unacknowledged items are acknowledged, and only while online. The button is
            // hidden at once, and the item's index in Cache.notificationsConvList is sent as a
            // string, which is -1 if the item is absent.
            if (Utility.isNetworkAvailable(context) && !model.isAcked) {
                val btn = view.findViewById<View>(AppResources.ViewIds.mark_as_read_btn)
                btn.hide()
                RequestUtility.sendChatAckMsgRequest(
                    model.teamID,
                    model.getCreatedAt(),
                    "",
                    chatListView,
                    Cache.notificationsConvList.indexOf(model).toString()
                )
            }
        } else if (id == AppResources.ViewIds.reaction_like_img || id == AppResources.ViewIds.reaction_superlike_img || id == AppResources.ViewIds.reaction_haha_img || id == AppResources.ViewIds.reaction_wow_img || id == AppResources.ViewIds.reaction_yay_img || id == AppResources.ViewIds.reaction_sad_img) {
            // Each reaction icon maps to a list type string for the message identified by its
            // created-at value; for example, the sad icon sends sad_list.
            val intent = Intent(chatListView, LikeMembersListView::class.java)
            intent.putExtra("isChatReaction", true)
            intent.putExtra("conv_message_id", model.getCreatedAt())
            if (id == AppResources.ViewIds.reaction_like_img) intent.putExtra("type", "liked_list")
            else if (id == AppResources.ViewIds.reaction_superlike_img) intent.putExtra(
                "type",
                "superlike_list"
            )
            else if (id == AppResources.ViewIds.reaction_haha_img) intent.putExtra(
                "type",
                "haha_list"
            )
            else if (id == AppResources.ViewIds.reaction_wow_img) intent.putExtra("type", "wow_list")
            else if (id == AppResources.ViewIds.reaction_yay_img) intent.putExtra("type", "yay_list")
            else if (id == AppResources.ViewIds.reaction_sad_img) intent.putExtra("type", "sad_list")
            chatListView.isActivityPerformed = true
            startActivity(intent)
        } else if (id == AppResources.ViewIds.content) {
            chatListView.isActivityPerformed = true
            if (this.view != null) {
                val data = Intent(context, MAComposeScreen::class.java)
                data.putExtra("isNewConversation", false)
                data.putExtra("fromInfo", false)
                if (model != null) {
                    // Team chats open by teamID and team name; other items open the direct chat
                    // with userID as the colleague, still keyed by teamID.
                    if (model.isTeamChat == "Y") {
                        data.putExtra("conv_id", model.teamID)
                        data.putExtra("conv_name", model.teamName)
                        data.putExtra("message_id", model.getCreatedAt())
                        data.putExtra("fromChatNotification", true)
                        activityLauncher.launch(data)
                    } else {
                        data.putExtra("colleague_felix_id", model.userID)
                        data.putExtra("conv_id", model.teamID)
                        data.putExtra("message_id", model.getCreatedAt())
                        data.putExtra("fromChatNotification", true)
                        activityLauncher.launch(data)
                    }
                } else activityLauncher.launch(data)
            }
        } else if (id == AppResources.ViewIds.profile_img) {
            if (!Engage.isGuestUser) {
                val intent = Intent(context, ColleagueProfileView::class.java)
                // The profile shown is the reacting user when the reaction has a name, otherwise
                // the sender when ackType is T, otherwise a null id.
                if ((model.reactionModel.name != null && model.reactionModel.name != "")) intent.putExtra(
                    "felixId",
                    model.reactionModel.userReactionID
                )
                else if (model.ackType.length > 0 && model.ackType == "T") intent.putExtra(
                    "felixId",
                    model.userID
                )
                else intent.putExtra("felixId", null as String?)
                intent.putExtra("currentTabNumber", 1)
                chatListView.isActivityPerformed = true
                chatListView.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (view != null) {
            // Each resume forces a page 1 refresh after the cached rows are shown, unless
            // skipResumeRefresh is set; the flag is then reset.
            if (!skipResumeRefresh) chatListView.forceRefresh = true
            skipResumeRefresh = false
            setListData()
        }
    }

    fun notifyList() {
        // Redraws the rows without re-reading the cache; setListData is what picks up new data.
        if (maChatNotificationsAdapter != null) maChatNotificationsAdapter!!.notifyDataSetChanged()
    }

    companion object {
        const val TAG = "MAChatNotificationsListFragment"
    }
}
