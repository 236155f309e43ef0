/*
 * Builds the header toolbar's actions: menu rows, the single top-bar navigation button, the
 * overflow popup, and the jumps into chat, direct messages, the assistant and search. Menu entries
 * are HeaderIconModel rows tagged with a row-type code. addUniversalMenuItems appends search rows
 * after a divider, and showMoreDialog or showMoreOptionsAsPopup then presents such a list. The
 * top-bar navigation helpers first rewrite shared static selection state in Cache, BaseActivity,
 * BottomMenuAdapter and SlideMenuAdapter, then start the target screen. Every in-app launch sets
 * isActivityPerformed on the calling activity before startActivity.
 */
package com.ms.engage.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.GridData
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.Engage
import com.ms.engage.EngageApp
import com.ms.engage.R
import com.ms.engage.ui.ActivitiesFragment
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.BaseWebView
import com.ms.engage.ui.BottomMenuAdapter
import com.ms.engage.ui.DashboardWebView
import com.ms.engage.ui.DirectMessagesListView
import com.ms.engage.ui.SlideMenuAdapter
import com.ms.engage.ui.assistant.AssistantActivity
import com.ms.engage.ui.chat.MAChatListView
import com.ms.engage.ui.consent.TopBarNavigation
import com.ms.engage.ui.feed.BaseFeedListActivity
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.ui.picker.AIAssitantDialog
import com.ms.engage.ui.search.MASearchView
import com.ms.engage.widget.HeaderActionMenuBottomSheet
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration

import java.util.ArrayList

import app.click.MultiActionClickListener

/**
 * Stateless helper object; all state it touches lives in the caches and static fields of other
 * classes.
 */
object HeaderIconUtility {

    const val CHAT = "Chat"
    const val TOP_BAR_ICON_MAX_SIZE = 3
    const val TOP_BAR_ICON_SIZE = 2

    const val ORG_CHAT = "ORG_CHAT"
    const val SHARE = "SHARE"
    const val ADD_CO_WORKER = "ADD_CO_WORKER"
    const val FILTER = "FILTER"
    const val SORT = "SORT"
    const val REFRESH = "REFRESH"
    const val NOTIFICATION = "NOTIFICATION"
    const val THREE_DOT = "THREE_DOT"

    const val Search_Key_message: String = "message"
    const val Search_Key_post: String = "post"
    const val Search_Key_Feed: String = "feed"
    const val Search_Key_idea: String = "idea"
    const val Search_Key_note: String = "note"
    const val Search_Key_page: String = "page"
    const val Search_Key_file: String = "file"
    const val Search_Key_tracker: String = "tracker"
    const val Search_Key_Wiki: String = "wiki"
    const val Search_Key_event: String = "event"
    const val Search_Key_people: String = "people"
    const val Search_Key_LMS: String = "lms"
    const val Search_Key_team: String = "team"
    const val Search_Key_library: String = "library"

    /**
     * Row-type codes passed as the third HeaderIconModel argument; this file itself builds only
     * Normal and Divider rows.
     */
    const val Chat = 1
    const val Notification = 2
    const val Normal = 3
    const val Divider = 4

    /**
     * Appends up to two search entries to menuList, after a divider if the list already has items;
     * iconList is not read here.
     */
    fun addUniversalMenuItems(iconList: ArrayList<String>, menuList: ArrayList<HeaderIconModel>,
                              module: String, key: String, context: BaseActivity
    ) {

        // Called first so the search rows are visually separated from whatever the caller already
        // added.
        addDividerItem(menuList)

        // The module-scoped entry needs the version 16.0 server check, Solr-based search and a
        // non-empty key; otherwise only the full-network entry can appear.
        if (Utility.isServerVersion16_0(context) && ConfigurationCache.isSolrBaseSearch && key.length > 0) {
            var mLabel: String =
                context.getString(R.string.str_search_in)
            // Substitutes the module name into the localized template, so the row label names the
            // module being searched.
            mLabel = String.format(
                mLabel,
                module
            )
            val model = HeaderIconModel(mLabel, 0, Normal, MultiActionClickListener(context, 17, key, module), module)
            menuList.add(model)
        }

        // The full-network search row is left out on DashboardWebView and BaseFeedListActivity
        // screens even when Solr search is on.
        if (context !is DashboardWebView && context !is BaseFeedListActivity && ConfigurationCache.isSolrBaseSearch) {
            val mLabel = context.getString(R.string.str_search_in_full_nw)
            val model =
                HeaderIconModel(mLabel, 0, Normal, HeaderActionClickListener(context, 0), module)
            menuList.add(model)
        }
    }


