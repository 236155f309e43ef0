/*
 * Shows the chat list in two sections, "PINNED" and "ACTIVE", read from MAConversationCache,
 * either with every conversation or only unread ones depending on the host activity's unreadCheck.
 * Server results arrive through cacheModified, which builds an Android Message (what, arg1 =
 * request type or event code, arg2 = 3 or 4) and passes it to handleUI. handleUI either updates
 * this fragment's views or forwards the message to the activity's handleUIinParent.
 * updateChatListUI is the central render: it picks the map, rebuilds headerList, creates or feeds
 * the swipe-expandable adapter, then switches layouts by Cache.inboxRequestResponse and may start
 * a pinned/active request. onViewCreated must run first because it sets parentActivity and the
 * companion instance that almost every method dereferences with !!.
 */
package com.ms.engage.ui.chat

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Message
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ExpandableListView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.EngageMMessage
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.callback.IPushNotifier
import com.ms.engage.communication.PushService
import com.ms.engage.databinding.MyChatFragmentLayoutBinding
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PerformanceUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.swipeexpandablelistview.SwipeMenu
import com.ms.engage.widget.swipeexpandablelistview.SwipeMenuExpandableCreator
import com.ms.engage.widget.swipeexpandablelistview.SwipeMenuExpandableListView
import com.ms.engage.widget.swipeexpandablelistview.SwipeMenuItem
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.launch
import ms.imfusion.collection.MModelVector
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import ms.imfusion.model.MConversation

class MANewChatListFragment : Fragment() {
    @JvmField
    var parentActivity: MAChatListView? = null
    /**
     * Ordered section names ("PINNED" before "ACTIVE"), cleared and refilled in place on each
     * render. The adapter receives this same list, and getConversationModel maps a group index
     * through it, so its order must match the adapter's groups.
     */
    var headerList: ArrayList<String>? = null
    /**
     * Created lazily by the first non-empty render or by showEmptyState. It stays null until then,
     * which is why most callers check it before notifying.
     */
    var adapter: MAChatSwipeExpandableAdapter? = null
    /**
     * Only read here. When a reload starts over a non-empty list, it is dismissed if it is
     * showing.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Set to true whenever cacheModified processes any transaction.
     */
    var gotRes = false
    /**
     * True from any onScroll callback until the list reports SCROLL_STATE_IDLE. handleUI's
     * catch-all what-2 branch skips the re-render while this is true.
     */
    var isScrolling = false
    /**
     * Only ever reset to false here, in the -133 unread-count event.
     */
    var isChatReadMenuClicked = false
    /**
     * lateinit, so touching it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MyChatFragmentLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter,
        // without attaching to the container.
        binding = MyChatFragmentLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // Re-renders on every resume, so cache changes made while the fragment was in the
        // background show up. It is skipped when no view exists.
        if (view != null) {
            updateChatListUI()
        }
    }

    override fun onStart() {
        super.onStart()
        PushService.getPushService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host to be MAChatListView; any other host throws
        // ClassCastException. The weak reference goes into the shared companion field, so the most
        // recently created view wins.
        parentActivity = activity as MAChatListView?
        instance = WeakReference(parentActivity)
        // A new empty header list for each view creation. It is filled by populateHeaderList or
        // updateHeaderList during the first render.
        headerList = ArrayList()
        binding.expandableMessegesList.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Only the idle state clears the flag; fling and touch-scroll states leave it
                    // set.
                    isScrolling = false
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                isScrolling = true
            }
        })
    }

    /**
     * method to request for the new data
     */
    fun refreshView() {
        // Delegates straight to refreshConversationData.
        refreshConversationData()
    }


    /**
     * Does nothing without network, leaving the current UI state as is. When online, it sends the
     * pinned/active request with false as its last argument, whereas the first-load path in
     * updateChatListUI passes true. It then sets inboxRequestResponse to 1, which makes the next
     * updateChatListUI take its loading branch.
     */
    fun refreshConversationData() {
        if (Utility.isNetworkAvailable(instance!!.get())) {
            // The host activity is passed as the listener, so it must also implement
            // ICacheModifiedListener; otherwise the cast throws.
            val responseHandler = instance!!.get() as ICacheModifiedListener?
            RequestUtility.getPinnedActiveConvRequest(
                responseHandler,
                instance!!.get(),
                Cache.responseHandler,
                false
            )
            Cache.inboxRequestResponse = 1
        }
    }

