/*
 * Runs a questions feed screen that shows four filtered question lists (all, answered, unanswered,
 * pinned) as ViewPager2 tabs and swaps them out for a search fragment while search is active.
 * onMAMCreate must run first: it builds the binding, toolbar, compose actions and pager, and most
 * other methods read that state. The chosen tab is stored under "QUESTION_SELECTED_POS" and
 * restored on the next launch. Cache changes, handler messages and long presses are passed on to
 * the fragment of the current tab. Search, compose, rating-prompt and filter-popup actions arrive
 * through the listener interfaces and onClick.
 */
package com.ms.engage.ui.feed.questions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.provider.Browser
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.R
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.Cache.RecentCache
import com.ms.engage.callback.IUpdateFeedCountListener
import com.ms.engage.callback.SearchBarListener
import com.ms.engage.communication.PushService
import com.ms.engage.databinding.NewFeedsHomeLayoutBinding
import com.ms.engage.databinding.PinnedFilterLayoutBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.MoreOptionsAdapter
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
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.setupViewPager
import com.ms.engage.utils.show
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.RelativePopupWindow
import com.ms.engage.widget.menudrawer.ColorDrawable
import com.ms.engage.widget.menudrawer.MenuDrawer
import java.lang.ref.SoftReference
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Acts as the feed count, compose touch, search bar and recent item callback for the screen, so
 * toolbar, push and search components call back into it directly.
 */
