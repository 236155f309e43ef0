/*
 * Hosts the Recognition screen: a two-page ViewPager2 with the awards feed fragment at index 0 and
 * the leaderboard fragment at index 1, tabs, a search overlay, a compose button and push and
 * feed-count listeners. Cache results and handler messages arrive at the activity, and the listed
 * request types are routed to one of the two page fragments. The selected page is kept in
 * currentHeader, saved to preferences under "RECOGNITION_SELECTED_POS" and restored on the next
 * create. The UI, including headerBar and the adapter, is only built in onMAMCreate when the push
 * service exists, so later routing code checks isInitialized first.
 */
package com.ms.engage.ui.feed.recognition

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Message
import android.provider.Browser
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.Cache.RecentCache
import com.ms.engage.R
import com.ms.engage.callback.IPushNotifier
import com.ms.engage.callback.IUpdateFeedCountListener
import com.ms.engage.callback.SearchBarListener
import com.ms.engage.communication.PushService
import com.ms.engage.databinding.RecognitionViewBinding
import com.ms.engage.model.TextFormatter
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.LeaderboardParentFragment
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
import com.ms.engage.utils.setupViewPager
import com.ms.engage.utils.show
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.menudrawer.MenuDrawer
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.lang.ref.WeakReference
import java.util.Objects