    /**
     * Returns the transaction's response at once and does the UI work inside
     * lifecycleScope.launch. That scope runs on Dispatchers.Main.immediate, so on the main thread
     * the block runs before returning, and it is cancelled once the fragment's lifecycle is
     * destroyed. Handled errors become what-2 messages. Unhandled errors and successes become
     * what-1 messages keyed by request type, with arg2 set to 4 or 3.
     */
    fun cacheModified(transaction: MTransaction): MResponse {
        val response = transaction.mResponse
        lifecycleScope.launch {
            // Closes the dialog tagged "IMPLICIT_LOGGING" before any result is shown, for every
            // request type.
            ProgressDialogHandler.dismiss(
                parentActivity,
                "IMPLICIT_LOGGING"
            )
            val requestType = transaction.requestType
            gotRes = true
            // The activity's progressDialog_new is cancelled whenever it exists, whatever the
            // outcome.
            if (parentActivity!!.progressDialog_new != null) {
                parentActivity!!.progressDialog_new.cancel()
            }
            // arg2 of the built messages: 3 = success, 4 = failure
            if (response.isHandled) {
                // A handled response that succeeded sends nothing. A handled error sends what 2.
                // In handleUI, only 263, 275 and 691 reset the refresh UI there. Any other request
                // type falls to the catch-all re-render, for example 51 or 121.
                if (response.isError) {
                    val msg = parentActivity!!.mHandler.obtainMessage(
                        2,
                        requestType,
                        4
                    )
                    handleUI(msg)
                }
            } else if (response.isError) {
                // Unhandled errors go out as what-1 messages, and most of them carry the server's
                // error string as obj.
                val errorString = response.errorString
                // handleUI has no what-1 branch for 256, so this error message goes to the
                // activity's handleUIinParent.
                if (requestType == 256) {
                    val msg = parentActivity!!.mHandler.obtainMessage(
                        1,
                        requestType,
                        4,
                        errorString
                    )
                    handleUI(msg)
                } else if (requestType == 51) {
                    // No payload is attached. handleUI's 51 failure branch only hides the header
                    // loader.
                    val msg = parentActivity!!.mHandler.obtainMessage(
                        1,
                        requestType,
                        4
                    )
                    handleUI(msg)
                } else if (requestType == 275) {
                    // requestParam[0] is parsed with Kotlin's String.toBoolean, which is true only
                    // for "true" in any case. When it is true, this error produces no message at
                    // all.
                    val requestParam = transaction.requestParam
                    val fromNotification = requestParam[0]
                    val fromNotificationStatus = fromNotification.toBoolean()
                    if (!fromNotificationStatus) {
                        // handleUI's 275 branch expects exactly these two keys. The key spelling
                        // "fromNotificatoion" must stay identical on both sides.
                        val errorMap = HashMap<String, Any?>()
                        errorMap["err"] = errorString
                        errorMap["fromNotificatoion"] = fromNotificationStatus
                        val msg = parentActivity!!.mHandler.obtainMessage(
                            1,
                            requestType,
                            4,
                            errorMap
                        )
                        handleUI(msg)
                    }
                } else if (requestType == 263) {
                    // No what-1 branch handles 263, so this message and its error string are
                    // forwarded to handleUIinParent.
                    val msg = parentActivity!!.mHandler.obtainMessage(
                        1,
                        requestType,
                        4,
                        errorString
                    )
                    handleUI(msg)
                } else if (requestType == 691) {
                    // handleUI shows this string as a header toast only when it is non-blank.
                    val msg = parentActivity!!.mHandler.obtainMessage(
                        1,
                        requestType,
                        4,
                        errorString
                    )
                    handleUI(msg)
                } else if (requestType == 689) {
                    // Posted to the activity's mHandler queue instead of going through handleUI
                    // here, so it is processed later by that handler.
                    parentActivity!!.mHandler.sendMessage(
                        parentActivity!!.mHandler.obtainMessage(
                            1,
                            transaction.requestType,
                            4,
                            response.errorString
                        )
                    )
                }
            } else {
                // Success path. Every message built below uses arg2 = 3.
                if (requestType == 256) {
                    val msg = parentActivity!!.mHandler.obtainMessage(
                        1,
                        requestType,
                        3
                    )
                    handleUI(msg)
                } else if (requestType == 121) {
                    // Re-feeds the adapter with the full pinned/active map, even when the unread
                    // filter is on. It is skipped until the adapter exists.
                    if (adapter != null) {
                        val allConvData = getPinnedActiveHashmap()
                        adapter!!.setData(allConvData)
                        adapter!!.notifyDataSetChanged(true)
                    }
                } else if (requestType == 51) {
                    try {
                        // Starts the push listener unless the "isReconnect" preference is true. In
                        // that case the flag is consumed, set back to false with a synchronous
                        // commit, and the listener is not started.
                        val preferences = PulsePreferencesUtility.get(
                            parentActivity!!
                        )
                        val reConnectStatus = preferences.getBoolean("isReconnect", false)
                        if (reConnectStatus == false) {
                            PushService.getPushService().startPushListener(Engage.pushUrl)
                        } else {
                            val edit = preferences.edit()
                            edit.putBoolean("isReconnect", false)
                            edit.commit()
                        }
                        if (PushService.getPushService() != null && instance != null) {
                            // The host activity is registered as push notifier. That cast throws
                            // if the host does not implement IPushNotifier, and the catch below
                            // only logs it.
                            PushService.getPushService().registerPushNotifier(instance!!.get() as IPushNotifier?)
                        }
                    } catch (e: Exception) {
                        // Exceptions are printed and swallowed, so the stale-marking and UI
                        // message below still run.
                        e.printStackTrace()
                    }
                    // mark the loaded conversations stale so their messages are fetched again
                    val convList = MModelVector<MConversation>()
                    // Pinned conversations are added first, then active ones. The combined vector
                    // exists only for this loop.
                    convList.addAll(MAConversationCache.pinnedConvList)
                    convList.addAll(MAConversationCache.activeConvList)
                    val convSize = convList.size
                    var conversation: MConversation
                    for (i in 0 until convSize) {
                        conversation = convList[i]
                        val convers = conversation.convers
                        // Only conversations with loaded messages are changed: each gets
                        // isDataStale = true and then its message list is emptied. Conversations
                        // with null or empty lists are left alone.
                        if (convers != null && convers.size > 0) {
                            conversation.isDataStale = true
                            conversation.convers.clear()
                        }
                    }
                    // In handleUI this hides the header loader and re-renders the list.
                    val msg = parentActivity!!.mHandler.obtainMessage(
                        1,
                        requestType,
                        3
                    )
                    handleUI(msg)
                } else if (requestType == 275) {
                    val requestParam = transaction.requestParam
                    val fromNotification = requestParam[0]
                    val fromNotificationStatus = fromNotification.toBoolean()
                    if (!fromNotificationStatus) {
                        val resultMap = HashMap<String, Any?>()
                        // extraInfo must be an Int here, or the cast throws. handleUI's local path
                        // reads only the "fromNotificatoion" entry, not "size".
                        resultMap["size"] = transaction.extraInfo as Int
                        resultMap["fromNotificatoion"] = fromNotificationStatus
                        val msg = parentActivity!!.mHandler.obtainMessage(
                            1,
                            requestType,
                            3,
                            resultMap
                        )
                        handleUI(msg)
                    }
                } else {
                    // extraInfo means something different for each request type below: an id for
                    // 286 and an Int for 263 and 691.
                    val extras = transaction.extraInfo
                    if (requestType == 286) {
                        // The id is taken from extraInfo's toString and looked up in the master
                        // conversation store. handleUI then casts the result to MConversation.
                        val id = extras.toString()
                        val convObj = MAConversationCache.getInstance().getConversationFromMaster(id)
                        val msg = parentActivity!!.mHandler.obtainMessage(
                            1,
                            requestType,
                            3,
                            convObj
                        )
                        handleUI(msg)
                    } else if (requestType == 287) {
                        val msg = parentActivity!!.mHandler.obtainMessage(
                            1,
                            requestType,
                            3
                        )
                        handleUI(msg)
                    } else if (requestType == 263) {
                        // No what-1 branch handles 263, so this Int reaches handleUIinParent as
                        // obj.
                        val isMyChat = extras as Int
                        val msg = parentActivity!!.mHandler.obtainMessage(
                            1,
                            requestType,
                            3,
                            isMyChat
                        )
                        handleUI(msg)
                    } else if (requestType == 691) {
                        // handleUI's 691 success path ignores obj and just marks the cache fresh
                        // and re-renders.
                        val isuMyChat = extras as Int
                        val msg = parentActivity!!.mHandler.obtainMessage(
                            1,
                            requestType,
                            3,
                            isuMyChat
                        )
                        handleUI(msg)
                    } else if (requestType == 689) {
                        // Reads "is_pinned" from the raw response map and casts it to Boolean,
                        // which throws if the key holds another type. In handleUI, 689 only stops
                        // the "CHAT_PINNED" trace.
                        val isPinned = transaction.mResponse.response["is_pinned"] as Boolean
                        parentActivity!!.mHandler.sendMessage(
                            parentActivity!!.mHandler.obtainMessage(
                                1,
                                requestType,
                                3,
                                isPinned
                            )
                        )
                    }
                }
            }
        }
        // The response is returned to the caller with a non-null assertion, independent of what
        // the launched block does.
        return response!!
    }

