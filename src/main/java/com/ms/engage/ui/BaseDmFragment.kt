package com.ms.engage.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.util.TypedValue
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.DirectMessage
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.callback.IUIHandlerListener
import com.ms.engage.databinding.DmFragmentListBinding
import com.ms.engage.handler.MangoUIHandler
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.util.Hashtable
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

@SuppressLint("NotifyDataSetChanged")
abstract class BaseDmFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener,
    View.OnClickListener, ICacheModifiedListener, IUIHandlerListener {
    var isGotEmpty = false
    var isReqSend = false
    var adapter: DirectMessagesRecyclerAdapter? = null
    var deleteFeedDialog: Dialog? = null
    var moreActionsDialog: Dialog? = null
    @get:JvmName("mHandlerRef")
    lateinit var mHandler: MangoUIHandler

    fun getMHandler(): MangoUIHandler = mHandler

    /** The notification flag in property form, as the list fragments read it (getFromNotificationFlag). */
    @get:JvmName("fromNotificationFlagValue")
    val fromNotificationFlag: Boolean
        get() = getFromNotificationFlag()
    var feedObj: Feed? = null
    var archived = false
    private var _binding: DmFragmentListBinding? = null
    /**
     * binding is valid only between onCreateView and onDestroyView. It throws outside that window.
     */
    val binding get() = _binding!!
    lateinit var parentActivity: DirectMessagesListView
    var feedsList:ArrayList<Feed> = ArrayList()
    var feedID=""
    var markedReadFeedIds: ArrayList<String> = ArrayList()

    /**
     * The launcher is registered when the fragment is constructed, as the Activity Result API
     * requires before the fragment is created.
     */
    val shareScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val resultData = result.data
                    if (resultData != null && resultData.hasExtra("isDraftDiscarded")) {
                        val isDraftDiscarded = resultData.getBooleanExtra("isDraftDiscarded",false)
                        if(isDraftDiscarded) {
                            // A discarded draft makes the host rebuild all direct message
                            // fragments.
                            parentActivity.attachAllDmFragment()
                        }
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mHandler = MangoUIHandler(activity, this@BaseDmFragment)
        // Marked-read ids start empty for each new view.
        markedReadFeedIds = ArrayList()
        _binding = DmFragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be DirectMessagesListView, or this cast throws.
        parentActivity = activity as DirectMessagesListView
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, context)
        UiUtility.setRecyclerDecoration(
            binding.directMsgList,
            R.id.emptyView,
            activity,
            binding.swipeRefreshLayout
        )
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        setEmptyViewText()


        binding.directMsgList.setEmptyView(binding.emptyView)

        binding.directMsgList.setEmptyViewListener(DmFragmentCallback(this))
    }

    fun getFromNotificationFlag(): Boolean {
        return true
    }


    abstract fun sendRequest()

    abstract override fun onRefresh()

    /**
     * isReqSend lets only one paging request go out until it is set back to false. It is set after
     * sendRequest, so a synchronous failure inside sendRequest still leaves it true.
     */
    override fun onLoadMore() {
        if (!isReqSend) {
            sendRequest()
            isReqSend = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isGotEmpty && view != null) {
            setListData()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.mark_as_read -> {
                val pos = v.tag as Int
                val feedObj = feedsList[pos]
                feedID=feedObj.id
                if (feedObj.isUnseen) {
                    handleMarkAsRead(feedObj)
                } else {
                    // A feed can be marked unread only when it is in the master list. It is put at
                    // the front of the unread list.
                    if(FeedsCache.getMasterFeedsList().containsKey(feedObj.id)) {
                        feedObj.isUnseen = true
                        RequestUtility.markDMAsUnread(feedObj.id, this, context)
                        FeedsCache.unreadDirectMessagesList.add(0, feedObj)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

            R.id.copy_link -> {
                val pos = v.tag as Int
                val feedObj = feedsList[pos]
                feedID=feedObj.id
                copyLink(feedObj)
            }

            R.id.pin_it, R.id.pin_it_btn_parent -> {
                val tag = v.tag
                val feedObj = if (tag is Feed) tag else feedsList[tag as Int]
                feedID=feedObj.id

                if(feedObj is DirectMessage && feedObj.isDraft) {
                    v.tag = feedObj
                    showDiscardDraftDialog(feedObj)
                } else {
                    toggleWatch(feedObj)
                }
            }

            // A Feed tag on the yes button marks the draft-discard dialog, which deletes from the
            // cache locally. Without that tag, the button confirms deleting the context-menu
            // feedObj on the server.
            R.id.signout_yes_btn_id -> {
                if(v.tag is Feed) {
                    val feedObj = v.tag as Feed
                    FeedsCache.getInstance().deleteFeed(feedObj.id)
                    deleteFeedDialog!!.cancel()
                    parentActivity.attachAllDmFragment()
                    binding.directMsgList.requestFocus()
                } else if (feedObj != null) {
                    deleteFeedDialog?.dismiss()
                    if (feedObj != null) {
                        ProgressDialogHandler.show(parentActivity, getString(R.string.processing_str), true, false, DIALOG_CHOICE_PROCESSING)
                        // isUpdating blocks showFeedDetails from opening this item while the
                        // delete is pending.
                        FeedsCache.getInstance().updateIsUpdatingFlag(feedObj!!.feedId, true)
                        RequestUtility.sendDeleteFeedRequest(feedObj!!, this)
                    }
                }
            }

            R.id.signout_no_btn_id -> deleteFeedDialog?.dismiss()

            R.id.more_action -> {
                val optionMap = v.tag as HashMap<*, *>
                val pos = optionMap["pos"] as Int
                val optionList = optionMap["optionList"] as ArrayList<Int>
                val feedObj = feedsList[pos]
                if (optionList.isNotEmpty()) {
                    val userName = feedObj.name

                    this.feedObj = feedObj
                    val options = IntArray(optionList.size)
                    for (i in optionList.indices) {
                        options[i] = optionList[i]
                    }
                    moreActionsDialog = UiUtility.showMoreOptions(
                        options,
                        context,
                        MoreOptionClickListener(this),
                        R.color.list_item_text_selector
                    )
                    // 20 is converted by Utility.convertPixelsToDP. Half of it pads the title
                    // horizontally, and the full value pads it vertically.
                    val padding = Utility.convertPixelsToDP(20, context)
                    moreActionsDialog!!.findViewById<View>(R.id.title)
                        .setPadding(padding / 2, padding, padding / 2, padding)
                    (moreActionsDialog!!.findViewById<View>(R.id.title) as TextView).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, 20f
                    )
                    (moreActionsDialog!!.findViewById<View>(R.id.title) as TextView).text =
                        userName
                    // The dialog is shown only while the host activity is alive.
                    if (UiUtility.isActivityAlive(parentActivity))
                        moreActionsDialog!!.show()
                }
            }

            R.id.smContentView -> {
                val pos = v.tag as Int
                if (v.id != View.NO_ID) {
                    if (feedsList != null && feedsList.toString() == "" || pos < 0 || (feedsList == null || feedsList.size == 0) || feedsList.size <= pos) {
                        val msgObj = mHandler.obtainMessage(-1, 0, 0, getString(R.string.feed_details_unavailable))
                        mHandler.sendMessage(msgObj)
                    } else {
                        val feedObj = feedsList[pos]
                        // Integer.parseInt throws on a non-numeric id. Only positive ids open
                        // details. A negative id with feedRequestResponse 3 only rebuilds the
                        // list.
                        if (Integer.parseInt(feedObj.id) > 0) {
                            showFeedDetails(feedObj)
                        } else if (Integer.parseInt(feedObj.id) < 0 && feedObj.feedRequestResponse == 3) {
                            buildListView()
                        }
                    }
                }
            }
        }
    }

    fun showDiscardDraftDialog(feedObj: Feed) {
        deleteFeedDialog = null
        deleteFeedDialog = UiUtility.getDialogBox(parentActivity, this, R.string.discard, R.string.discard_message_comments_attachment_dialog_txt)
        deleteFeedDialog!!.findViewById<View>(R.id.signout_yes_btn_id).tag = feedObj
        deleteFeedDialog!!.setTitle(R.string.str_discard_draft)
        deleteFeedDialog!!.setCancelable(true)
        deleteFeedDialog!!.setCanceledOnTouchOutside(true)
        deleteFeedDialog!!.show()
    }

    fun copyLink(feedObj: Feed) {
        if (Utility.copytext(feedObj.mLink, context)) {
            val msgObj = mHandler.obtainMessage(-1, 0, 0, getString(R.string.copy_to_clipboard))
            mHandler.sendMessage(msgObj)
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        if (feedObj != null) {

            // feedObj is the item chosen in onCreateContextMenu. Entries act only when its feedId
            // is positive.
            if (Integer.parseInt(feedObj!!.feedId) > 0) {
                when (item.itemId) {
                    DELETE -> {
                        handleDeleteFeed()
                    }
                    MARK_AS_READ_FEED -> {
                        handleMarkAsRead(feedObj!!)
                    }
                    SHARE_FEED -> {
                        copyLink(feedObj!!)
                    }
                    WATCH_UNWATCH_FEED -> {
                        toggleWatch(feedObj!!)
                    }
                    MUTE_UN_MUTE -> {
                        if(feedObj != null) {
                            RequestUtility.sendMuteUnMuteDirectMessageRequest(this, feedObj!!, context)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                    ARCHIVE_UN_ARCHIVE -> {
                        if(feedObj != null) {
                            RequestUtility.sendArchiveUnarchiveDirectMessageRequest(this, feedObj!!, context)
                        }
                    }
                    DISCARD_DRAFT -> {
                        if(feedObj != null) {
                            showDiscardDraftDialog(feedObj!!)
                        }
                    }
                }
            }
            return super.onContextItemSelected(item)
        }
        return false
    }

    fun toggleWatch(feedObj: Feed) {
        // An unwatched feed moves to "U" and a watched one to "N". When the feed already has that
        // sub-category, nothing happens.
        val newSubCat = if (!(feedObj?.isWatched ?: false)) "U" else "N"
        if (!newSubCat.equals(feedObj?.watchedSubCategory, ignoreCase = true)) {
            var oldSubCat = feedObj?.watchedSubCategory
            // A null or empty old sub-category is sent as "N".
            if (oldSubCat == null || oldSubCat.isEmpty()) {
                oldSubCat = "N"
            }
            // This is true exactly when newSubCat is not "N", which means the feed becomes
            // watched.
            if ((if (!newSubCat.equals("N", ignoreCase = true)) "Y" else "N").equals("Y", ignoreCase = true)) {
                feedObj?.isWatched = true
                feedObj?.watchedSubCategory = newSubCat
                FeedsCache.getInstance().addWatchedDMFeed(feedObj, 0)
            } else {
                if (Cache.watchedFeedRequestResponse) {
                    FeedsCache.getInstance().removeWatchedFeed(feedObj)
                }
                feedObj?.isWatched = false
                feedObj?.watchedSubCategory = null
            }
            // The local state changes first so the row updates at once. The server request
            // follows, and a refresh is posted after 500 ms.
            binding.directMsgList.requestFocus()
            binding.directMsgList.postDelayed(RefreshRunnable(this, 5), 500)
            RequestUtility.sendRequestForWatchUnwatchFeed(oldSubCat, newSubCat, feedObj, this)
        }
    }

    fun handleDeleteFeed() {
        deleteFeedDialog = null
        deleteFeedDialog =
            UiUtility.getDialogBox(parentActivity, this, R.string.str_delete,R.string.delete_message_comments_attachment_dialog_txt)
        deleteFeedDialog!!.setTitle(R.string.str_delete)

        deleteFeedDialog!!.setCancelable(true)
        deleteFeedDialog!!.setCanceledOnTouchOutside(true)
        deleteFeedDialog!!.show()
    }

    /**
     * The feed is marked read locally at once, without waiting for the server response.
     */
    fun handleMarkAsRead(feedObj: Feed) {
        val extraInfo = Hashtable<String, Any>()
        extraInfo["from"] = MARK_SINGLE_FEED_AS_READ
        extraInfo["isDirectMessage"] = false
        extraInfo["fromTab"] = ""

        RequestUtility.sendMarkFeedAsReadRequest(this, context, feedObj.id, extraInfo)
        feedObj.isUnseen = false
        markFeedAsRead(feedObj.id)
        buildListView()
        val masterList = FeedsCache.unreadFeedsList
        masterList.put(feedObj.id, feedObj)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        try {
            // The view tag must be the row position. The try also covers the DirectMessage casts,
            // and any exception silently leaves the menu as built so far.
            feedObj = feedsList!![v.tag as Int]
            if (feedObj != null) {
                if ((feedObj as DirectMessage).directMsgItemUser != null) {
                    menu.setHeaderTitle((feedObj as DirectMessage).directMsgItemName)
                }
                // Only items with a positive id get menu entries.
                if (Integer.parseInt(feedObj!!.id) > 0) {
                    if (Utility.canDeleteFeed(feedObj) && !ConfigurationCache.isDMLimitedMode) {
                        menu.add(0, DELETE, 2, getString(R.string.str_delete))
                    }
                    if (feedObj!!.mLink != null && feedObj!!.mLink.length > 0) {
                        menu.add(0, SHARE_FEED, 4, getString(R.string.str_get_link))
                    }
                    if (!feedObj!!.isWatched) {
                        menu.add(0, WATCH_UNWATCH_FEED, 5, getString(R.string.str_watch))
                    } else {
                        menu.add(0, WATCH_UNWATCH_FEED, 5, getString(R.string.str_dm_unwatch_it))
                    }
                    if (feedObj!!.isUnseen) {
                        menu.add(0, MARK_AS_READ_FEED, 0, getString(R.string.str_mark_as_read))
                    }
                    if (Utility.canAddAsFlagFeed(feedObj, context) && !ConfigurationCache.isDMLimitedMode) {
                        menu.add(0, FEED_THIS_FLAG, 12, getString(R.string.str_flag_this_feed))
                    }
                    if(!(feedObj as DirectMessage).isDraft) {
                        if(!ConfigurationCache.isDMLimitedMode) {
                            menu.add(0, MUTE_UN_MUTE, 13, if ((feedObj as DirectMessage).isMute) getString(R.string.str_dm_unmute) else getString(R.string.str_dm_mute))
                        }
                        menu.add(0, ARCHIVE_UN_ARCHIVE, 14, if ((feedObj as DirectMessage).isArchived) getString(R.string.str_dm_unarchive_conversation) else getString(R.string.str_dm_archive_conversation))
                        if ((feedObj as DirectMessage).isArchived) {
                            // This flag chooses the archive or unarchive toast in handleUI.
                            archived = true
                        } else {
                            archived = false
                        }
                    } else {
                        menu.add(0, DISCARD_DRAFT, 13, getString(R.string.str_discard_draft))
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    abstract fun setListData(shouldShowList: Boolean = false)
    abstract fun setEmptyViewText()

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun buildListView() {
        if (adapter == null) {
            adapter = DirectMessagesRecyclerAdapter(context, feedsList, this, this, parentActivity, this)
            // The footer appears only for 10 or more items, so 9 items give no footer.
            if (feedsList!!.size >= 10) {
                adapter!!.setFooter(true)
            } else {
                adapter!!.setFooter(false)
            }
            binding.directMsgList.adapter = adapter
        } else if (adapter != null) {
            // Once paging has returned empty, the footer stays hidden whatever the size.
            if (isGotEmpty || feedsList!!.isEmpty()) {
                adapter!!.setFooter(false)
            } else {
                if (feedsList!!.size >= 10) {
                    adapter!!.setFooter(true)
                } else {
                    adapter!!.setFooter(false)
                }
            }
            adapter!!.setFeedList(feedsList)
            adapter!!.notifyDataSetChanged()
            if (binding.directMsgList.adapter !== adapter) binding.directMsgList.adapter = adapter
        }
        // An empty list expands the tab layout.
        if(feedsList!!.isEmpty()) {
            parentActivity.expandTabLayout()
        }
        parentActivity.notifyTabsAndBottomBar()
    }

    fun showFeedDetails(feedObj: Feed) {
        feedID=feedObj.feedId
        // Items flagged as updating, such as a pending delete, are not opened.
        if(!FeedsCache.getInstance().isUpdating(feedID))
        {
            if (Integer.parseInt(feedID) > 0) {
                if(this is DraftDmFragment) {
                    val intent = Intent(parentActivity, ShareScreen::class.java)
                    intent.putExtra("feedId", feedID)
                    intent.putExtra("message", feedObj.feedMessage)
                    intent.putExtra("FILTER_STRING", getString(R.string.send_direct_messages))
                    intent.putExtra("isDirectMessage", true)
                    intent.putExtra("isDraft", true)
                    intent.putStringArrayListExtra("userIDList", (feedObj as DirectMessage).toUserIDList)
                    parentActivity.isActivityPerformed = true
                    shareScreenLauncher.launch(intent)

                } else {
                    // Opening an unread item records its id and removes it from the unread cache.
                    if(FeedsCache.unreadDirectMessagesList.contains(feedObj)) {
                        markedReadFeedIds.add(feedObj.feedId)
                        FeedsCache.getInstance().removeUnreadDirectMessage(feedObj)
                    }
                    val intent = Intent(context, FeedDetailsView::class.java)
                    intent.putExtra("feedId", feedID)
                    // The isUpdating flag is cleared before the details screen opens.
                    FeedsCache.getInstance().updateIsUpdatingFlag(feedID, false)
                    parentActivity.isActivityPerformed = true
                    startActivity(intent)
                }
            } else if (Integer.parseInt(feedObj.id) < 0 && feedObj.feedRequestResponse == 3) {
                buildListView()
            }
        }
    }

    override fun handleUI(msg: Message) {
        if (msg.what == 1) {
            if (msg.arg1 == 63) {
                if (msg.arg2 == 4) {
                    parentActivity.headerBar.hideProgressLoaderInUI()
                } else if (msg.arg2 == 3) {
                    // msg.obj must be a Hashtable holding an Int under "from", or this cast
                    // throws. "fromFilter" is optional and defaults to 0.
                    val from = (msg.obj as? Hashtable<*, *>)?.get("from") as Int
                    val fromFilter = ((msg.obj as? Hashtable<*, *>)?.get("fromFilter") as? Int) ?: 0
                    parentActivity.headerBar.hideProgressLoaderInUI()
                    // The unread tab drops its current items so setListData rebuilds the list from
                    // the cache instead of adding to stale rows.
                    if(this is UnreadDmFragment) {
                        feedsList.clear()
                    }
                    setListData()
                    // The header bar is refreshed only for a from value of 1 with no filter.
                    if(from == 1 && fromFilter == 0) {
                        parentActivity.updateHeaderBar()
                    }
                }
            } else if (msg.arg1 == 44) {
                if (msg.arg2 == 3) {
                    setListData()
                }
            } else if (msg.arg1 == 472) {
                if (msg.arg2 == 3) {
                    parentActivity.notifyTabsAndBottomBar()
                }
            } else if (msg.arg1 == 7) {
                if (msg.arg2 == 3) {
                    if (msg.obj != null && "${msg.obj}".isNotEmpty()) {
                        MAToast.makeText(parentActivity, "${msg.obj}", Toast.LENGTH_SHORT)
                    }
                    setListData()
                }
            } else if (msg.arg1 == 467) {
                if(!archived) {
                    MAToast.makeText(context, getString(R.string.archived_sccessfully), Toast.LENGTH_SHORT)
                } else {
                    MAToast.makeText(context,getString(R.string.unarchived_sccessfully),Toast.LENGTH_SHORT)
                }
                setListData()
            } else {
                // Anything not handled here goes to the host activity, but only once
                // parentActivity has been set in onViewCreated.
                if (::parentActivity.isInitialized) {
                    parentActivity.superHandleUI(msg)
                }
            }
        } else {
            if (::parentActivity.isInitialized) {
                parentActivity.superHandleUI(msg)
            }
        }
    }

    /**
     * Responses can arrive after the fragment is detached, so nothing is handled and null is
     * returned when there is no activity. Otherwise each handled case posts a message to mHandler,
     * so the list and toasts update in handleUI rather than here.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse? {
        if (activity != null) {
            val response = transaction!!.mResponse
            val notificationType = transaction.requestType
            if (!response.isHandled) {
                if (response.isError) {
                    val message = response.errorString
                    if(notificationType == 7) {
                        ProgressDialogHandler.dismiss(parentActivity, DIALOG_CHOICE_PROCESSING)
                        response.isHandled = true
                        val msgObj = mHandler.obtainMessage(-1, 0, 0, message)
                        mHandler.sendMessage(msgObj)
                        // On failure the isUpdating flag set before the delete request is cleared,
                        // so the item can be opened again. This path needs feedObj to still be
                        // set.
                        FeedsCache.getInstance().updateIsUpdatingFlag("" + feedObj!!.id, false)
                    } else if (notificationType == 472) {
                        val msgObj = mHandler.obtainMessage(1, 4, 4)
                        mHandler.sendMessage(msgObj)
                    } else if (notificationType == 63) {
                        val tableObj = transaction.extraInfo as Hashtable<*, *>
                        val from = tableObj["from"] as Int
                        // The count is restored only when from is not 1.
                        if (from == 1) {
                        } else {
                            Cache.dirMsgFeedCount++
                        }
                        val msgObj = mHandler.obtainMessage(1, notificationType, 4)
                        mHandler.sendMessage(msgObj)
                    } else {
                        if (::parentActivity.isInitialized) {
                            parentActivity.superCacheModified(transaction)
                        }
                    }
                } else {
                    if (notificationType == 467) {
                        response.isHandled = true
                        val msgObj2 = mHandler.obtainMessage(1, notificationType, 3)
                        mHandler.sendMessage(msgObj2)
                    } else if (notificationType == 7) {
                        response.isHandled = true
                        val msgObj = mHandler.obtainMessage(1, notificationType, 3)
                        mHandler.sendMessage(msgObj)
                        ProgressDialogHandler.dismiss(parentActivity, DIALOG_CHOICE_PROCESSING)
                    } else if (notificationType == 472) {
                        // The fourth argument is boxed into msg.obj. The handler for this type
                        // reads only arg1 and arg2.
                        val msg = mHandler.obtainMessage(1, notificationType, 3, 4)
                        mHandler.sendMessage(msg)
                    } else if (notificationType == 44) {
                        val msg = mHandler.obtainMessage(1, notificationType, 3)
                        mHandler.sendMessage(msg)
                    } else if (notificationType == 63) {
                        // extraInfo is the table built in sendMarkAsReadFeedsRequest. It is
                        // forwarded as msg.obj so handleUI can read "from" and "fromFilter".
                        val extraInfo = transaction.extraInfo as Hashtable<*, *>
                        val from = extraInfo["from"] as Int
                        if (from == 1) {
                            // After a successful request with from == 1, the recorded ids are
                            // cleared so the next bulk request does not send them again.
                            markedReadFeedIds.clear()
                        }
                        val msgObj = mHandler.obtainMessage(1, notificationType, 3,transaction.extraInfo)
                        mHandler.sendMessage(msgObj)
                    } else {
                        if (::parentActivity.isInitialized) {
                            parentActivity.superCacheModified(transaction)
                        }
                    }
                }
            }
            return response

        }
        return null
    }

    fun markFeedAsRead(feedId: String) {
        markedReadFeedIds.add(feedId)
        FeedsCache.getInstance().removeUnreadDirectMessage(feedId)
    }

    /**
     * Marks all unseen feeds in the list as read and sends the mark-as-read request.
     */
    fun sendMarkAsReadFeedsRequest(fromMarkAsRead:Int) {
        // An empty list sends no request and shows no progress loader.
        if(feedsList!!.isNotEmpty()) {
            parentActivity.headerBar.showProgressLoaderInUI()
            for (i in 0 until feedsList!!.size) {
                val obj = feedsList!![i]
                if (obj.isUnseen) {
                    obj.isUnseen = false
                    markedReadFeedIds.add(obj.feedId)
                    val masterList = FeedsCache.unreadFeedsList
                    masterList.put("" + obj.feedId, obj)
                }
            }

            var feedIds = ""

            // In single mode only the last clicked feedID is sent. Otherwise the recorded ids are
            // joined with commas, for example 12 and 15 give "12,15" after the trailing comma is
            // cut.
            if(fromMarkAsRead == MARK_SINGLE_FEED_AS_READ) {
                feedIds = feedID
            } else {
                if(markedReadFeedIds != null && !markedReadFeedIds.isEmpty()) {
                    for(i  in 0 until markedReadFeedIds.size) {
                        feedIds =  "$feedIds${markedReadFeedIds[i]},"
                    }
                    if(feedIds.isNotEmpty()) {
                        feedIds = feedIds.substring(0, feedIds.length - 1)
                    }
                }
            }

            val extraInfo = Hashtable<String, Any>()
            // feed_size counts every id recorded so far, not only those changed in this call.
            extraInfo["feed_size"] = markedReadFeedIds.size
            extraInfo["from"] = fromMarkAsRead
            extraInfo["fromFilter"] = parentActivity.getCurrentHeader()
            extraInfo["isDirectMessage"] = true

            RequestUtility.sendMarkFeedAsReadRequest(this, context, feedIds, extraInfo)
            buildListView()
        }
    }

    companion object {
        const val TAG = "BaseDMFragment"
        const val FEED_THIS_FLAG = 14
        const val MARK_SINGLE_FEED_AS_READ = 9
        const val WATCH_UNWATCH_FEED = 7
        const val SHARE_FEED = 6
        const val DELETE = 4
        const val MARK_AS_READ_FEED = 13
        const val DIALOG_CHOICE_PROCESSING: String = "3"
        const val MUTE_UN_MUTE = 15
        const val DISCARD_DRAFT = 17
        const val ARCHIVE_UN_ARCHIVE = 16
    }
}