    /**
     * Adds a divider row with an empty label, zero icon and no listener, but only to a non-empty
     * list, so a menu never begins with a divider.
     */
    fun addDividerItem(iconList: ArrayList<HeaderIconModel>) {
        if (iconList.isNotEmpty()) iconList.add(HeaderIconModel("", 0, Divider, null))
    }

    /**
     * Only the first configured top-bar entry is used; its key picks the drawable, fallback string
     * and listener code, and an unrecognised key or an empty list leaves the toolbar unchanged.
     */
    fun addTopBarNavigationMenuIcons(headerBar: MAToolBar, activity: BaseActivity) {
        val topBarNavigationList: ArrayList<TopBarNavigation> =
            ConfigurationCache.getTopBarNavigationList()
        if (topBarNavigationList.size > 0) {
            when (topBarNavigationList[0].key) {
                CHAT -> {
                    var icon: String = ""
                    // A configured moduleIcon wins; the literal below is used only when the
                    // configuration gives an empty icon string.
                    if (topBarNavigationList.size > 0) icon = topBarNavigationList[0].moduleIcon
                    if (icon.isEmpty()) icon = "far fa-comment"
                    headerBar.setTextAwesomeButtonAction(
                        R.drawable.ic_commnet,
                        R.string.far_fa_comment,
                        HeaderActionClickListener(activity, 1),
                        icon
                    )
                }
                "Messages" -> {
                    var icon: String = ""
                    if (topBarNavigationList.size > 0) icon = topBarNavigationList[0].moduleIcon
                    if (icon.isEmpty()) icon = "far fa-envelope"
                    headerBar.setTextAwesomeButtonAction(
                        R.drawable.ic_special_message_attachment,
                        R.string.far_fa_envelope,
                        HeaderActionClickListener(activity, 2),
                        icon
                    )
                }
                "UAC" -> {
                    var icon: String = ""
                    if (topBarNavigationList.size > 0) icon = topBarNavigationList[0].moduleIcon
                    if (icon.isEmpty()) icon = "far fa-hourglass"
                    headerBar.setTextAwesomeButtonAction(
                        R.drawable.ic_special_message_attachment_selected,
                        R.string.far_fa_hourglass,
                        HeaderActionClickListener(activity, 4),
                        icon
                    )
                }
                "AI Assistant" -> {
                    var icon: String = ""
                    if (topBarNavigationList.size > 0) icon = topBarNavigationList[0].moduleIcon
                    if (icon.isEmpty()) icon = "far fa-message-bot"
                    headerBar.setTextAwesomeButtonAction(
                        R.drawable.ic_special_message_attachment_selected,
                        R.string.far_fa_message_bot,
                        HeaderActionClickListener(activity, 3),
                        icon
                    )
                }
                "Stock Ticker" -> {
                    var icon: String = ""
                    if (topBarNavigationList.size > 0) icon = topBarNavigationList[0].moduleIcon
                    if (icon.isEmpty()) icon = "far fa-chart-line"
                    headerBar.setTextAwesomeButtonAction(
                        R.drawable.ic_special_message_attachment_selected,
                        R.string.far_fa_chart_line,
                        HeaderActionClickListener(activity, 5),
                        icon
                    )
                }
                "My Enterprise Apps" -> {
                    var icon: String = ""
                    if (topBarNavigationList.size > 0) icon = topBarNavigationList[0].moduleIcon
                    if (icon.isEmpty()) icon = "far fa-rocket"
                    headerBar.setTextAwesomeButtonAction(
                        R.drawable.ic_special_message_attachment_selected,
                        R.string.far_fa_rocket,
                        HeaderActionClickListener(activity, 6),
                        icon
                    )
                }
            }
        }
    }