    /**
     * Routes two message families. For what 1, arg1 is a request type and arg2 is 3 or 4. Types
     * without a branch (256, 263) go to handleUIinParent. For what 2, arg1 is an event code,
     * including negative ones. Codes without a branch re-render the list unless isScrolling is
     * true. Example: what 1, arg1 256, arg2 3 matches nothing here and is forwarded to the
     * activity.
     */
    fun handleUI(message: Message) {
        if (message.what == 1) {
            if (message.arg1 == 691) {
                if (message.arg2 == 4) {
                    // obj must be a String for this cast. cacheModified puts errorString here.
                    val errorMessage = message.obj as String
                    if (errorMessage.trim().isNotEmpty()) {
                        Utility.showHeaderToast(instance!!.get(), errorMessage, Toast.LENGTH_SHORT)
                    }
                    // A failure clears the pull-to-refresh spinner and header loader and refreshes
                    // the unread badge, but leaves the list as it is.
                    binding.swipeRefreshLayout.isRefreshing = false
                    parentActivity!!.headerBar!!.hideProgressLoaderInUI()
                    parentActivity!!.updateUnreadCount()
                } else if (message.arg2 == 3) {
                    // On success the conversation cache is marked fresh before the full re-render.
                    MAConversationCache.isConvCacheStale = false
                    binding.swipeRefreshLayout.isRefreshing = false
                    updateChatListUI()
                }
            } else if (message.arg1 == 275) {
                if (message.arg2 == 4) {
                    // obj must be the HashMap built in cacheModified. Any other type throws
                    // ClassCastException.
                    val resultMap = message.obj as HashMap<*, *>
                    val errorMessage = resultMap["err"] as String?
                    if (resultMap["fromNotificatoion"] as Boolean) {
                        parentActivity!!.handleUIinParent(message)
                    } else {
                        if (errorMessage != null && errorMessage.trim().isNotEmpty()) {
                            Utility.showHeaderToast(instance!!.get(), errorMessage, Toast.LENGTH_SHORT)
                        }
                        binding.swipeRefreshLayout.isRefreshing = false
                        parentActivity!!.headerBar!!.hideProgressLoaderInUI()
                        parentActivity!!.updateUnreadCount()
                    }
                } else if (message.arg2 == 3) {
                    val resultMap = message.obj as HashMap<*, *>
                    // Unlike the failure path, a missing key here defaults to false instead of
                    // throwing.
                    val fromNotification = if (resultMap["fromNotificatoion"] != null) {
                        (resultMap["fromNotificatoion"] as Boolean?)!!
                    } else {
                        false
                    }
                    if (fromNotification) {
                        parentActivity!!.handleUIinParent(message)
                    } else {
                        // The success path only marks the cache fresh and stops the spinner; it
                        // does not re-render the list.
                        MAConversationCache.isConvCacheStale = false
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            } else if (message.arg1 == 51) {
                if (message.arg2 == 4) {
                    // Both outcomes hide the header loader only when headerBar exists. Only
                    // success re-renders.
                    if (parentActivity!!.headerBar != null) {
                        parentActivity!!.headerBar!!.hideProgressLoaderInUI()
                    }
                } else if (message.arg2 == 3) {
                    if (parentActivity!!.headerBar != null) {
                        parentActivity!!.headerBar!!.hideProgressLoaderInUI()
                    }
                    updateChatListUI()
                }
            } else if (message.arg1 == 286) {
                if (message.arg2 == 4) {
                    // A failed mute just redraws the adapter's current data.
                    notifyAdapterChanged()
                } else if (message.arg2 == 3) {
                    // Plain success text is used by default. For a group whose muteEndTime is
                    // neither empty nor "0", the text gets the str_until string and the formatted
                    // end time appended. An end time of "0" therefore gives the plain text.
                    // muteEndTime must parse as a Long, or toLong throws.
                    var mute = resources.getString(R.string.str_mute_response_success)
                    var conversation: MConversation? = null
                    conversation = message.obj as MConversation
                    if (conversation!!.isGroup) {
                        val muteEndTime = conversation.muteEndTime
                        if (muteEndTime.length > 0 && muteEndTime != "0") {
                            mute = (resources.getString(R.string.str_mute_response_success) + " " + getString(R.string.str_until)
                                    + " "
                                    + TimeUtility.formatTimeForMuteNotification(
                                TimeUtility.formatTimeForMute(
                                    conversation.muteEndTime.toLong()
                                ),
                                TimeUtility.getTimeZoneOffset().toString() + ""
                            ))
                        }
                    }
                    MAToast.makeText(instance!!.get(), mute, Toast.LENGTH_SHORT)
                }
                // Runs after either outcome of 286, so the "CHAT_MUTE" trace is stopped on failure
                // too.
                PerformanceUtil.stopTrace("CHAT_MUTE")
            } else if (message.arg1 == 287) {
                if (message.arg2 == 4) {
                    // A failed unmute only redraws the adapter. Success shows the unmute toast.
                    notifyAdapterChanged()
                } else if (message.arg2 == 3) {
                    MAToast.makeText(
                        instance!!.get(),
                        resources.getString(R.string.str_unmute_response_success),
                        Toast.LENGTH_SHORT
                    )
                }
            } else if (message.arg1 == 689) {
                // The pinned flag in obj is not used here; the only effect is stopping the
                // "CHAT_PINNED" trace.
                PerformanceUtil.stopTrace("CHAT_PINNED")
            } else {
                // Catch-all for request types this fragment has no branch for.
                parentActivity!!.handleUIinParent(message)
            }
        } else if (message.what == 2) {
            // Only failures of these three request types are acted on. A what-2 message with arg2
            // = 3 and one of these codes does nothing.
            if (message.arg1 == 263 || message.arg1 == 275
                || message.arg1 == 691
            ) {
                if (message.arg2 == 4) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    parentActivity!!.headerBar!!.hideProgressLoaderInUI()
                    parentActivity!!.updateUnreadCount()
                }
            } else if (message.arg1 == 1) {
                updateChatListUI()
            } else if (message.arg1 == -163) {
                // obj must be an EngageMMessage. Its data bytes are decoded with Kotlin's
                // String(ByteArray), which uses UTF-8.
                val ems = message.obj as EngageMMessage
                val d = AlertDialog.Builder(
                    instance!!.get() as Context,
                    AppResources.style.customMaterialDialogNoTiitle
                )
                d.setMessage(String(ems.data))
                val conv: MConversation = ems.conv
                // The conversation is deleted before the dialog is shown. The OK button has no
                // action, and the dialog cannot be cancelled, so the user must tap OK.
                Utility.deleteConv(instance!!.get(), conv.id)
                d.setPositiveButton(getString(R.string.ok)) { _, _ -> }
                d.setCancelable(false)
                UiUtility.showThemeAlertDialog(d.create(), instance!!.get(), null)
            } else if (message.arg1 == -1) {
                updateChatListUI()
            } else if (message.arg1 == -164) {
                updateChatListUI()
            } else if (message.arg1 == -165) {
                // Replaces the adapter's data with the full map, ignoring the unread filter. This
                // needs the adapter to exist already.
                val allConvData = getPinnedActiveHashmap()
                adapter!!.setData(allConvData)
                adapter!!.notifyDataSetChanged(true)
            } else if (message.arg1 == -148) {
                parentActivity!!.headerBar!!.showProgressLoaderInUI()
            } else if (message.arg1 == -133) {
                // Nothing happens when headerBar is null. Otherwise the badge and bottom menu are
                // refreshed, and the unread filter is applied again, since read state may have
                // moved conversations out of the unread set.
                if (parentActivity!!.headerBar != null) {
                    parentActivity!!.updateUnreadCount()
                    parentActivity?.bottomMenuAdapter?.notifyDataSetChanged()
                    if (isChatReadMenuClicked) isChatReadMenuClicked = false
                    if (parentActivity!!.unreadCheck) {
                        setUnreadChatList()
                    } else {
                        if (adapter != null) {
                            adapter!!.notifyDataSetChanged(false)
                        }
                    }
                }
            } else if (message.arg1 == -166) {
                if (adapter != null) {
                    // A redraw only; the data is not rebuilt.
                    adapter!!.notifyDataSetChanged(true)
                }
            } else if (message.arg1 == -201) {
                parentActivity!!.handleUIinParent(message)
            } else {
                // Skipped while the user is scrolling, so an unknown event does not rebuild the
                // list mid-scroll.
                if (isScrolling == false) {
                    updateChatListUI()
                }
            }
        }
    }

    /**
     * method to update the Chat List
     * @return None
     */
    fun updateChatListUI() {
        // Picks the unread-only map or the full map. In both, a key exists only when its vector is
        // non-empty.
        var convMap: HashMap<String, Any?>?
        if (parentActivity!!.unreadCheck) {
            convMap = buildUnreadMap()
        } else {
            convMap = getPinnedActiveHashmap()
        }
        // Runs only when at least one section has rows. It hides the progress, empty and failure
        // views, shows the list, and rebuilds headerList from the same source as the map.
        if (convMap.size > 0) {
            parentActivity?.let {
                it.showActionBar()
                it.headerBar?.hideProgressLoaderInUI()
                it.showHideSearchBar()
                it.updateUnreadCount()
                hide(it.binding.messengerFilterLayout)
            }
            hide(binding.progress)
            hide(binding.messengerEmptyListLabel)
            hide(binding.startChatBtn)
            hide(binding.messengerEmptyImage)
            hide(binding.failureLayout)
            show(binding.messengerListLayout)
            show(binding.expandableMessegesList)
            // Re-attached on every render. Pulling down re-sends the pinned/active request through
            // refreshConversationData.
            binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
                refreshConversationData()
            })
            UiUtility.setSwipeRefreshLayoutColor(
                binding.swipeRefreshLayout,
                instance!!.get()
            )
            if (parentActivity!!.unreadCheck) {
                // In unread mode the headers come from the filtered map. Otherwise they come
                // straight from the cache lists, which give the same keys as
                // getPinnedActiveHashmap.
                updateHeaderList(convMap)
            } else {
                populateHeaderList()
            }
            if (adapter == null) {
                // First creation only. setupSwipeMenu is called here or in showEmptyState, so the
                // swipe listeners are installed whenever the adapter is created.
                binding.expandableMessegesList.setmMenuStickTo(0)
                adapter = MAChatSwipeExpandableAdapter(
                    context,
                    headerList,
                    convMap,
                    this
                )
                binding.expandableMessegesList.setAdapter(adapter)
                setupSwipeMenu()
            } else {
                // The existing adapter gets the refreshed headerList and map. A redraw happens
                // below only in the -1 and 1 status branches.
                adapter!!.setHeaderListData(headerList)
                adapter!!.setData(convMap)
            }
            PerformanceUtil.stopTrace("RENDER_CHAT_LIST")
        }
        // The layout is chosen by this shared status: -1, 3, 1 and 2 each have a branch, and any
        // other value leaves only the non-empty handling above. refreshConversationData sets it to
        // 1.
        val status = Cache.inboxRequestResponse
        if (status == -1) {
            hide(binding.messengerEmptyListLabel)
            hide(binding.startChatBtn)
            hide(binding.messengerEmptyImage)
            if (convMap.size != 0) {
                if (adapter != null) adapter!!.notifyDataSetChanged(true)
            } else if (convMap.isEmpty()) showEmptyState()
            // The flag is set before the request, so this load is sent at most once until
            // something else resets isPinnedChatListDirty to false.
            if (!Cache.isPinnedChatListDirty) {
                Cache.isPinnedChatListDirty = true
                parentActivity!!.showActionBar()
                // With nothing cached, a full-screen progress replaces the list. With cached rows,
                // only the header loader shows and an open popup is closed.
                if (convMap.isEmpty()) {
                    show(binding.progress)
                    hide(binding.messengerListLayout)
                    parentActivity?.let { hide(it.binding.messengerFilterLayout) }
                    hide(binding.failureLayout)
                } else {
                    parentActivity!!.headerBar!!.showProgressLoaderInUI()
                    if (popupWindow != null && popupWindow!!.isShowing) {
                        popupWindow!!.dismiss()
                    }
                }
                // Unlike refreshConversationData, this request passes true as its last argument
                // and leaves inboxRequestResponse unchanged.
                if (Utility.isNetworkAvailable(instance!!.get())) {
                    val responseHandler = instance!!.get() as ICacheModifiedListener?
                    RequestUtility.getPinnedActiveConvRequest(
                        responseHandler,
                        instance!!.get(),
                        Cache.responseHandler,
                        true
                    )
                }
            }
        } else if (status == 3) {
            hide(binding.messengerEmptyListLabel)
            hide(binding.startChatBtn)
            hide(binding.messengerEmptyImage)
            parentActivity?.showActionBar()
            // The failure layout appears only when there is nothing cached to show. With cached
            // rows, the list stays visible.
            if (convMap.isEmpty()) {
                hide(binding.progress)
                hide(binding.messengerListLayout)
                show(binding.failureLayout)
                // LinkMovementMethod lets link spans in the failure text respond to taps. A tap on
                // the view itself retries through refreshConversationData.
                binding.failureMsg.setMovementMethod(LinkMovementMethod.getInstance())
                binding.failureMsg.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        refreshConversationData()
                    }
                })
            }
        } else if (status == 1) {
            hide(binding.messengerEmptyListLabel)
            hide(binding.startChatBtn)
            hide(binding.messengerEmptyImage)
            parentActivity?.showActionBar()
            // An empty map shows the full-screen progress. Otherwise the current rows stay visible
            // with the header loader and get redrawn.
            if (convMap.isEmpty()) {
                show(binding.progress)
                hide(binding.messengerListLayout)
                parentActivity?.binding?.messengerFilterLayout?.let { hide(it) }
                hide(binding.failureLayout)
            } else {
                parentActivity?.headerBar?.showProgressLoaderInUI()
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow!!.dismiss()
                }
                show(binding.expandableMessegesList)
                if (adapter != null) adapter!!.notifyDataSetChanged(true)

            }
        } else if (status == 2) {
            if (convMap.size == 0) {
                // Status 2 with no rows shows the empty state. With rows, nothing more is done.
                showEmptyState()
            }
        }
        // In unread mode with no unread rows, the headers are cleared and the empty state is
        // forced. It is forced even when the status branches above did not show it.
        if (parentActivity!!.unreadCheck && convMap.size == 0) {
            headerList!!.clear()
            // With an empty map, setUnreadChatList reaches showEmptyState through
            // updateHeaderList, which creates the adapter when absent. setUnreadChatList then
            // takes its update branch instead of calling updateChatListUI again.
            setUnreadChatList()
            showEmptyState()
        }
    }

    /**
     * method to show the Empty State of Chat List
     */
    fun showEmptyState() {
        // Shows the empty layout over the list area. The start-chat button appears only when the
        // unread filter is off and the user is not restricted.
        parentActivity!!.showActionBar()
        parentActivity!!.headerBar!!.hideProgressLoaderInUI()
        parentActivity!!.showHideSearchBar()
        parentActivity!!.updateUnreadCount()
        hide(binding.progress)
        show(binding.messengerListLayout)
        show(binding.messengerListEmptyLayout)
        if (parentActivity!!.unreadCheck) {
            hide(binding.startChatBtn)
        } else if (Utility.isRestrictedUser()) {
            hide(binding.startChatBtn)
        } else {
            show(binding.startChatBtn)
            MAThemeUtil.setViewBackgroundThemeColor(binding.startChatBtn)
            show(binding.messengerEmptyImage)
            binding.startChatBtn.setBackgroundTintList(
                MAThemeUtil.getLastBtnColorState(
                    ContextCompat.getColor(requireContext(), AppResources.color.compose_final_action_color),
                    ContextCompat.getColor(requireContext(), AppResources.color.grey)
                )
            )
            binding.startChatBtn.setOnClickListener {
                parentActivity!!.newConvPopup(binding.startChatBtn)
            }
        }
        hide(binding.expandableMessegesList)
        binding.swipeRefreshLayout.setOnRefreshListener { refreshConversationData() }
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, instance!!.get())
        if (parentActivity!!.unreadCheck) {
            // Unread mode fills the format with the lowercased str_unread text, a space, and the
            // lowercased ChatPluralName. Otherwise only the lowercased ChatPluralName is used.
            binding.messengerEmptyListLabel.text = String.format(
                getString(R.string.str_no_format_available_time),
                getString(R.string.str_unread).lowercase(Locale.ROOT) + " " + ConfigurationCache.ChatPluralName.lowercase(
                    Locale.ROOT
                )
            )
        } else {
            binding.messengerEmptyListLabel.text = String.format(
                getString(R.string.str_no_format_available_time),
                ConfigurationCache.ChatPluralName.lowercase(
                    Locale.ROOT
                )
            )
        }
        // The label becomes the list's empty view, so the list shows it whenever the adapter has
        // no groups.
        binding.expandableMessegesList.setEmptyView(binding.messengerEmptyListLabel)
        // The adapter receives the full pinned/active map even in unread mode. The headers decide
        // which groups are listed.
        val allConvData = getPinnedActiveHashmap()
        if (adapter == null) {
            binding.expandableMessegesList.setmMenuStickTo(0)
            adapter = MAChatSwipeExpandableAdapter(context, headerList, allConvData, this)
            binding.expandableMessegesList.setAdapter(adapter)
            setupSwipeMenu()
        } else {
            // headerList is cleared only when the adapter already exists. On first creation the
            // adapter gets headerList as it is.
            headerList!!.clear()
            adapter!!.setHeaderListData(headerList)
            adapter!!.setData(allConvData)
            adapter!!.notifyDataSetChanged(true)
        }
    }

    /**
     * A no-op before the adapter exists.
     */
    fun notifyAdapterChanged() {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged(true)
        }
    }

    /**
     * Switches back to showing all conversations. Without an adapter it falls back to a full
     * updateChatListUI.
     */
    fun setALlChatList() {
        if (adapter != null) {
            parentActivity?.showHideSearchBar()
            val convMap = getPinnedActiveHashmap()
            populateHeaderList()
            // populateHeaderList has already shown the empty state when both lists are empty. This
            // line only hides the empty layout when rows exist.
            if (!convMap.isEmpty()) hide(binding.messengerListEmptyLayout)
            adapter?.let {
                it.setHeaderListData(headerList)
                it.setData(convMap)
                it.notifyDataSetChanged(true)
            }
        } else updateChatListUI()
    }

    /**
     * keepMenuOpen is passed unchanged as the adapter's notifyDataSetChanged argument; handleUI's
     * -133 path uses the default of true.
     */
    fun setUnreadChatList(keepMenuOpen: Boolean = true) {
        val convMap = buildUnreadMap()
        updateHeaderList(convMap)
        if (adapter == null) {
            updateChatListUI()
        } else {
            adapter!!.setHeaderListData(headerList)
            adapter!!.setData(convMap)
            adapter!!.notifyDataSetChanged(keepMenuOpen)
        }
        parentActivity!!.showHideSearchBar()
    }

    /**
     * Rebuilds headerList from a map built by this class: "PINNED" first, then "ACTIVE", each only
     * if its vector has rows. An empty map clears the headers and shows the empty state.
     */
    fun updateHeaderList(convMap: HashMap<String, Any?>) {
        if (convMap.isEmpty()) {
            headerList!!.clear()
            showEmptyState()
        } else {
            headerList!!.clear()
            if (convMap.containsKey("PINNED")) {
                val list = convMap["PINNED"]
                // The value must be an MModelVector, or the cast throws.
                if ((list as MModelVector<*>?)!!.size > 0) headerList!!.add(
                    "PINNED"
                )
            }
            if (convMap.containsKey("ACTIVE")) {
                val list = convMap["ACTIVE"]
                if ((list as MModelVector<*>?)!!.size > 0) headerList!!.add(
                    "ACTIVE"
                )
            }
        }
    }

    fun populateHeaderList() {
        // Reads the cache lists directly, so the headers follow the full data, not the unread
        // filter.
        headerList!!.clear()
        if (!MAConversationCache.pinnedConvList.isEmpty()) {
            headerList!!.add("PINNED")
        }
        if (!MAConversationCache.activeConvList.isEmpty()) {
            headerList!!.add("ACTIVE")
        }
        // Calls showEmptyState only when both lists are empty, after headerList has already been
        // cleared.
        if (MAConversationCache.pinnedConvList.isEmpty() && MAConversationCache.activeConvList.isEmpty()) {
            showEmptyState()
        }
    }

    fun handleActivityResult() {
        // Re-renders first. Then, if no conversation is unread, the new-chat notification flag is
        // cleared and the badge refreshed.
        updateChatListUI()
        if (MAConversationCache.convUnreadCount == 0) {
            ConfigurationCache.isNewChatNotification = false
            parentActivity!!.updateUnreadCount()
        }
    }

    private fun setupSwipeMenu() {
        // a tapped chat opens its conversation
        binding.expandableMessegesList.setOnChildClickListener(ChildClickDispatchListener(0, this))
        // Builds swipe items only for children whose view type is 0. Group headers and other view
        // types get none.
        val creator: SwipeMenuExpandableCreator = object : SwipeMenuExpandableCreator {
            override fun createGroup(menu: SwipeMenu, groupPosition: Int) {
                // group headers have no swipe menu
            }

            override fun createChild(menu: SwipeMenu, groupPosition: Int, childPosition: Int) {
                // The conversation is resolved when the menu is built and attached to each item as
                // its tag.
                val conversation = getConversationModel(groupPosition, childPosition)
                if (menu.viewType == 0) {
                    // mark as read
                    val color = ContextCompat.getColor(instance!!.get()!!, AppResources.color.theme_color)
                    val swipeMarkAsRead = instance!!.get()!!.resources.getString(R.string.far_fa_comment)
                    // All five items are added to every view-type-0 child, each with its own id
                    // (1001–1006), position 0–4, colour, icon and label.
                    addSwipeMenuItem(conversation, menu, 1006,
                        0, ColorDrawable(color), swipeMarkAsRead, R.string.str_mark_as_read)

                    // pin
                    val colorPin = ContextCompat.getColor(instance!!.get()!!, AppResources.color.chat_pin_bg_color)
                    val swipePin = instance!!.get()!!.resources.getString(R.string.far_fa_thumbtack)
                    addSwipeMenuItem( conversation, menu, 1001,
                        1, ColorDrawable(colorPin), swipePin, R.string.str_chat_pin)

                    // unpin
                    val colorUnPin = ContextCompat.getColor(instance!!.get()!!, AppResources.color.chat_pin_bg_color)
                    val swipeUnPin = instance!!.get()!!.resources.getString(R.string.far_fa_thumbtack)
                    addSwipeMenuItem(conversation, menu, 1002,
                        2, ColorDrawable(colorUnPin), swipeUnPin, R.string.str_dm_unwatch)

                    // mute
                    val colorMute = ContextCompat.getColor(instance!!.get()!!, AppResources.color.chat_mute_bg_color)
                    val swipeMute = instance!!.get()!!.resources.getString(R.string.far_fa_bell_slash)
                    addSwipeMenuItem(conversation, menu, 1003,
                        3, ColorDrawable(colorMute), swipeMute, R.string.mute)

                    // unmute
                    val colorUnMute = ContextCompat.getColor(instance!!.get()!!, AppResources.color.chat_mute_bg_color)
                    val swipeUnMute = instance!!.get()!!.resources.getString(R.string.far_fa_bell)
                    addSwipeMenuItem( conversation, menu, 1004,
                        4, ColorDrawable(colorUnMute), swipeUnMute, R.string.str_chat_unmute)
                }
            }

            // markAsRead is the item id, option its position and swipeMarkAsRead its icon string,
            // for every item added, not only the mark-as-read one. Each item is 80 dp wide with
            // 14-size white title text.
            fun addSwipeMenuItem(
                conversation: MConversation, menu: SwipeMenu, markAsRead: Int, option: Int,
                colorDrawable: ColorDrawable, swipeMarkAsRead: String, labelText: Int
            ) {
                val markAsReadItem = SwipeMenuItem(instance!!.get())
                markAsReadItem.setId(markAsRead)
                markAsReadItem.setPosition(option)
                markAsReadItem.setTag(conversation)
                markAsReadItem.setBackground(colorDrawable)
                markAsReadItem.setWidth(UiUtility.dpToPx(requireContext(), 80f))
                markAsReadItem.setIcon(swipeMarkAsRead)
                markAsReadItem.setTitle(labelText)
                markAsReadItem.setTitleColor(ContextCompat.getColor(instance!!.get()!!, AppResources.color.white))
                markAsReadItem.setTitleSize(14)
                menu.addMenuItem(markAsReadItem)


            }
        }
        binding.expandableMessegesList.setMenuCreator(creator)
        binding.expandableMessegesList.setOnMenuItemClickListener(object :
            SwipeMenuExpandableListView.OnMenuItemClickListener {
            // Only view type 0 is handled. index is compared against the ids given by setId
            // (1001–1006), not the positions 0–4. Each action helper returns a nullable result,
            // and only a non-null one is handed to the context's startThreadExecutor variant.
            // Known ids return true, and anything else returns false.
            override fun onMenuItemClick(groupPosition: Int, childPosition: Int, menu: SwipeMenu, index: Int): Boolean {
                when (menu.viewType) {
                    0 -> {
                        when (index) {
                            1006 -> {
                                markAsRead(
                                    getConversationModel(groupPosition, childPosition),
                                    requireContext()
                                )?.let {
                                    // Mark-as-read is the only action that uses
                                    // startThreadExecutorRead. Pin, unpin, mute and unmute all use
                                    // startThreadExecutor.
                                    requireContext().startThreadExecutorRead(
                                        it
                                    )
                                }
                                return true
                            }

                            1001 -> {
                                pinConv(
                                    getConversationModel(groupPosition, childPosition),
                                    requireContext()
                                )?.let {
                                    requireContext().startThreadExecutor(
                                        it
                                    )
                                }
                                return true
                            }

                            1002 -> {
                                unPinConv(
                                    getConversationModel(groupPosition, childPosition),
                                    requireContext()
                                )?.let {
                                    requireContext().startThreadExecutor(
                                        it
                                    )
                                }
                                return true
                            }

                            1003 -> {
                                muteConv(
                                    getConversationModel(groupPosition, childPosition),
                                    requireContext()
                                )?.let {
                                    requireContext().startThreadExecutor(
                                        it
                                    )
                                }
                                return true
                            }

                            1004 -> {
                                unMuteConv(
                                    getConversationModel(groupPosition, childPosition),
                                    requireContext()
                                )?.let {
                                    requireContext().startThreadExecutor(
                                        it
                                    )
                                }
                                return true
                            }

                            else -> return false;
                        }
                    }
                    else -> return false;
                }
            }
        })
    }

    /**
     * The group index is mapped through headerList: "PINNED" reads adapter.pinnedList, and any
     * other name reads activeList. For example, with headerList ["ACTIVE"] because nothing is
     * pinned, group 0 child 2 is activeList[2]. An out-of-range index throws.
     */
    fun getConversationModel(groupPosition: Int, childPosition: Int): MConversation {
        val conversation: MConversation = if (headerList!![groupPosition] == "PINNED") {
            (adapter!!.pinnedList[childPosition] as MConversation)
        } else {
            (adapter!!.activeList[childPosition] as MConversation)
        }
        return conversation
    }

    fun getApplicationContext(): Context {
        // Throws a NullPointerException if called before onViewCreated has set parentActivity.
        return parentActivity!!.applicationContext
    }

    companion object {
        /**
         * The tag takes the activity class's simple name, not this fragment's.
         */
        val TAG: String = MAChatListView::class.java.simpleName
        /**
         * A single static weak reference shared by every instance of this fragment. The host can
         * still be garbage-collected, after which get() returns null.
         */
        var instance: WeakReference<MAChatListView?>? = null
        /**
         * A read-only alias of instance.
         */
        val activityRef: WeakReference<MAChatListView?>? get() = instance

        /**
         * Adds a key only for a non-empty cache list, so callers can use map size or emptiness to
         * tell whether any rows exist.
         */
        fun getPinnedActiveHashmap(): HashMap<String, Any?> {
            val convMap = HashMap<String, Any?>()
            if (!MAConversationCache.pinnedConvList.isEmpty()) {
                convMap["PINNED"] = MAConversationCache.pinnedConvList
            }
            if (!MAConversationCache.activeConvList.isEmpty()) {
                convMap["ACTIVE"] = MAConversationCache.activeConvList
            }
            return convMap
        }

        /**
         * Keeps only conversations whose isUnread is true, in cache order. For example, pinned [A
         * unread, B read] and active [C read] give {"PINNED": [A]}, so updateHeaderList produces
         * ["PINNED"].
         */
        fun buildUnreadMap(): HashMap<String, Any?> {
            val convMap = HashMap<String, Any?>()
            val uPinnedVector = MModelVector<MConversation>()
            val uActiveVector = MModelVector<MConversation>()
            if (!MAConversationCache.pinnedConvList.isEmpty()) {
                for (pinnedConversation in MAConversationCache.pinnedConvList) {
                    if (pinnedConversation.isUnread) {
                        uPinnedVector.add(pinnedConversation)
                    }
                }
                if (!uPinnedVector.isEmpty()) convMap["PINNED"] = uPinnedVector
            }
            if (!MAConversationCache.activeConvList.isEmpty()) {
                for (activeConversation in MAConversationCache.activeConvList) {
                    if (activeConversation.isUnread) {
                        uActiveVector.add(activeConversation)
                    }
                }
                if (!uActiveVector.isEmpty()) convMap["ACTIVE"] = uActiveVector
            }
            return convMap
        }

        /**
         * Same map as getPinnedActiveHashmap.
         */
        fun buildPinnedActiveMap(): HashMap<String, Any?> = getPinnedActiveHashmap()
    }
}