open class RecognitionListView : EngageBaseActivity(), View.OnClickListener,
    IUpdateFeedCountListener, IPushNotifier, OnComposeActionTouch, SearchBarListener,
    RecentItemClick {

    companion object {
        /**
         * Matches index 0, the page where onMAMCreate adds the awards feed fragment first.
         */
        const val AWARDS = 0
    }

    /**
     * Set in onMAMCreate and used as the context for helpers and for listener registration.
     * Touching it before create throws, because it is lateinit.
     */
    private lateinit var activityRef: WeakReference<RecognitionListView>

    /**
     * Index of the selected pager page. It starts from the saved preference, may be overridden by
     * the "header_pos" extra, and is then kept current by the page-change callback.
     */
    var currentHeader :Int = 0
    var selectedFilterPosition = 0
    /**
     * Set by makeActivityPerfromed and cleared on resume and on service start. While it is true,
     * onMAMPause does not set isActivityPerformed itself.
     */
    var isKeyPressed: Boolean = false
    var isUpdating: Boolean = false

    private lateinit var mPrefs: SharedPreferences
    lateinit var viewPagerAdapter: ViewPagerAdapter
    var moreOptionsPopup: PopupWindow? = null
    lateinit var binding: RecognitionViewBinding
    lateinit var headerBar: MAToolBar

    var landingPage: String = ""
    var iconList: ArrayList<String> = arrayListOf()
    /**
     * Filled by updateUniversalComposeOptions. While it is empty, the compose button stays hidden.
     */
    private var composeOptions: ArrayList<String> = arrayListOf()

    /**
     * Saves the currently selected pager position so the same tab is restored when the
     * user returns to Recognition. A no-op when the adapter is not yet initialised.
     */
    private fun savePagerPosition() {
        if (!::viewPagerAdapter.isInitialized) return
        mPrefs.edit {
            // Read back as the default for currentHeader in onMAMCreate, so a saved value of 1
            // reopens the leaderboard tab.
            putInt("RECOGNITION_SELECTED_POS", binding.viewpager.currentItem)
        }
    }

    /**
     * Always false; the getter has no other branch.
     */
    val isFromLink : Boolean
        get() =false

    /**
     * Calls super first. For a routed request type, the page fragment's response replaces super's.
     * If the adapter is not built yet, or for type 63, super's response is returned. The final !!
     * throws if super returned null.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val response = super.cacheModified(transaction)

        when (transaction.requestType) {
            479, 480, 88, 99, 481, 482, 483, 7 -> {
                if (::viewPagerAdapter.isInitialized) {
                    val fragment = when (transaction.requestType) {
                        // createFragment returns the instance held in the adapter's list rather
                        // than a new one, so the same fragment shown in the pager gets the call.
                        // For example, type 481 falls to the else branch and reaches the
                        // leaderboard.
                        479, 480, 88, 99, 7 -> viewPagerAdapter.createFragment(0)
                        else -> viewPagerAdapter.createFragment(1)
                    }
                    return if (fragment is BaseRecognitionFeedListFragment) {
                        // A null result from the feed fragment becomes an empty MResponse.
                        fragment.cacheModified(transaction) ?: MResponse()
                    } else {
                        (fragment as LeaderboardParentFragment).cacheModified(transaction)
                    }
                }
            }
            63 -> updateCounts()
        }
        return response!!
    }


    /**
     * Keeps pages and titles in two parallel lists, so index i of each refers to the same page.
     * addFragment must be called for every page before the adapter is set on the pager.
     * createFragment returns the stored instance, which lets the activity reach a live page by its
     * index.
     */
    inner class ViewPagerAdapter(manager: FragmentActivity) : FragmentStateAdapter(manager) {
        private val fragments = ArrayList<Fragment>()
        private val titles = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Used by TabLayoutMediator to label the tabs. A position past the added pages throws
         * IndexOutOfBoundsException.
         */
        fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }


    /**
     * Called from onMAMResume, so the app bar and the tabs are fully expanded when the user
     * returns.
     */
    fun expandTabLayout() {
        binding.appBar.setExpanded(true, true)
    }


    /**
     * Only a blank query does anything here: trimming characters <= ' ' removes spaces and control
     * characters, and the search fragment then shows its recent list. Non-blank queries are
     * filtered in searchOnServer.
     */
    override fun filterQuery(searchQuery: String) {
        val searchFragment = supportFragmentManager.findFragmentByTag("SearchCommonFragment")
        if (searchFragment != null) {
            if (searchQuery.trim { it <= ' ' }.isEmpty()) {
                (searchFragment as SearchCommonFragment).attacheRecent()
            }
        }

    }

    /**
     * headerBar is only assigned in onMAMCreate when the push service exists, so callers check
     * this first.
     */
    fun isHeaderBarisInitialized(): Boolean {
        return ::headerBar.isInitialized
    }

    /**
     * Fills the localized "search in" template with the plural recognition name. The result is
     * written as the edit text's text as well as returned.
     */
    override fun getHintText(): String {
        val text = TextFormatter.formatText(this.getString(R.string.str_search_in))
        val hint = String.format(text, ConfigurationCache.RecognitionPluralName)
        binding.searchBtn.filterEditText.setText(hint)
        return hint
    }

    /**
     * Only pushType values 1, 3 and 5 are forwarded to updateNotificationList. A null or empty
     * map, a missing key or any other type value is ignored.
     */
    override fun gotPush(hm: HashMap<*, *>?) {
        Objects.toString(hm)
        if (hm != null && hm.size > 0) {
            if (hm.containsKey("pushType")) {
                val type = hm["pushType"] as Int?
                if (type != null && type == 1) {
                    updateNotificationList(type)
                } else if (type != null && type == 3) {
                    updateNotificationList(type)
                } else if (type != null && type == 5){
                    updateNotificationList(type)
                }
            }
        }
    }


    /**
     * Only what == 1 with a listed arg1 is routed: 479, 480, 88, 99 and 7 go to page 0, while 481,
     * 482 and 483 go to page 1. A routed message reaches its fragment only while that fragment is
     * visible and is otherwise dropped without calling super. If the adapter is not built, it
     * returns at once.
     */
    override fun handleUI(message: Message) {
        if (message.what == 1) {
            when (message.arg1) {
                479, 480, 88, 481, 482, 483, 7, 99 -> {
                    if (!::viewPagerAdapter.isInitialized) return
                    val fragment = when (message.arg1) {
                        479, 480, 88, 99, 7 -> viewPagerAdapter.createFragment(0)
                        else -> viewPagerAdapter.createFragment(1)
                    }
                    if (fragment.isVisible) {
                        if (fragment is BaseRecognitionFeedListFragment) {
                            fragment.handleUI(message)
                        } else {
                            (fragment as LeaderboardParentFragment).handleUI(message)
                        }
                    }
                }
                else -> {
                    super.handleUI(message)
                }
            }
        }
        else {
            super.handleUI(message)
        }
    }

    /**
     * Lets a fragment reach the base class's handling directly, skipping this activity's routing.
     * superHandleUI does the same.
     */
    fun handleUIinParent(handleMsg: Message?) {
        super.handleUI(handleMsg)
    }


    override fun hideComposeBtn() {
        // Alpha is set to 0 as well as hidden; showComposeBtn puts it back to 1.
        binding.compose.composeBtn.alpha=0.0f
        binding.compose.composeBtn.hide()
    }

    /**
     * When enabled, it replaces the container with a new SearchCommonFragment tagged
     * "SearchCommonFragment", the tag that filterQuery and searchOnServer look up. The pager,
     * tabs, compose button and bars are then hidden. commitAllowingStateLoss allows the commit
     * even after state is saved. When disabled, headerBar must be initialised, and the compose
     * button returns only if options exist.
     */
    override fun isSearchUIEnable(isVisible: Boolean) {
        if (isVisible) {
            binding.recognitionContainer.show()
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.recognitionContainer.id,
                    SearchCommonFragment(),
                    "SearchCommonFragment"
                )
                .commitAllowingStateLoss()
            binding.tabLayout.tabs.hide()
            binding.viewpager.hide()
            hideComposeBtn()
            binding.searchBarToolBar.hide()
            binding.bottomNavigation.hide()
        } else {
            headerBar.hideSearchIcon()
            binding.recognitionContainer.hide()
            binding.viewpager.show()
            binding.tabLayout.tabs.show()
            if (composeOptions.isNotEmpty())
                showComposeBtn()
            binding.bottomNavigation.show()
            binding.searchBarToolBar.show()
        }
    }

    /**
     * Marks the exit as deliberate, so onMAMPause does not treat it as an outside leave.
     */
    fun makeActivityPerfromed() {
        isKeyPressed = true
        isActivityPerformed = true

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens ShareScreen with the give-award filter string.
            R.id.image_action_btn -> {
                val intent = Intent(activityRef.get(), ShareScreen::class.java)
                intent.putExtra("FILTER_STRING", getString(R.string.str_give_an_award))
                isActivityPerformed = true
                startActivity(intent)
            }
            // The click is consumed and nothing is done.
            R.id.sort_action ->{
            }
            else -> {
                super.onClick(v)
            }
        }
    }


    @SuppressLint("MissingSuperCall")
    @Suppress("DEPRECATION")
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is passed to the parent first. With a drawer whose state is neither 4 nor 8, the
        // activity finishes; otherwise the drawer is closed. Both cases return true. Without a
        // drawer, super handles back.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (parent != null) {
                parent.onKeyDown(keyCode, event)
            }
            if (mMenuDrawer != null) {
                val drawerState = mMenuDrawer.drawerState
                if (drawerState != 4 && drawerState != 8) {
                    // This local copy shadows the mPrefs field; both come from
                    // PulsePreferencesUtility.
                    val mPrefs = PulsePreferencesUtility.get(activityRef.get()!!)
                    val landingPageType = mPrefs.getString("domain_landing_page", "D")
                    // Unless the landing page is "AWARD", the menu selection is reset to the saved
                    // landing index before finishing, and the tab is saved.
                    if (!landingPageType.equals("AWARD", ignoreCase = true)
                    ) {
                        val position = mPrefs.getInt(
                            "landing_page_index",
                            Constants.DEFAULT_MODEL_POSITION
                        )
                        MenuDrawer.setSelectedIndex(position)
                        Utility.setActiveScreenPosition(activityRef.get(), position)


                        // Save the current tab before leaving
                        savePagerPosition()
                        makeActivityPerfromed()
                    }
                    finish()
                } else {
                    mMenuDrawer.closeMenu()
                }
                return true
            }

        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Forwards only to a visible feed fragment on the current page. selView must not be null in
     * that case, and the adapter must already be built.
     */
    fun onLongRecyclerItem( selView:View?, position:Int)
    {
        val fragment = viewPagerAdapter.createFragment(binding.viewpager.currentItem)
        if(fragment.isVisible && fragment is BaseRecognitionFeedListFragment)
            (fragment as BaseRecognitionFeedListFragment).onLongRecyclerItem(selView!!,position)
    }

    @SuppressLint("MissingSuperCall")
    override fun onMAMCreate(icicle: Bundle?) {
        super.onMAMCreate(icicle)
        binding = RecognitionViewBinding.inflate(layoutInflater)
        mPrefs = PulsePreferencesUtility.get(this)
        activityRef = WeakReference(this)
        landingPage = mPrefs.getString("domain_landing_page", "D") ?: ""
        currentHeader = mPrefs.getInt("RECOGNITION_SELECTED_POS", 0)

        if (PushService.getPushService() != null) {
            // With bottom navigation or a side-navigation launch, the content is placed inside the
            // menu drawer; otherwise it is set plainly.
            if (BaseActivity.isBottomNavigationOn || intent.hasExtra("from_side_navigation")) {
                super.setMenuDrawer(binding.root)
            }else
            {
                setContentView(binding.root)
            }
            val activityIntent = intent
            val extras = activityIntent.extras
            // With no extras, finish() is called, but the rest of this method still runs, because
            // finish does not return early.
            if (extras != null) {
                openScreenFromPendingIntent(activityIntent)
                if (extras.containsKey("header_pos")) {
                    // An explicit "header_pos" extra wins over the saved tab.
                    currentHeader = extras.getInt("header_pos")
                }

            } else {
                makeActivityPerfromed()
                finish()
            }

            updateUniversalComposeOptions()

            if (KUtility.canDoModuleSearch(binding.searchBarToolBar, this)) {
                binding.searchBarToolBar.show()
                MAThemeUtil.setViewThemeDarkBackground(binding.searchBarToolBar)
                MAThemeUtil.setSearchBtnTheme(binding.searchBtn.searchContainer)
                binding.searchBtn.searchContainer.setOnClickListener {
                    isSearchUIEnable(true)
                }
            }


            KUtility.setPostPromotionView(binding.searchBtn.postPromotionView, activityRef.get()!!)
            headerBar = MAToolBar(activityRef.get(), binding.headerBar)
            headerBar.setSearchBar(this)
            headerBar.removeAllActionViews()
            iconList.clear()


            headerBar.setActivityName(ConfigurationCache.RecognitionLabel, activityRef.get(), false, false,true)
            if (headerBar.setWhatsNewIcon(
                    activityRef.get(),
                    Cache.allUnreadNotifyCount,
                    MAConversationCache.convUnreadCount
                )
            ) {
                iconList.add("Chat")
            }

            if (headerBar.showNotificationIcon(activityRef.get())) {
                iconList.add("NOTIFICATION")
            }

            // Extra universal menu items go to an overflow dialog only when fewer than three
            // header icons were added and Solr-based search is on.
            if (iconList.size < 3 && ConfigurationCache.isSolrBaseSearch) {
                val overflowSize = iconList.size
                val mHeaderOverflowIconList = ArrayList<HeaderIconModel>()

                HeaderIconUtility.addUniversalMenuItems(iconList, mHeaderOverflowIconList, "", "",this)
                HeaderIconUtility.showMoreDialog(mHeaderOverflowIconList, headerBar, this)
            }



            if (parent != null) {
                supportActionBar?.hide()
            }
            // A limit of 1 keeps the neighbouring page created, so with two pages both fragments
            // stay alive.
            binding.viewpager.offscreenPageLimit = 1

            // The same empty bundle is given to both fragments as their arguments.
            val bundle = Bundle()
            val recognitionFeedListViewFragment : Fragment = RecognitionFeedListViewFragment()
            recognitionFeedListViewFragment.arguments = bundle
            val leaderboardParentFragment : Fragment = LeaderboardParentFragment()
            leaderboardParentFragment.arguments = bundle
            MAThemeUtil.setTabLayoutColor(this,binding.tabLayout.tabs)
            binding.viewpager.setupViewPager()
            val adapter = ViewPagerAdapter(activityRef.get()!!)
            adapter.addFragment(recognitionFeedListViewFragment, getString(R.string.str_awards))
            adapter.addFragment(leaderboardParentFragment, getString(R.string.str_leaderboard))

            binding.viewpager.adapter = adapter
            // Registered before currentItem is set, so the initial selection also updates
            // currentHeader.
            binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentHeader = position
                }
            })
            // The adapter field is assigned after this, so savePagerPosition and the routing code
            // see it only once the pager is set up.
            binding.viewpager.currentItem=currentHeader
            viewPagerAdapter = adapter
            // The label lambda reads viewPagerAdapter, which was assigned on the line above
            // attach.
            TabLayoutMediator(
                 binding.tabLayout.tabs, binding.viewpager
            ) { tab, position -> tab.text = viewPagerAdapter.getPageTitle(position) }.attach()
            // The button appears only for a side-navigation launch with compose options. Its
            // touches go to onTouch through activityRef.
            if (intent.hasExtra("from_side_navigation") && composeOptions.isNotEmpty()) {
                binding.compose.composeBtn.show()
                Utility.setComposeBtnColor(activityRef.get(), binding.compose.composeBtn)
                binding.compose.composeBtn.setOnTouchListener(activityRef.get())
            } else {
                binding.compose.composeBtn.hide()
            }
        } else {
            openScreenFromPendingIntent(intent)
        }
    }

    override fun onMAMDestroy() {
        toString()
        // Save the selected tab before the activity is destroyed
        savePagerPosition()
        // Saving before super keeps the tab choice even when the activity closes without going
        // through back.
        super.onMAMDestroy()
    }

    override fun onMAMPause() {
        // Detaches the IM listener and, below, the feed-count listener; onMAMResume and onStart
        // register them again.
        val service = PushService.getPushService()
        if (service != null) {
            service.setGotIMListener(null)
        }
        // When hosted inside a parent and not left through back or home, the leave is still
        // flagged as performed.
        if (!isKeyPressed && parent != null) {
            isActivityPerformed = true
        }
        unRegisterFeedCountListener()
        super.onMAMPause()

    }

    /**
     * isKeyPressed is cleared before super, so each new pause starts from a fresh state.
     */
    override fun onMAMResume() {
        isKeyPressed = false
        super.onMAMResume()
        registerFeedCountListener(activityRef.get())
        expandTabLayout()
    }

    /**
     * Builds share actions with the flag set to true, while updateUniversalComposeOptions passes
     * false, and shows them in a compose dialog.
     */
    override fun onMoreClick() {
        val actionList = Utility.getAppsRelatedShareActions(
            activityRef.get(),
            "Recognition",
            true
        )
        Utility.openComposeDialog(activityRef.get(),ArrayList(actionList.toList())).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only home goes to super; every other item is consumed by returning true.
        return if (item.itemId == android.R.id.home) {
            makeActivityPerfromed()
            super.onOptionsItemSelected(item)
        } else true
    }

    override fun onServiceStartCompleted() {
        super.onServiceStartCompleted()
        isKeyPressed = false
    }

    override fun onStart() {
        super.onStart()
        // The push notifier and IM listener are registered only while the service is running.
        // onStop unregisters the notifier and the count listener.
        if (PushService.isRunning) {
            val service = PushService.getPushService()
            if (service != null) {
                service.registerPushNotifier(activityRef.get())
                service.setGotIMListener(activityRef.get())

            }
            registerFeedCountListener(activityRef.get())
        }
    }

    override fun onStop() {
        super.onStop()
        val pushService = PushService.getPushService()
        if (pushService != null) {
            pushService.unRegisterPushNotifier(this)
            unRegisterFeedCountListener()
        }

    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == binding.compose.composeBtn.id) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    TextFormatter.animateAlpha(0.5f, 1.0f, v)
                }
                MotionEvent.ACTION_UP -> {
                    when (TextFormatter.animateAlphaAndGetId(1f, 0.5f, v)) {

                        binding.compose.composeBtn.id -> if(!KUtility.isSearchActive(headerBar)) {
                            Utility.openComposeDialog(activityRef.get(),composeOptions).show()
                        }

                        else ->{
                        }
                    }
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


    override fun refreshView() {
        if (::viewPagerAdapter.isInitialized) {
            // Calls onResume directly on the current page's stored fragment, then lets super
            // refresh.
            val recognitionFeedListViewFragment = viewPagerAdapter.createFragment(binding.viewpager.currentItem)
            recognitionFeedListViewFragment.onResume()
        }

        super.refreshView()
    }

    override fun searchItem(searchKey: String) {
        // Does nothing before headerBar exists. Otherwise it shows the query in the bar and runs
        // the search.
        if (::headerBar.isInitialized) {
            headerBar.setSearchQuery(searchKey)
            searchOnServer(searchKey)
        }
    }

    override fun searchOnServer(query: String) {
        // The query is stored in the recent hints even when no search fragment is present.
        RecentCache.recentlySearchHints.add(query)
        Utility.hideKeyboard(activityRef.get())
        val fragment = supportFragmentManager.findFragmentByTag("SearchCommonFragment")
        if (fragment != null) {
            (fragment as SearchCommonFragment).doFilter(query)
        }
    }
    override fun showComposeBtn() {
        binding.compose.composeBtn.alpha=1.0f
        binding.compose.composeBtn.show()
    }

    override fun startActivity(intent: Intent) {
        var isAppOnTop = false
        // A VIEW intent tagged with this app's own package id is offered to LinkifyWithMangoApps
        // first. If it is handled inside the app, nothing external is started and
        // isActivityPerformed is set. Any other intent is started only while activityRef still
        // holds the activity.
        if (Intent.ACTION_VIEW == intent.action) {
            val packageName =
                intent.getStringExtra(Browser.EXTRA_APPLICATION_ID)
            if (TextUtils.equals(applicationContext.packageName, packageName)) {
                isAppOnTop = LinkifyWithMangoApps(activityRef.get(), intent).handleLinkifyText()
                if (isAppOnTop) isActivityPerformed = true
            }
        }
        if (!isAppOnTop) {
            if (activityRef.get() != null)
                super.startActivity(intent)
        }
    }


    fun superHandleUI(returnMsg: Message?) {
        super.handleUI(returnMsg)
    }

    override fun updateCounts() {
        // Posts what = 2 with both args -133. Because what is not 1, handleUI passes it straight
        // to super.
        mHandler.sendMessage(
            mHandler.obtainMessage(
                2,
                -133,
                -133
            )
        )
    }

    override fun updateWhatsNewChats() {
    }
    /**
     * Rebuilds the compose options from the share actions. It only hides the button when the list
     * is empty; showing it is left to onMAMCreate and isSearchUIEnable.
     */
    fun updateUniversalComposeOptions()
    {
        val actionList = Utility.getAppsRelatedShareActions(activityRef.get(),"Recognition",false)
        composeOptions = ArrayList(actionList.toList())
        if (composeOptions.isEmpty()) binding.compose.composeBtn.hide()
    }

}