    /**
     * Creates a new bottom sheet on each call and shows it under a fixed tag in the given fragment
     * manager.
     */
    fun openActionMenuBottomSheet(supportFragmentManager: FragmentManager) {
        val mActionMenuBottomSheetDialog = HeaderActionMenuBottomSheet()
        mActionMenuBottomSheetDialog.show(supportFragmentManager, "HeaderActionMenuBottomSheet")
    }


    /**
     * Opens the chat list from the side menu without touching navigation selection state.
     */
    fun openChatScreen(context: BaseActivity) {
        val iChat = Intent(BaseActivity.getBaseInstance().get() as Context,
            MAChatListView::class.java)

        // Unread conversations take priority: with any unread count the landing tab is 0;
        // otherwise tab 1 is requested only when the new-chat notification flag is set, and with
        // neither no tab extra is added.
        if (MAConversationCache.convUnreadCount != 0)
            iChat.putExtra("landing_tab_pos", 0)
        else if (ConfigurationCache.isNewChatNotification) iChat.putExtra(
            "landing_tab_pos",
            1
        )

        iChat.putExtra("from_side_navigation", true)
        context.isActivityPerformed = true
        context.startActivity(iChat)
    }


    /**
     * Marks the Chat grid entry as the selected navigation item, resolves its parent if nested,
     * then opens the chat list flagged as coming from the top bar.
     */
    fun openChatScreenFromTopBarNavigation(context: BaseActivity) {
        val apps = GridData.getApps(EngageApp.getAppType(), 0)

        // Drops the last entry of the fetched app list before searching it.
        apps.removeAt(apps.size - 1)
        run {
            for (model in apps) {
                if (model.id.equals("Chat", ignoreCase = true)) {
                    // The previous parent model is kept in parentNavigationModelOld before being
                    // replaced.
                    Cache.parentNavigationModelOld = Cache.parentNavigationModel
                    Cache.parentNavigationModel = model

                    BaseActivity.selectedModel = model.actionClass
                    BaseActivity.selectedModelName = model.displayName

                    // for New Bottom Navigation hamburger change the value in Bottom Menu Adapter
                    val sequence = model.sequence
                    // sequence is 1-based; the first four entries map to bottom-bar slots 0 to 3,
                    // anything later gets -1. Example: sequence 3 gives selIndex 2, sequence 5
                    // gives 4 and so -1.
                    if (sequence - 1 >= 4) {
                        BottomMenuAdapter.selIndex = -1
                    } else {
                        BottomMenuAdapter.selIndex = sequence - 1
                    }
                    break
                }
            }
        }

        // a parent ID other than "-1" means the model is nested under another item
        if (Cache.parentNavigationModel != null && Cache.parentNavigationModel
                .modelParentID != null &&
            Cache.parentNavigationModel.modelParentID != "-1"
        ) {
            // If no Chat entry was found, this check runs against whatever parent model was
            // already cached.
            for (model in apps) {
                if (model.modelID
                        .equals(Cache.parentNavigationModel.modelParentID)
                ) {
                    // The matched parent becomes both the current and the old parent, and the Chat
                    // model moves to childNavigationModel, so the slide menu can highlight the
                    // parent with its child beneath it.
                    SlideMenuAdapter.selParentID = model.modelParentID
                    Cache.childNavigationModel = Cache.parentNavigationModel

                    Cache.parentNavigationModelOld = model
                    Cache.parentNavigationModel = model

                    break
                }
            }
        }

        val iChat = Intent(BaseActivity.getBaseInstance().get() as Context,
            MAChatListView::class.java)

        // Same landing-tab rule as openChatScreen: unread conversations pick tab 0, otherwise the
        // new-chat flag picks tab 1.
        if (MAConversationCache.convUnreadCount != 0)
            iChat.putExtra("landing_tab_pos", 0)
        else if (ConfigurationCache.isNewChatNotification) iChat.putExtra(
            "landing_tab_pos",
            1
        )

        // Both flags are set, so the chat list sees a top-bar launch as well as a side-navigation
        // one.
        iChat.putExtra("from_top_navigation_bar", true)
        iChat.putExtra("from_side_navigation", true)
        context.isActivityPerformed = true
        context.startActivity(iChat)
    }

