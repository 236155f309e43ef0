/*
 * Hosts the greetings feed screen. It builds the toolbar, the optional search bar and the compose
 * button, then places a greeting feed fragment under the tag "AllPostFragment". Handler messages,
 * stale-request notices and cache updates are passed on to that fragment. Turning search on swaps
 * in a SearchCommonFragment, and turning it off restores the feed fragment. onMAMCreate must run
 * first because binding, headerBar and mPrefs are lateinit, and shareActions, filled there,
 * decides whether the compose button is ever shown.
 */
package com.ms.engage.ui.feed.greeting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ms.engage.R
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.Cache.RecentCache
import com.ms.engage.callback.IUpdateFeedCountListener
import com.ms.engage.callback.OnHeaderItemClickListener
import com.ms.engage.callback.SearchBarListener
import com.ms.engage.communication.PushService
import com.ms.engage.databinding.NewFeedsHomeLayoutBinding
import com.ms.engage.model.TextFormatter
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.RecentItemClick
import com.ms.engage.ui.ShareScreen
import com.ms.engage.ui.feed.search.SearchCommonFragment
import com.ms.engage.utils.Constants
import com.ms.engage.utils.HeaderIconModel
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.OnComposeActionTouch
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.menudrawer.MenuDrawer

import java.lang.ref.SoftReference

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Implements several callback interfaces so that the toolbar, search bar, compose button and feed
 * count registration can all be handed this same activity; several of those callbacks are
 * intentionally empty.
 */