class QuestionsActivity : EngageBaseActivity(), IUpdateFeedCountListener,
    OnComposeActionTouch, SearchBarListener, RecentItemClick {

    companion object {
        const val SHOW_ALL = 1
    }
    
    /**
     * Assigned in onMAMCreate; every view access below goes through it, so no method that touches
     * views may run before creation.
     */
    lateinit var binding: NewFeedsHomeLayoutBinding
    /**
     * Most calls reach the activity through this reference rather than through this; startActivity
     * launches nothing once it has been cleared.
     */
    private lateinit var activityRef: SoftReference<QuestionsActivity>
    private lateinit var prefs: SharedPreferences
    /**
     * Read from "domain_landing_page" in onMAMCreate; the back key restores the stored menu index
     * unless it equals "QUESTION", ignoring case.
     */
    lateinit var landingPage: String

    var isUpdating = false
    /**
     * Looks up the platform status bar height resource on first access and falls back to 0 when
     * the resource id is not found.
     */
    val statusBarHeight: Int by lazy {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
    /**
     * Holds one string resource id per tab, so its size of 4 sets the tab count; the pager adapter
     * keeps this same array, so ids written after the adapter is built still show up in its
     * titles.
     */
    private val filterOptions = IntArray(4)
    /**
     * Index of the current tab, kept in step with the pager and with the "QUESTION_SELECTED_POS"
     * preference.
     */
    var selectedFilterPosition: Int = 0
    /**
     * The filter popup while it is showing; its dismiss listener sets it back to null.
     */
    var pw: RelativePopupWindow? = null
    lateinit var viewPagerAdapter: ViewPagerAdapter
    lateinit var headerBar: MAToolBar

    lateinit var currentServer: String
    /**
     * Names of the header icons that were actually shown; setUpHeaderIcons counts them to decide
     * whether to add the more menu.
     */
    var iconList= ArrayList<String>()

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = NewFeedsHomeLayoutBinding.inflate(layoutInflater)
        // The drawer is attached to the inflated root, so mMenuDrawer, which onKeyDown and onStart
        // read, is set up from here.
        super.setMenuDrawer(binding.root)
        activityRef = SoftReference(this)
        prefs = PulsePreferencesUtility.get(this)
        val defaultLandingPage = prefs.getString("domain_landing_page", "D")
        landingPage = defaultLandingPage ?: ""
        val version = prefs.getString("mangoapps_current_version", "0.0")
        currentServer = version ?: ""

        currentServer.compareTo("12.92")
        // The team filter bar is not used on this screen.
        binding.teamFilter.root.hide()

        // Restores the last tab, 0 (all questions) when nothing was saved; the pager jumps to it
        // once the adapter and mediator are attached.
        selectedFilterPosition = prefs.getInt("QUESTION_SELECTED_POS", 0)
        
        // Initialize Toolbar
        headerBar = MAToolBar(activityRef.get() as AppCompatActivity?, binding.headerBarFeed)
        binding.searchBarToolBar.show()
        MAThemeUtil.setViewThemeDarkBackground(binding.searchBarToolBar)
        MAThemeUtil.setSearchBtnTheme(binding.searchBtn.searchContainer)
        // Clicking the search container only applies its theme again; the search itself is driven
        // through the toolbar's search bar listener.
        binding.searchBtn.searchContainer.setOnClickListener(View.OnClickListener { MAThemeUtil.setSearchBtnTheme(binding.searchBtn.searchContainer) })
        headerBar.setSearchBar(this)
        KUtility.setPostPromotionView(binding.searchBtn.postPromotionView, activityRef.get()!!)
        Utility.setComposeBtnColor(activityRef.get() as Context?, binding.composeLayout.composeBtn)
        setUpHeaderIcons()
        val appsRelatedShareActions = Utility.getAppsRelatedShareActions(activityRef.get() as Context?, "Questions", false)
        // Copies the compose actions into a mutable list; when it is empty the compose button
        // stays hidden here and in isSearchUIEnable.
        shareActions=ArrayList(listOf(*appsRelatedShareActions))

        if (shareActions.isEmpty()) {
            binding.composeLayout.composeBtn.hide()
        } else {
            binding.composeLayout.composeBtn.setOnTouchListener(this)
        }
        binding.tabsLayout.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        MAThemeUtil.setTabLayoutColor(this@QuestionsActivity, binding.tabsLayout.tabs)
        binding.tabsLayout.tabs.show()

        // The adapter is created before filterOptions is filled, which works only because it
        // shares the array rather than copying it; getPageTitle reads the ids later, when the
        // mediator asks for them.
        viewPagerAdapter = ViewPagerAdapter(activityRef.get()!! as FragmentActivity, filterOptions)
        binding.viewpager.show()
        binding.feedFragmentContainer.hide()
        // A limit of 4 covers every page of the 4-item adapter, so switching tabs does not destroy
        // and rebuild the other lists.
        binding.viewpager.offscreenPageLimit = 4
        filterOptions[0] = R.string.str_all_questions // All
        filterOptions[1] = R.string.str_answered_questions // answered
        filterOptions[2] = R.string.str_unanswered_questions // unanswered
        filterOptions[3] = R.string.str_pinned_questions // pinned
        binding.viewpager.adapter = viewPagerAdapter
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // Saves each newly selected tab and expands the app bar so the tabs come back into
            // view after the list has scrolled them away.
            override fun onPageSelected(position: Int) {
                if (getCurrentFragment() != null) {
                    val editor: SharedPreferences.Editor = PulsePreferencesUtility.get(this@QuestionsActivity).edit()
                    editor.putInt("QUESTION_SELECTED_POS", position)

                    selectedFilterPosition = position
                    editor.apply()
                    expandTabLayout()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Tab labels come from the adapter's getPageTitle, so the tabs follow the order of
        // filterOptions.
        TabLayoutMediator(binding.tabsLayout.tabs, binding.viewpager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = viewPagerAdapter.getPageTitle(position)

        }).attach()
        // Set after attach() so the mediator selects the tab that matches the restored page.
        binding.viewpager.currentItem = selectedFilterPosition
        binding.viewpager.setupViewPager()
        // Handles the launching intent last, after the pager and toolbar it may depend on exist.
        openScreenFromPendingIntent(intent)
    }

    /**
     * Removes all action views and clears iconList before adding icons again, so repeat calls do
     * not stack duplicates. The chat and notification icons are added only when the toolbar
     * reports that it showed them. With fewer than 3 recorded icons and Solr-based search on, the
     * more menu is added with an empty model list.
     */
    fun setUpHeaderIcons() {
        headerBar.removeAllActionViews()
        iconList.clear()
        headerBar.setActivityName(ConfigurationCache.QuestionLabel, activityRef.get() as AppCompatActivity?, false,false,true)
        if (headerBar.setWhatsNewIcon(activityRef.get() as View.OnClickListener?, Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount)) iconList.add("Chat")

        if (headerBar.showNotificationIcon(activityRef.get() as BaseActivity?)) iconList.add("NOTIFICATION")

        if (iconList.size < 3 && ConfigurationCache.isSolrBaseSearch) {
            val moreIconData = arrayListOf<HeaderIconModel>()

            HeaderIconUtility.showMoreDialog(moreIconData, headerBar, this)
        }
    }

    /**
     * Request types 63 and 84 only trigger a count refresh and return the base response. Any other
     * type goes to the current tab's fragment when it has a view, and that fragment's response
     * replaces the base one. The isInitialized check is needed because getCurrentFragment reads
     * viewPagerAdapter, which does not exist until onMAMCreate has set it.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val response = super.cacheModified(transaction)
        when (transaction.requestType) {
            63 -> {
                updateCounts()
            }
            84 -> {
                updateCounts()
            }
            else -> {
                if (::viewPagerAdapter.isInitialized) {
                    val currentFragment: Fragment? = getCurrentFragment()
                    if (currentFragment != null && currentFragment is  BaseQuestionsFeedListFragment) {
                        if ( currentFragment.view != null) {
                            val parentResponse =  currentFragment.cacheModified(transaction)
                            return parentResponse!!
                        }
                    }
                }
            }
        }
        return response!!
    }

    /**
     * Posts message what 2 with both args -133 to the base handler; the handler's message ends up
     * in handleUI, which this class sends to the current fragment.
     */
    override fun updateCounts() {
        val msg = mHandler.obtainMessage(2, -133, -133)
        mHandler.sendMessage(msg)
    }

    override fun updateWhatsNewChats() {}

    /**
     * Clears the logged-in flag and stops auto refresh. It marks both feed refresh requests as not
     * sent, so they can be sent again, then closes with RESULT_CANCELED.
     */
    override fun exitApp() {
        val editor: SharedPreferences.Editor = PulsePreferencesUtility.get(this).edit()
        editor.putBoolean("last_logged_in", false)
        editor.apply()
        isActivityPerformed = true
        stopAutoRefreshThread()
        Cache.refreshFeedsRequestNotSent = true
        Cache.refreshUnreadFeedsRequestNotSent = true
        setResult(RESULT_CANCELED)
        finish()
    }

    fun expandTabLayout() {
        binding.appBar.setExpanded(true, true)
    }

    /**
     * Only an empty query after trimming does anything: it shows the search fragment's recent list
     * again. Non-empty text is left to searchOnServer. Trimming with it <= ' ' removes spaces and
     * control characters, so a query of only spaces counts as empty.
     */
    override fun filterQuery(searchQuery: String) {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag("SearchCommonFragment")
        if (fragment != null) {

            val str = searchQuery.trim { it <= ' ' }
            if (str.isEmpty()) {
                (fragment as SearchCommonFragment).attacheRecent()
            }
        }
    }

    /**
     * Looks up the fragment the pager has attached for the current tab, falling back to the
     * adapter's per-position cache when none is attached yet.
     */
    fun getCurrentFragment(): Fragment? {
        // FragmentStateAdapter tags the fragments it attaches "f" plus the item id, and the item
        // id defaults to the position, so tab 2 is found under "f2".
        return supportFragmentManager.findFragmentByTag("f" + binding.viewpager.currentItem)
            ?: viewPagerAdapter.createFragment(binding.viewpager.currentItem)
    }

    /**
     * Builds the hint from the plural question label, for example str_search_in formatted with
     * that label. When Solr search is available it uses the full network hint instead. It also
     * writes the hint into the search button's text field.
     */
    override fun getHintText(): String {
        val query = ConfigurationCache.QuestionPluralName
        var textToSearch = String.format(getString(R.string.str_search_in), query)
        if (KUtility.canDoSolrSearch(activityRef.get()!!)) {
            textToSearch = getString(R.string.str_search_in_full_nw)
        }
        binding.searchBtn.filterEditText.setText(textToSearch)
        return textToSearch
    }

    private val itemClickListener = AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, pos: Int, _: Long -> handleListFilterActions(pos) }

    /**
     * Does nothing when the tapped row is already selected. Otherwise it stores the position and
     * moves the pager, and the pager's own page callback stores the same value again. The fragment
     * is refreshed only when it has a view. Its last refresh value is cleared first when a team
     * filter is set, so teamChangeRefresh reloads from the start.
     */
    fun handleListFilterActions(position: Int) {
        if (selectedFilterPosition != position) {
            selectedFilterPosition = position
            val editor: SharedPreferences.Editor = PulsePreferencesUtility.get(this).edit()
            editor.putInt("QUESTION_SELECTED_POS", position)

            selectedFilterPosition = position
            editor.apply()
            headerBar.hideProgressLoaderInUI()
            binding.viewpager.currentItem = position

            val fragment: Fragment? = getCurrentFragment()

            if (fragment != null && fragment is BaseQuestionsFeedListFragment && fragment.view != null) {

                (fragment).updateUI()
                if (Cache.selectedFilterTeam.isNotEmpty()) {

                    (fragment).setLastRefresh("")
                }
                (fragment).teamChangeRefresh()
            }

        }
    }

    /**
     * Back closes the drawer if it is opening or open. Otherwise it resets the menu selection to
     * the stored landing page index, unless this screen is the landing page, and finishes. Home
     * exits when showExitDialog returns false and then still falls through to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // -1 stands for a missing drawer, so it never matches the open states below.
                val dState = if (mMenuDrawer != null) mMenuDrawer.drawerState else -1
                // drawer is opening or open
                if (dState == 4 || dState == 8) {
                    mMenuDrawer.closeMenu()
                    return true
                }

                if (!landingPage.equals("QUESTION", ignoreCase = true)) {
                    val landingPage = prefs.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION)
                    MenuDrawer.setSelectedIndex(landingPage)
                    Utility.setActiveScreenPosition(this, landingPage)
                    isActivityPerformed = true
                }
                finish()
                return true
            }

            KeyEvent.KEYCODE_HOME -> {
                if (!showExitDialog()) {
                    exitApp()
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Hiding and showing go through alpha only, so the button keeps its place in the layout.
     */
    override fun hideComposeBtn() {
        binding.composeLayout.composeBtn.alpha = 0.0f
    }

    override fun showComposeBtn() {
        binding.composeLayout.composeBtn.alpha = 1.0f
    }

    /**
     * Asks for the share actions with true as the third argument, unlike the list built in
     * onMAMCreate, and opens the compose dialog with them.
     */
    override fun onMoreClick() {
        val shareActions = Utility.getAppsRelatedShareActions(activityRef.get() as Context?, "Questions", true)
        val shareAction = listOf(*shareActions)
        val al = ArrayList(shareAction)
      Utility.openComposeDialog(activityRef.get() as Activity?, al).show()
    }

    /**
     * Lets callers reach the base activity's message handling, which handleUI below otherwise
     * sends only to the current fragment.
     */
    fun handleUIinParent(msg: Message?) {
        super.handleUI(msg)
    }

    override fun handleUI(message: Message) {
        val currentFragment = getCurrentFragment() as? BaseQuestionsFeedListFragment
        currentFragment?.handleUI(message)
    }

    /**
     * Marks screen 1 as last active and closes a drawer left open, only when a drawer exists. It
     * becomes the push service's IM listener when the service is running, and onStop undoes this.
     */
    override fun onStart() {
        super.onStart()
        if (mMenuDrawer != null) {
            PulsePreferencesUtility.get(this).edit().putInt("last_active_screen", 1).apply()
            val dState = mMenuDrawer.drawerState
            // drawer is opening or open
            if (dState == 4 || dState == 8) {
                mMenuDrawer.closeMenu()
            }
            if (PushService.isRunning) {
                PushService.getPushService()?.setGotIMListener(this)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the listener only if it still points at this activity, so a listener set by
        // another screen is left in place.
        if (PushService.getPushService()?.gotIMListener === this) PushService.getPushService()?.setGotIMListener(null)
    }

    /**
     * Press and release fade the compose button between full and half opacity, with fillAfter
     * keeping the end state. Releasing opens the compose dialog unless search is active. Other
     * views go to the superclass, yet true is returned for all views, so the event is always
     * consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (v.id) {
            binding.composeLayout.composeBtn.id -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Set to pressed state
                        val alphaAnimation = AlphaAnimation(1.0f, 0.5f)
                        alphaAnimation.fillAfter = true
                        v.startAnimation(alphaAnimation)
                    }

                    MotionEvent.ACTION_UP -> {
                        val alphaAnimation = AlphaAnimation(0.5f, 1.0f)
                        alphaAnimation.fillAfter = true
                        v.startAnimation(alphaAnimation)
                        if (v.id == binding.composeLayout.composeBtn.id) {
                            if (KUtility.isSearchActive(headerBar)) return true
                            Utility.openComposeDialog(activityRef.get() as Activity?, shareActions).show()
                        }
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        val alphaAnimation = AlphaAnimation(0.5f, 1.0f)
                        alphaAnimation.fillAfter = true
                        v.startAnimation(alphaAnimation)
                    }
                }
            }
            else -> super.onTouch(v, event)
        }
        return true
    }

    /**
     * Sends the long press to the current tab's fragment once the adapter exists; selView must not
     * be null at that point.
     */
    fun onLongRecyclerItem(selView: View?, position: Int) {
        if (::viewPagerAdapter.isInitialized) {
            val currentFragment = getCurrentFragment() as? BaseQuestionsFeedListFragment
            currentFragment?.onLongRecyclerItem(selView!!, position)
        }
    }


    /**
     * Supplies one QuestionsFeedListViewFragment per filter option, using the IntArray shared with
     * the activity for both the item count and the tab titles.
     */
    inner class ViewPagerAdapter(fm: FragmentActivity?, listOpt: IntArray) : FragmentStateAdapter(fm!!) {
        private val options: IntArray = listOpt
        /**
         * Keyed by position so that createFragment and getCurrentFragment's fallback always get
         * the same instance for a tab.
         */
        private val fragmentCache: MutableMap<Int, QuestionsFeedListViewFragment> = HashMap()

        override fun getItemCount(): Int {
            return options.size
        }

        /**
         * Returns the cached fragment for a position, creating and caching it on first use, so
         * repeated calls for the same position give the same instance. getCurrentFragment uses
         * it as a fallback when the pager has no attached page for the current tab.
         */
        override fun createFragment(position: Int): QuestionsFeedListViewFragment {

            if (fragmentCache[position] == null) {
                val fragment = QuestionsFeedListViewFragment()
                fragment.selectedFilterPosition = position
                fragmentCache[fragment.selectedFilterPosition] = fragment
            }
            return fragmentCache[position]!!
        }

        /**
         * Each branch formats its label with an empty argument. An id that matches none of the
         * four options, such as a 0 left in the array, gives an empty title.
         */
        fun getPageTitle(position: Int): CharSequence {
            var pageTitle = ""
            when {
                options[position] == R.string.str_all_questions -> {
                    val tabName = this@QuestionsActivity.resources.getString(R.string.str_all_questions)
                    pageTitle = String.format(tabName, "")

                }

                options[position] == R.string.str_answered_questions -> {
                    val tabName = this@QuestionsActivity.resources.getString(R.string.str_answered_questions)
                    pageTitle = String.format(tabName, "")

                }

                options[position] == R.string.str_unanswered_questions -> {
                    val tabName = this@QuestionsActivity.resources.getString(R.string.str_unanswered_questions)
                    pageTitle = String.format(tabName, "")
                }

                options[position] == R.string.str_pinned_questions -> {
                    val tabName = this@QuestionsActivity.resources.getString(R.string.str_pinned_questions)
                    pageTitle = String.format(tabName, "")
                }

            }
            return pageTitle
        }

    }

    /**
     * Set in onMAMCreate; read by the touch handler and by isSearchUIEnable, so neither may run
     * before creation.
     */
    private lateinit var shareActions: ArrayList<String>
    /**
     * Handles the filter popup, the three app-rating dialog buttons and the ask-a-question action;
     * any other view goes to the superclass.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.feed_filter_action_layout -> {
                val unAnsQues: String = getString(R.string.str_unanswered_questions)
                // The popup width is based on the unanswered label measured with a default Paint,
                // plus 60dp of padding.
                val len = Paint().measureText(unAnsQues).toInt()
                val popViewWidth: Int = UiUtility.dpToPx(activityRef.get() as Context?, 60.0f) + len
                val itemWidth: Int = popViewWidth
                // This local binding hides the activity's binding inside this branch; it is the
                // popup's own layout.
                val binding = PinnedFilterLayoutBinding.inflate(layoutInflater)
                // On Lollipop (API 21 and 22) the popup gets its content and size through the
                // constructor; on other versions they are set after a plain construction.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                    pw = RelativePopupWindow(binding.root, itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                } else {
                    pw = RelativePopupWindow(this)
                    pw!!.contentView = binding.root
                    pw?.setWidth(itemWidth)
                }

                pw!!.isOutsideTouchable = true

                filterOptions[0] = R.string.str_all_questions // All
                filterOptions[1] = R.string.str_answered_questions // answered
                filterOptions[2] = R.string.str_unanswered_questions // unanswered
                filterOptions[3] = R.string.str_pinned_questions // pinned
                // The filter list reuses the tab resource ids, so row positions match pager
                // positions, and the click listener passes the row index on to
                // handleListFilterActions.
                val adapter = MoreOptionsAdapter(this, filterOptions, R.color.list_item_text_selector)

                adapter.setSelPosition(selectedFilterPosition)
                binding.moreOptionList.adapter = adapter
                binding.moreOptionList.setOnItemClickListener(itemClickListener)
                pw!!.setOnDismissListener { pw = null }
                pw?.setBackgroundDrawable(ColorDrawable())
                pw?.showOnAnchor(headerBar.toolbar, 2, 0, false)

            }
            R.id.rate_app_btn_id -> {
                isActivityPerformed = true
                // Recording the dialog as shown stops the rating prompt from appearing again; the
                // store URI is the configured prefix followed by this app's package name.
                PulsePreferencesUtility.get(activityRef.get()!!).edit().putBoolean("isAppRaterDlgShown", true).apply()
                val appUri: Uri = Uri.parse("${getString(R.string.get_suite_uri)}${packageName}")
                val rateAppIntent = Intent(Intent.ACTION_VIEW, appUri)
                startActivity(rateAppIntent)
            }
            R.id.remind_later_btn_id -> {
                // two days
                val remindLaterTime: Long = 172800000L
                // 172800000 ms is 2 × 24 × 60 × 60 × 1000, that is 48 hours until the prompt may
                // trigger again.
                Utility.setAppRatingTriggerTime(this, remindLaterTime)
            }
            R.id.no_thanks_btn_id -> {
                PulsePreferencesUtility.get(activityRef.get()!!).edit().putBoolean("isAppRaterDlgShown", true).apply()
            }
            R.id.image_action_btn -> {
                val intent = Intent(this, ShareScreen::class.java)
                intent.putExtra("FILTER_STRING", getString(R.string.str_ask_a_question))
                isActivityPerformed=true
                startActivity(intent)
            }
            else -> super.onClick(view)
        }
    }
    /**
     * Catches view intents tagged with this app's own package as the browser application id, as
     * links tapped inside the app are, and lets LinkifyWithMangoApps try to open them in the app.
     * The intent is launched normally only when that does not handle it and the activity reference
     * is still set.
     */
    override fun startActivity(intent: Intent) {
        var handle = false
        if (Intent.ACTION_VIEW == intent.action) {
            val applicationId = intent.getStringExtra(Browser.EXTRA_APPLICATION_ID)
            if (TextUtils.equals(applicationContext.packageName, applicationId)) {
                handle = LinkifyWithMangoApps(activityRef.get() as Context?, intent).handleLinkifyText()
                if (handle) {
                    isActivityPerformed = true
                }
            }
        }
        if (!handle) {
            if (activityRef.get() != null) {
                super.startActivity(intent)
            }
        }
    }

    /**
     * Does nothing before the toolbar exists; otherwise it shows the key in the search bar and
     * runs the search.
     */
    override fun searchItem(searchKey: String) {
        if (this::headerBar.isInitialized) {
            headerBar.setSearchQuery(searchKey)
            searchOnServer(searchKey)
        }
    }

    /**
     * Every query is added to the recent search hints before the keyboard closes; the search runs
     * only if the search fragment is attached.
     */
    override fun searchOnServer(query: String) {
        RecentCache.recentlySearchHints.add(query)
        Utility.hideKeyboard(this)
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag("SearchCommonFragment")

        if (fragment != null) {
            (fragment as SearchCommonFragment).doFilter(query)
        }
    }

    /**
     * Turning search on puts a new SearchCommonFragment in the container and hides the tabs,
     * pager, compose button, search bar and bottom navigation. commitAllowingStateLoss avoids an
     * exception when this happens after state has been saved. Turning it off shows everything
     * again, with the compose button shown only when there are compose actions.
     */
    override fun isSearchUIEnable(searchEnable: Boolean) {
        if (searchEnable) {
            binding.feedFragmentContainer.show()
            supportFragmentManager.beginTransaction().run {
                val fragment = SearchCommonFragment()
                replace(R.id.feedFragmentContainer, fragment, "SearchCommonFragment").commitAllowingStateLoss()
            }
            binding.tabsLayout.tabs.hide()
            binding.viewpager.hide()
            binding.composeLayout.composeBtn.hide()
            binding.searchBarToolBar.hide()
            binding.bottomNavigationFeed.hide()
        } else {
            headerBar.hideSearchIcon()
            binding.feedFragmentContainer.hide()
            binding.viewpager.show()
            binding.tabsLayout.tabs.show()
            if (shareActions.isNotEmpty()) binding.composeLayout.composeBtn.show()
            binding.bottomNavigationFeed.show()
            binding.searchBarToolBar.show()
        }
    }

}