    /**
     * Same selection update as the chat variant, but for the DirectMessage entry, and it ends by
     * opening DirectMessagesListView.
     */
    fun openDirectMessageScreenFromTopBarNavigation(context: BaseActivity) {
        val apps = GridData.getApps(EngageApp.getAppType(), 0)

        apps.removeAt(apps.size - 1)
        run {
            for (model in apps) {
                if (model.id.equals("DirectMessage", ignoreCase = true)) {
                    Cache.parentNavigationModelOld = Cache.parentNavigationModel
                    Cache.parentNavigationModel = model

                    BaseActivity.selectedModel = model.actionClass
                    BaseActivity.selectedModelName = model.displayName

                    // for New Bottom Navigation hamburger change the value in Bottom Menu Adapter
                    val sequence = model.sequence
                    // Same mapping as above: sequence 1 to 4 selects bottom slot 0 to 3, later
                    // sequences clear the selection with -1.
                    if (sequence - 1 >= 4) {
                        BottomMenuAdapter.selIndex = -1
                    } else {
                        BottomMenuAdapter.selIndex = sequence - 1
                    }
                    break
                }
            }
        }

        // Unlike the chat variant, modelParentID is compared to "-1" directly, with no separate
        // null test before the loop.
        if (Cache.parentNavigationModel != null && Cache.parentNavigationModel.modelParentID != "-1") {
            for (model in apps) {
                if (model.modelID
                        .equals(Cache.parentNavigationModel.modelParentID)
                ) {
                    SlideMenuAdapter.selParentID = model.modelParentID
                    Cache.childNavigationModel = Cache.parentNavigationModel

                    Cache.parentNavigationModelOld = model
                    Cache.parentNavigationModel = model
                    break
                }
            }
        }

        // Unlike the chat helpers, this intent is built from the calling activity itself rather
        // than the stored base instance.
        val iChat = Intent(context, DirectMessagesListView::class.java)
        iChat.putExtra("class", ActivitiesFragment.TAG)
        iChat.putExtra("from_top_navigation_bar", true)
        iChat.putExtra("from_side_navigation", true)
        context.isActivityPerformed = true
        context.startActivity(iChat)
    }

    /**
     * Starts ChooseHashTagsActivity, passing ActivitiesFragment.TAG as the class extra.
     */
    fun openNotificationScreen(context: BaseActivity) {
        val iSignIn = Intent(context, ChooseHashTagsActivity::class.java)
        iSignIn.putExtra("class", ActivitiesFragment.TAG)
        context.isActivityPerformed = true
        context.startActivity(iSignIn)
    }

    /**
     * Picks one of three outcomes: the embedded AssistantActivity, the external "com.ms.assistant"
     * app, or a dialog when that app is absent; url and isShowBack default to empty and false.
     */
    fun openAIAssistantScreen(context: BaseActivity, url: String = "", isShowBack: Boolean = false) {
        val isAssistantInstalled = ConfigurationCache.isAssistantAppEmbedded
        if (!isAssistantInstalled) {
            if (isPackageInstalled(context, "com.ms.assistant")) {
                // The launch intent comes through the Intune MAM package-management wrapper; the
                // url extra is attached only when an intent is returned.
                val intent = MAMPackageManagement.getLaunchIntentForPackage(context.packageManager, "com.ms.assistant")
                intent?.putExtra("url", url)
                context.startActivity(intent)
            } else AIAssitantDialog().show(context.supportFragmentManager, "AIAssitantDialog")

        } else {
            // already showing the same url in the assistant screen
            if (isAssistantInstalled && context.javaClass == AssistantActivity::class.java
                && url.isNotEmpty() && (context as AssistantActivity).url == url
            ) {
                return
            }
            context.isActivityPerformed = true
            val iChat = Intent(context, AssistantActivity::class.java)
            iChat.putExtra("url", url)
            iChat.putExtra("isShowBack", isShowBack)
            context.startActivity(iChat)
        }
    }