class GreetingActivity :
    EngageBaseActivity(),
    IUpdateFeedCountListener,
    OnHeaderItemClickListener,
    OnComposeActionTouch,
    SearchBarListener,
    RecentItemClick, AdapterView.OnItemClickListener {

    /**
     * Points at this activity itself, so get() returns this object while the activity is alive;
     * the casts to Context, View.OnClickListener or BaseActivity rely on this class and its base
     * types implementing them.
     */
    private lateinit var _instance: SoftReference<GreetingActivity>
    var selFilter: Int = 0
    /**
     * Read from domain_landing_page with default "D"; onKeyDown compares it with "GREETING"
     * ignoring case.
     */
    private var landingPage: String? = null
    /**
     * mPrefs, binding and headerBar are assigned in onMAMCreate; reading one earlier throws
     * UninitializedPropertyAccessException, which is why searchItem checks headerBar first.
     */
    lateinit var mPrefs: SharedPreferences
    lateinit var binding: NewFeedsHomeLayoutBinding
    lateinit var headerBar: MAToolBar

    var listOpt: IntArray = IntArray(6)

    /**
     * Names of header icons already placed ("Chat", "NOTIFICATION"); its size decides whether
     * universal menu items still fit.
     */
    var iconList: ArrayList<String> = ArrayList()

    /**
     * Compose actions for "Greetings"; when empty the compose button is hidden at creation and
     * stays hidden after search closes.
     */
    private var shareActions: ArrayList<String> = ArrayList()

    /**
     * Delegates to onItemClick, which does nothing, so filter list clicks have no effect here.
     */
    var filterListener: AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { parent, view, position, id ->
            onItemClick(parent, view, position, id)
        }

    /*** Handles the back key and the home key ***/
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed by returning true, while home falls through to super.onKeyDown
        // after the exit check.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // 4 and 8 mean the drawer is opening or open; -1 when there is no drawer
                val drawerState = mMenuDrawer?.getDrawerState() ?: -1
                if (drawerState != 4 && drawerState != 8) {
                    // If landingPage is null, the equals extension returns false, so the saved
                    // landing index is reselected; with "greeting" in any case the reset is
                    // skipped.
                    if (!landingPage.equals("GREETING", ignoreCase = true)) {     //Checking for landing page
                        /*
                         * Select the landing page again so that leaving this screen does not keep it as last_active_screen
                         */
                        val selIndex =
                            mPrefs.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION)
                        MenuDrawer.setSelectedIndex(selIndex)
                        Utility.setActiveScreenPosition(this, selIndex)
                        isActivityPerformed = true
                    }
                    finish()
                } else {
                    mMenuDrawer!!.closeMenu()
                }
                return true
            }

            KeyEvent.KEYCODE_HOME -> {
                /* Exit the app unless the exit dialog is shown */
                if (!showExitDialog()) {
                    exitApp()
                }
            }

            else -> {}
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // The binding must exist before setMenuDrawer, because its root view is what the drawer
        // wraps.
        binding = NewFeedsHomeLayoutBinding.inflate(layoutInflater)
        super.setMenuDrawer(binding.root)

        this._instance = SoftReference(this)
        mPrefs = PulsePreferencesUtility.get(this)

        landingPage = mPrefs.getString("domain_landing_page", "D")
        binding.teamFilter.root.hide()

        // The toolbar is attached to the header view of the inflated layout, so it is built only
        // after binding.
        headerBar = MAToolBar(this._instance.get() as AppCompatActivity, binding.headerBarFeed)

        Cache.tempComment = null

        // The search bar is shown and themed only when module search is allowed; otherwise it
        // keeps its layout state.
        if (KUtility.canDoModuleSearch(binding.searchBarToolBar, this)) {
            binding.searchBarToolBar.show()
            MAThemeUtil.setViewThemeDarkBackground(binding.searchBarToolBar)
            MAThemeUtil.setSearchBtnTheme(binding.searchBtn.searchContainer)
            binding.searchBtn.searchContainer.setOnClickListener { v -> onClick(v) }
            headerBar.setSearchBar(this)
        }

        KUtility.setPostPromotionView(binding.searchBtn.postPromotionView, this._instance.get()!! as Context)

        val btn = binding.composeLayout.composeBtn
        Utility.setComposeBtnColor(this._instance.get() as Context, btn)

        headerBar.setActivityName("", this._instance.get() as AppCompatActivity, false, false, true)
        // Restores the saved filter position, defaulting to 0 when none was stored.
        selFilter = mPrefs.getInt("GREETING_SELECTED_POS", 0)

        // Clearing both the toolbar actions and iconList keeps the list in step with the icons
        // added below.
        headerBar.removeAllActionViews()
        iconList.clear()

        headerBar.setActivityName(ConfigurationCache.GreetingsLabel, this._instance.get() as AppCompatActivity, false, false, true)

        if (headerBar.setWhatsNewIcon(
                this._instance.get() as View.OnClickListener,
                Cache.allUnreadNotifyCount,
                MAConversationCache.convUnreadCount
            )
        ){
            iconList.add("Chat")
        }
        if ( headerBar.showNotificationIcon(this._instance.get() as BaseActivity)){
            iconList.add("NOTIFICATION")
        }
        // Example: with "Chat" and "NOTIFICATION" shown, the size is 2, so universal items are
        // added when Solr search is on; addUniversalMenuItems fills moreList, which showMoreDialog
        // then receives.
        if (iconList.size < 3 && ConfigurationCache.isSolrBaseSearch) {
            val moreList: ArrayList<HeaderIconModel> = ArrayList()
            HeaderIconUtility.addUniversalMenuItems(iconList, moreList, "", "", this)
            HeaderIconUtility.showMoreDialog(moreList, headerBar, this._instance.get()!! as BaseActivity)
        }
        // The spread turns the returned array into a list; the false argument is what
        // distinguishes this list from the one built in onMoreClick.
        shareActions = ArrayList(
            listOf(
                *Utility.getAppsRelatedShareActions(
                    this._instance.get() as Context,
                    "Greetings", false
                )
            )
        )

        if (shareActions.isEmpty()) {
            binding.composeLayout.composeBtn.hide()
        } else {
            // The compose button uses this activity's onTouch, which opens the compose dialog on
            // release instead of a click listener.
            binding.composeLayout.composeBtn.setOnTouchListener(this._instance.get() as View.OnTouchListener)
        }

        // The feed fragment is placed before a pending intent is handled, so the screen opened
        // from the intent has the feed beneath it.
        showAllPostFragment()

        openScreenFromPendingIntent(intent)
    }

    fun showAllPostFragment() {
        // Reuses an existing tagged fragment so its state survives; otherwise a new
        // AllGreetingFeedFragment is created.
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag("AllPostFragment")

        if (fragment == null) {
            fragment = AllGreetingFeedFragment.getInstance()
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.feedFragmentContainer.id, fragment, "AllPostFragment")
            .commit()
        // The cast assumes the fragment under this tag is a BaseGreetingFeedFragment; resetting
        // gotEmpty and calling setListData(false) reload its list each time the feed is shown.
        val feedFragment = fragment as BaseGreetingFeedFragment
        feedFragment.gotEmpty = false
        feedFragment.setListData(false)
    }

    override fun handleUI(msg: Message) {
        // Messages go only to an added feed fragment and super is not called, so with no fragment
        // the message is dropped.
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag("AllPostFragment")
        if (fragment != null && fragment.isAdded && fragment is BaseGreetingFeedFragment) {
            (fragment as BaseGreetingFeedFragment).handleUI(msg)
        }
    }

    /**
     * Gives callers a path to the base handleUI, which the override above never calls.
     */
    fun handleUiForSuper(msg: Message){
        super.handleUI(msg)
    }

    override fun isSearchUIEnable(enable: Boolean) {
        if (enable) {
            // commitAllowingStateLoss lets the swap happen even after state is saved; compose,
            // search bar and bottom navigation are hidden while search is shown.
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.feedFragmentContainer.id,
                    SearchCommonFragment(),
                    "SearchCommonFragment"
                ).commitAllowingStateLoss()
            binding.composeLayout.composeBtn.hide()
            binding.searchBarToolBar.hide()
            binding.bottomNavigationFeed.hide()
        } else {
            showAllPostFragment()
            headerBar.hideSearchIcon()
            // Uses the same rule as onMAMCreate, so a button hidden for lack of share actions is
            // not brought back.
            if (shareActions.isNotEmpty()) binding.composeLayout.composeBtn.show()
            binding.searchBarToolBar.show()
            binding.bottomNavigationFeed.show()
        }
    }

    override fun onClick(v: View) {
        if (v.id == binding.composeLayout.composeBtn.id) {
            // The compose button's tag must be an Int; only the action_add tag opens ShareScreen
            // with the greeting filter string.
            val value = v.tag as Int
            if (value == R.drawable.action_add) {
                val i = Intent(this, ShareScreen::class.java)
                i.putExtra("FILTER_STRING", getString(R.string.str_greeting))
                isActivityPerformed = true
                startActivity(i)
            }
        } else {
            super.onClick(v)
        }
    }

    override fun updateCounts() {
        // Posts message 2 with both arguments -133 through mHandler instead of updating directly,
        // so callers need not be on the handler's thread.
        val msg = mHandler.obtainMessage(2, -133, -133)
        mHandler.sendMessage(msg)
    }

    override fun showComposeBtn() {
        // Only alpha changes, so the button keeps its place and its touch listener while
        // invisible.
        binding.composeLayout.composeBtn.alpha = 1F
    }

    override fun hideComposeBtn() {
        binding.composeLayout.composeBtn.alpha = 0F
    }


    override fun onMAMResume() {
        super.onMAMResume()
        // Registered on resume and removed on pause, so count updates arrive only while the screen
        // is in the foreground.
        registerFeedCountListener(this._instance.get() as IUpdateFeedCountListener)
    }

    override fun onMAMPause() {
        super.onMAMPause()
        unRegisterFeedCountListener()
    }

    override fun updateWhatsNewChats() {
        //NO IMPLEMENTATION REQUIRED
    }

    override fun UIStale(msgType: Int) {
        when (msgType) {
            // Request types whose stale state is passed on to the handler
            8, 9, 44, 60, 68, 129, 135, 200, 201, 202, 203, 209, 216, 221, 323, 331, 332, 473, 514 -> {
                val msgList = mHandler.obtainMessage(1, msgType, 3)
                mHandler.sendMessage(msgList)
            }

            else -> super.UIStale(msgType)
        }
    }

    override fun cacheModified(transaction: MTransaction): MResponse {
        // The base handler always runs first; for types 63 and 84 only the counts are refreshed
        // and the base response is returned.
        val response = super.cacheModified(transaction)
        when (transaction.requestType) {
            63, 84 -> updateCounts()
            else -> {
                val fragment = supportFragmentManager.findFragmentByTag("AllPostFragment")
                if (fragment != null && fragment is BaseGreetingFeedFragment) {
                    // For other types, when the feed fragment is present, its response replaces
                    // the base one and must not be null.
                    return fragment.cacheModified(transaction)!!
                }
            }
        }
        return response!!
    }

    override fun onStart() {
        super.onStart()
        // The preference write, drawer check and push listener setup all run only when a menu
        // drawer exists.
        if (mMenuDrawer != null) {
            PulsePreferencesUtility.get(this)
                .edit()
                .putInt("last_active_screen", 1)
                .apply()

            val drawerState = mMenuDrawer!!.getDrawerState()
            // A drawer left opening or open, states 4 or 8, is closed when the screen becomes
            // visible again.
            if (drawerState == 4 || drawerState == 8) {
                mMenuDrawer!!.closeMenu()
            }

            if (PushService.isRunning) {
                val service = PushService.getPushService()
                service?.setGotIMListener(this)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The listener is cleared only if it is still this activity, so a screen that registered
        // later is left in place.
        if (PushService.getPushService()?.gotIMListener === this) PushService.getPushService()?.setGotIMListener(null)
    }

    override fun onMoreClick() {
        // The list is rebuilt on each click with true as the third argument, unlike the
        // shareActions list used by the button.
        val shareList =
            ArrayList(
                listOf(
                    *Utility.getAppsRelatedShareActions(
                        this._instance.get() as Context,
                        "Greetings", true
                    )
                )
            )
        Utility.openComposeDialog(this._instance.get() as Activity, shareList).show()
    }

    /**
     * Every event is consumed by returning true; for other views the base onTouch still runs
     * first.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (TextFormatter.viewId(v, "v", event, "event") == binding.composeLayout.composeBtn.id) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    TextFormatter.animateAlpha(0.5f, 1.0f, v)
                }

                // The dialog opens only when the release is on the compose button and the header
                // search is not active; performClick keeps the click reported.
                MotionEvent.ACTION_UP -> if (TextFormatter.touchedViewId(
                        1.0f,
                        0.5f,
                        v
                    ) == binding.composeLayout.composeBtn.id && !KUtility.isSearchActive(headerBar)
                ) {
                    Utility.openComposeDialog(
                        this._instance.get() as Activity,
                        shareActions
                    ).show()
                    v.performClick()
                }

                MotionEvent.ACTION_CANCEL -> {
                    TextFormatter.animateAlpha(1.0f, 0.5f, v)
                }
            }
        } else {
            super.onTouch(v, event)
        }
        return true
    }

    override fun searchItem(query: String) {
        // Guarded because the search bar can call back before onMAMCreate has built the toolbar.
        if (this::headerBar.isInitialized) {
            headerBar.setSearchQuery(query)
            searchOnServer(query)
        }
    }

    override fun filterQuery(query: String) {
        val fragment = supportFragmentManager.findFragmentByTag("SearchCommonFragment")
        if (fragment != null) {
            // Only a blank query, after trimming characters up to space, shows the recent list;
            // other text does nothing here.
            if (query.trim { it <= ' ' }.isEmpty()) (fragment as SearchCommonFragment).attacheRecent()
        }
    }

    override fun searchOnServer(query: String) {
        // Every submitted query is stored as a recent hint, even when no search fragment is shown
        // to run it.
        RecentCache.recentlySearchHints.add(query)
        Utility.hideKeyboard(this._instance.get() as Activity)
        val fragment = supportFragmentManager.findFragmentByTag("SearchCommonFragment")
        if (fragment != null) (fragment as SearchCommonFragment).doFilter(query)
    }

    override fun getHintText(): String {
        // The formatted hint, for example the search string filled with the greetings plural name,
        // is also written into filterEditText as text.
        var genericHint: String = TextFormatter.StringFormat(getString(R.string.str_search_in))
        genericHint = String.format(genericHint, ConfigurationCache.GreetingsPluralName)
        binding.searchBtn.filterEditText.setText(genericHint)
        return genericHint
    }

    override fun startActivity(intent: Intent) {
        var isLayoutCollapsed = false
        // Only ACTION_VIEW intents whose browser application id equals this app's package are
        // given to LinkifyWithMangoApps.
        if (TextFormatter.isIntentAction("intent", intent, Intent.ACTION_VIEW)) {
            val senderPackage = intent.getStringExtra("com.android.browser.application_id")
            if (TextUtils.equals(applicationContext.packageName, senderPackage)) { // link is from within the app
                val linkifyResponse =
                    LinkifyWithMangoApps(
                        this._instance.get() as Context,
                        intent
                    )
                isLayoutCollapsed = linkifyResponse.handleLinkifyText()
                if (isLayoutCollapsed) isActivityPerformed = true
            }
        }
        // If the link was handled inside the app, the system start is skipped; otherwise the
        // intent goes to the normal startActivity.
        if (!isLayoutCollapsed) super.startActivity(intent)
    }

    override fun handleListFilterActions(filterString: String) {
        // NO IMPLEMENTATION REQUIRED
    }

    override fun setFilterListActions(listString: String) {
        // NO IMPLEMENTATION REQUIRED
    }

    /**
     * filterListener routes list clicks here, so they are ignored on this screen.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // NO IMPLEMENTATION REQUIRED
    }


    override fun handleListFilterActions(pos: Int) {
        // NO IMPLEMENTATION REQUIRED
    }
}