    /**
     * Version 16.0 servers get the native MASearchView; older ones get a web view of the server's
     * mobile search page with the same key and module extras.
     */
    fun openSearch(
        mContext: Context,
        act: BaseActivity,
        key: String,
        module: String,
        forTeam: Boolean = false
    ) {
        if (Utility.isServerVersion16_0(mContext)) {
            val mIntent = Intent(act, MASearchView::class.java)
            mIntent.putExtra("key", key)
            mIntent.putExtra("moduleName", module)
            // The forTeam extra is added only when true, so the receiver sees it absent rather
            // than false otherwise.
            if (forTeam) mIntent.putExtra("forTeam", true)
            act.isActivityPerformed = true
            act.startActivity(mIntent)
        } else {
            val mIntent = Intent(act, BaseWebView::class.java)
            // The address is assembled as https, the Engage domain, a dot, Engage.url, then the
            // fixed search path.
            mIntent.putExtra("url", "https://" + Engage.domain + "." + Engage.url + "/mobile/search/index")
            mIntent.putExtra("forceHeaderBack", true)
            mIntent.putExtra("headertitle", "")
            mIntent.putExtra("key", key)
            mIntent.putExtra("moduleName", module)
            act.isActivityPerformed = true
            act.startActivity(mIntent)
        }
    }

    /**
     * Installs the toolbar's overflow icon wired to the given list and returns true; an empty list
     * leaves the toolbar untouched and returns false.
     */
    fun showMoreDialog(
        moreMenuList: ArrayList<HeaderIconModel>,
        headerBar: MAToolBar,
        baseActivity: BaseActivity
    ): Boolean {
        if (moreMenuList.isNotEmpty()) {
            headerBar.showMoreMenuIcon(
                HashtagMenuClickListener(baseActivity, moreMenuList, 0)
            )
            return true
        }
        return false
    }

    /**
     * Builds an overflow popup sized to the longest label and returns it unshown, so the caller
     * must show it.
     */
    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    fun showMoreOptionsAsPopup(
        menuList: ArrayList<HeaderIconModel>,
        context: BaseActivity,
        longestWord: String?
    ): PopupWindow {
        val paint = Paint()
        // The label width is measured with a default Paint, not the list's own text style.
        val longestWordWidth = paint.measureText(longestWord).toInt()
        // Adds 60dp converted to pixels to the measured text width, then passes that sum through
        // dpToPx once more to get the final popup width.
        var width = UiUtility.dpToPx(context, 60.0f) + longestWordWidth
        width = UiUtility.dpToPx(context, width.toFloat())
        val inflater = LayoutInflater.from(context)
        val popupView =
            inflater.inflate(
                R.layout.more_option_layout_popup_recycler,
                null
            )
        val listLayoutParams = popupView.layoutParams

        @SuppressLint("ClickableViewAccessibility")
        val popupWindow = MAMPopupWindow(
            popupView,
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.more_option_list)
        recyclerView.addItemDecoration(SimpleDividerItemDecoration(context))
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter gets the popup window itself as well as the menu rows.
        recyclerView.adapter = HeaderMenuListAdapter(context, menuList, popupWindow)
        popupWindow.isOutsideTouchable = true
        // Outside touches are enabled together with a null background drawable; the interceptor
        // below receives touch events on the window.
        popupWindow.setBackgroundDrawable(null)
        popupWindow.isTouchable = true
        popupWindow.setTouchInterceptor(DismissTouchListener(popupWindow, 0))
        return popupWindow
    }

}
