package com.ms.engage.ui.todos

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Message
import android.provider.Browser
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.click.DismissDialogClickListener
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.Cache.RecentCache
import com.ms.engage.Cache.ToDoItem
import com.ms.engage.Cache.ToDosCache
import com.ms.engage.R
import com.ms.engage.callback.SearchBarListener
import com.ms.engage.databinding.PostListLayoutBinding
import com.ms.engage.model.TextFormatter
import com.ms.engage.ui.BaseWebView
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ManageTodoActivity
import com.ms.engage.ui.RecentItemClick
import com.ms.engage.ui.SearchTodoFragment
import com.ms.engage.ui.feed.holder.DialogButtonListener
import com.ms.engage.utils.Constants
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
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.menudrawer.MenuDrawer

import java.lang.ref.WeakReference

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

open class ToDoListActivity : EngageBaseActivity(), OnComposeActionTouch, SearchBarListener, RecentItemClick {

    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Set only in onMAMCreate; the binding getter below throws a NullPointerException if it is
     * read before that.
     */
    private var _binding: PostListLayoutBinding? = null
    val binding: PostListLayoutBinding
        get() = _binding!!

    /**
     * Records which header icons init turned on, as the strings "Chat" and "NOTIFICATION"; it is
     * cleared at the start of each init call, so repeated calls add no duplicates.
     */
    val iconList = ArrayList<String>()

    lateinit var headerBar: MAToolBar

    /**
     * Set in onMAMCreate before init; updateUniversalComposeOptions, the compose dialog,
     * onMoreClick and clearCompletedList all read the activity through get().
     */
    lateinit var instance: WeakReference<ToDoListActivity>
    var mPrefs: SharedPreferences? = null
    private var composeOptions: ArrayList<String>? = null
    var currentHeader = 0
    var isFromLink = false

    /**
     * Blank means the signed-in user's own list. Non-blank makes init build the two shared-with-me
     * pages, hides the compose button, drops the more-menu icon and the clear-completed option. It
     * is filled from the "userID" extra and overwritten by "user_id" when both are present.
     */
    var userID: String = ""
    /**
     * Holds the "priority" extra when one is given, otherwise -1.
     */
    var scrollTo = -1

    /**
     * Kept so CustomItemClickListener can dismiss the popup after an item is picked.
     */
    var moreOptionsPopup: PopupWindow? = null
    var landingPage: String? = null

    /**
     * Needs binding, mPrefs and userID ready, since the page list, the tab mode and the header
     * depend on userID, and the page callback writes through mPrefs!!.
     */
    fun init() {
        headerBar = MAToolBar(this, binding.toolbar)
        iconList.clear()

        // The title starts as the configured singular to-do name and is replaced by a person's
        // name only for another user's list. For example, a userID "ab12" that matches a shareUser
        // entry with id "AB12" (compared ignoring case) takes that entry's name. With no match, or
        // with an empty shareUser list, the colleague cache is tried, and when it also has nothing
        // the singular name stays.
        var activityName = ConfigurationCache.ToDoSingularName
        if (userID.isNotBlank()) {
            if (!ToDosCache.shareUser.isNullOrEmpty()) {
                val items = ToDosCache.shareUser
                val selectedUser = items?.filter {
                    it.id.equals(
                        userID
                    ,true)
                }
                if (selectedUser?.isNotEmpty() == true) {
                    activityName = selectedUser[0].name
                } else {
                    val collegue = MAColleaguesCache.getColleague(userID)
                    if (collegue != null) {
                        activityName = collegue.name
                    }
                }

            } else if (userID.isNotBlank()) {
                val mameber = MAColleaguesCache.getColleague(userID)
                if (mameber != null) activityName = mameber.name
            }
        }
        // Links, and another user's two-tab list, always open on the first tab, whatever tab was saved.
        if (isFromLink || userID.isNotBlank()) {
            currentHeader = 0
        }
        if (userID.isNotBlank()) {
            headerBar.setActivityName(activityName, this, true)

        } else {
            headerBar.setActivityName(activityName, this, false, false, true)
        }

        if (headerBar.setWhatsNewIcon(this, Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount))
            iconList.add("Chat")

        if (headerBar.showNotificationIcon(this))
            iconList.add("NOTIFICATION")

        // The more-menu icon is only offered on the user's own list; its listener is built with 1,
        // while the search row's listener further down uses 0.
        if(userID.isBlank())
            headerBar.showMoreMenuIcon(TodoMenuClickListener(this,1))

        binding.composeLayout.composeBtn.setOnTouchListener(this)
        binding.tabLayout.tabs.visibility = View.VISIBLE
        MAThemeUtil.setTabLayoutColor(this, binding.tabLayout.tabs)
        binding.viewPager.visibility = View.VISIBLE
        findViewById<View>(R.id.container).visibility = View.GONE
        // ViewPager2 keeps up to four pages alive on each side of the current one, which covers
        // all of the at most three pages built below, so swiping between them does not destroy
        // them.
        binding.viewPager.offscreenPageLimit = 4

        val fragmentList = ArrayList<Fragment>()
        if (userID.isBlank()) {
            fragmentList.add(PendingTodoFragment.getInstance())
            fragmentList.add(CompletedTodoFragment.getInstance())
            fragmentList.add(ShareWithMeTodoFragment.getInstance())
        } else {
            fragmentList.add(PendingTodoShareWithMeFragment.getInstance())
            fragmentList.add(CompletedTodoShareWithMeFragment.getInstance())
        }

        // The three pages of the own list use a scrollable tab strip; the two pages of another
        // user's list use a fixed one.
        if(fragmentList.size > 2)
            binding.tabLayout.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        else
            binding.tabLayout.tabs.tabMode = TabLayout.MODE_FIXED

        viewPagerAdapter = ViewPagerAdapter(this, fragmentList)
        binding.viewPager.adapter = viewPagerAdapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val editor = mPrefs!!.edit()
                editor.putInt("todo_filter", position)
                editor.apply()
                binding.appBar.setExpanded(true, true)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        TabLayoutMediator(
            binding.tabLayout.tabs, binding.viewPager, ToDoListTabCallbacks(this)
        ).attach()

        binding.viewPager.setupViewPager()
        // The restored or reset tab is applied only after the adapter, the page callback and the
        // mediator are in place, so the selection reaches the tab strip and is saved again through
        // onPageSelected.
        binding.viewPager.currentItem = currentHeader

        if (KUtility.canDoModuleSearch(binding.searchLayout.root, this)) {
            binding.searchLayout.root.show()
            headerBar.setSearchBar(this)
            MAThemeUtil.setViewThemeDarkBackground(binding.searchBar)
            MAThemeUtil.setSearchBtnTheme(findViewById<LinearLayout>(R.id.searchContainer))
            binding.searchLayout.root.setOnClickListener(TodoMenuClickListener(this,0))
        } else {
            binding.searchLayout.root.hide()
        }
        KUtility.setPostPromotionView(binding.searchLayout.postPromotionView, this)

    }

    /**
     * Reads from the adapter's stored list, so it returns the same Fragment instance the pager was
     * given, not a new one. Calling it before init assigns the adapter throws.
     */
    val currentFragment: Fragment
        get() = viewPagerAdapter.createFragment(binding.viewPager.currentItem)

    /**
     * Order matters: the binding and instance come first, then the content view, preferences and
     * extras, and only then init, because init reads userID, currentHeader and mPrefs.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        _binding = PostListLayoutBinding.inflate(layoutInflater)
        instance = WeakReference(this@ToDoListActivity)
        // An intent carrying "userID" gets a plain content view. Any other intent, or one without
        // extras, gets the menu drawer layout.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("userID"))
                super@ToDoListActivity.setContentView(binding.root)
            else
                super@ToDoListActivity.setMenuDrawer(binding.root)
        } else {
            super@ToDoListActivity.setMenuDrawer(binding.root)
        }
        mPrefs = PulsePreferencesUtility.get(this)
        currentHeader = mPrefs!!.getInt("todo_filter", 0)
        landingPage = mPrefs!!.getString("domain_landing_page", "D")
        if (intent != null && intent.extras != null) {

            if (intent.extras!!.containsKey("FROM_LINK"))
                isFromLink = intent.extras!!.getBoolean("FROM_LINK", false)

            // Opening another user's list empties the cached other-user pending and completed
            // lists, so a previous user's items are not shown.
            if (intent.extras!!.containsKey("userID")) {
                userID = intent.extras!!.getString("userID", "")
                ToDosCache.completedToDosOther.clear()
                ToDosCache.pendingToDosOther.clear()
            }

            if (intent.extras!!.containsKey("user_id")) {
                ToDosCache.selectedUserId = intent.extras!!.getString("user_id")
                userID = ToDosCache.selectedUserId
                ToDosCache.completedToDosOther.clear()
                ToDosCache.pendingToDosOther.clear()
            }


            if (intent.extras!!.containsKey("priority"))
                scrollTo = intent.extras!!.getInt("priority")
        }

        init()

        // get selected options for universal post drawer
        updateUniversalComposeOptions()

        // Runs after init, so the pages and the header are already built when the intent's target
        // is opened.
        if (intent.extras != null) {
            openScreenFromPendingIntent(intent)
        }

        // This comes after updateUniversalComposeOptions, which may have shown the button, so
        // another user's list always ends with the button hidden.
        if (userID.isNotEmpty()) {
            binding.composeLayout.composeBtn.visibility = View.GONE
        }

    }

    /**
     * Swaps the pager for the search container. Any earlier search fragment is removed first, then
     * a new SearchTodoFragment is placed under the same tag, so filterQuery and searchOnServer
     * find the new one by that tag.
     */
    fun attachSearchFragment() {
        binding.container.show()
        binding.viewPager.hide()
        if (supportFragmentManager.findFragmentByTag("SearchTodoFragment") != null) {
            supportFragmentManager.beginTransaction().remove(
                supportFragmentManager.findFragmentByTag("SearchTodoFragment")!!
            ).commit()
        }
        supportFragmentManager.beginTransaction().replace(
            R.id.container, SearchTodoFragment(), "SearchTodoFragment"
        ).commit()
    }

    override fun onClick(v: View?) {
        // The action button's tag holds the drawable id of the icon it shows. Only the more-action
        // icon is handled here; clicks on other views go to the base class.
        if (v!!.id == R.id.image_action_btn) {
            // check which icon clicked and open respective popup
            when (v.tag as Int) {
                R.drawable.more_action -> {
                    // The options depend on the page. Clear-completed appears only on the
                    // completed page of the user's own list, and only when getTeamData has items;
                    // manage-sections always appears; refresh appears only on BaseTodoFragment
                    // pages. Each entry is a string resource id, which CustomItemClickListener
                    // reads back from the row tag.
                    val moreArray: ArrayList<Int> = ArrayList()
                    val fragment = currentFragment
                    if(fragment is CompletedTodoFragment) {
                        if (userID.isBlank() && !fragment.getTeamData().isNullOrEmpty()) {
                            moreArray.add(R.string.str_clear_completed)
                        }
                    }
                    moreArray.add(R.string.str_manage_sections)
                    if (fragment is BaseTodoFragment)
                        moreArray.add(R.string.refresh_feed_menu)

                    val tempArray = moreArray.toIntArray()
                    moreOptionsPopup = UiUtility.showMoreOptionsAsPopup(
                        tempArray, this,
                        CustomItemClickListener(), getString(R.string.share_an_update)
                    )
                    // Anchored to the top end. x is the arrow padding, and y is half the header
                    // height plus the arrow padding, with each part truncated on its own. For
                    // example, with a header height of 111 px and a padding of 10 px, y is 55 + 10
                    // = 65.
                    moreOptionsPopup!!.showAtLocation(
                        findViewById<View>(R.id.image_action_btn),
                        Gravity.END or Gravity.TOP,
                        resources.getDimension(R.dimen.arrow_padding)
                            .toInt(),
                        (resources.getDimension(R.dimen.headerbar_height) / 2)
                            .toInt() + resources.getDimension(
                            R.dimen.arrow_padding
                        )
                            .toInt()
                    )
                }
            }
        } else
            super.onClick(v)
    }

    /**
     * Runs the chosen menu action by the string id stored in the row tag, then closes the popup;
     * clicks from any other list are ignored.
     */
    inner class CustomItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            if (parent.id == R.id.more_option_list) {
                when (view.tag as Int) {
                    R.string.refresh_feed_menu -> hardRefresh()
                    R.string.str_manage_sections -> openSetting()
                    R.string.str_clear_completed -> clearCompletedList()
                }
                moreOptionsPopup?.dismiss()
            }
        }
    }

    /**
     * True only when the current page is a BaseTodoFragment whose adapter has a popup pw that is
     * showing. Back and home are consumed in that case, so the screen stays open while the popup
     * is up.
     */
    private fun isMoreOptionsShowing(): Boolean {
        val fragment = currentFragment
        if(fragment is BaseTodoFragment)
            return (fragment.getToDoAdapter()?.pw != null) && fragment.getToDoAdapter()?.pw!!.isShowing
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isMoreOptionsShowing()) return true
            parent?.onKeyDown(keyCode, event)
            if (mMenuDrawer != null) {
                val state = mMenuDrawer.drawerState
                if (state != 4 && state != 8) {
                    val preferences = PulsePreferencesUtility.get(this)
                    if (!preferences.getString("domain_landing_page", "D")
                            .equals("TODO", true)
                    ) {
                        val landingPageIndex = preferences.getInt(
                            "landing_page_index", Constants.DEFAULT_MODEL_POSITION
                        )

                        MenuDrawer.setSelectedIndex(landingPageIndex)
                        Utility.setActiveScreenPosition(this, landingPageIndex)
                        isActivityPerformed = true

                    }
                    finish()
                } else {
                    mMenuDrawer.closeMenu()
                }
                // With a menu drawer, back is always consumed here; without one it falls through
                // to the base class.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 12345 with RESULT_OK is read. The first recognised phrase is appended
        // after a space, so "Buy" plus "milk" becomes "Buy milk". The base class still receives
        // every result afterwards.
        if ((requestCode == 12345) && (resultCode == RESULT_OK)) {
            val result =
                data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (result != null && result.size > 0) {
                val editText = findViewById<View>(R.id.todo_edit) as EditText
                editText.setText("${editText.text} ${result[0]}")
            }
        }
        super.onMAMActivityResult(requestCode, resultCode, data)

    }

    /**
     * Home finishes the screen unless an item popup is open; every other menu item is reported as
     * handled without action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (isMoreOptionsShowing()) return true
                isActivityPerformed = true
                finish()
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    /**
     * The compose button shrinks on press and grows back on release or cancel. Only a release that
     * still resolves to the button refreshes the compose options and opens the dialog with them.
     * The method returns true for every view, including those passed on to the base class.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (TextFormatter.checkedViewId(v, "v", event, "event") == binding.composeLayout.composeBtn.id) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> TextFormatter.applyPressScale(0.5f, 1.0f, v)
                MotionEvent.ACTION_UP -> {
                    if (TextFormatter.applyPressScaleAndGetId(1.0f, 0.5f, v) == binding.composeLayout.composeBtn.id) {
                        updateUniversalComposeOptions()
                        val composeDialog =
                            Utility.openComposeDialog(instance.get() as Activity, composeOptions)
                        composeDialog.show()
                    }
                    v.performClick()
                }
                MotionEvent.ACTION_CANCEL -> TextFormatter.applyPressScale(1.0f, 0.5f, v)
            }
        } else {
            super.onTouch(v, event)
        }
        return true
    }

    /**
     * Fills the search template with the singular to-do name, writes the result into
     * filter_edit_text and returns the same text.
     */
    override fun getHintText(): String {
        val template = TextFormatter.toSearchHint(getString(R.string.str_search_in))
        val formatted = template.format(ConfigurationCache.ToDoSingularName)
        val editText = findViewById<View>(R.id.filter_edit_text) as TextView
            editText.text = formatted
        return formatted
    }

    /**
     * Switches between the search container and the normal tabs. When search closes, compose comes
     * back only on the user's own list with non-empty compose options, the same rule
     * updateUniversalComposeOptions applies.
     */
    override fun isSearchUIEnable(isVisible: Boolean) {
        if (isVisible) {
            attachSearchFragment()
            binding.searchLayout.root.hide()
            binding.tabLayout.tabs.hide()
            hideComposeBtn()
            binding.bottomNavigation.hide()
        } else {
            binding.searchLayout.root.show()
            binding.tabLayout.tabs.show()
            if (userID.isBlank() && composeOptions != null && !composeOptions.isNullOrEmpty()) {
                showComposeBtn()
            }
            binding.viewPager.show()
            binding.bottomNavigation.show()
            binding.container.hide()
        }
    }

    /**
     * Alpha is reset along with visibility, so a button faded out by hideComposeBtn shows fully
     * again.
     */
    override fun showComposeBtn() {
        binding.composeLayout.composeBtn.alpha = 1.0f
        binding.composeLayout.composeBtn.show()
    }

    override fun hideComposeBtn() {
        binding.composeLayout.composeBtn.alpha = 0.0f
        binding.composeLayout.composeBtn.hide()
    }


    /**
     * Turns transaction results into handler messages with what 1, arg1 set to the request type,
     * and arg2 set to 3 for success or 4 for error, the form handleUI reads. Request types not
     * listed go to the base class.
     */
    override fun cacheModified(mTransaction: MTransaction?): MResponse {
        val resultObj = mTransaction!!.mResponse.response

        val mRequest = mTransaction.requestType
        val cacheResponse = super.cacheModified(mTransaction)
        if (cacheResponse.isHandled) {
            super.cacheModified(mTransaction)
        } else {
            if (cacheResponse.isError) {
                var errorMessage = cacheResponse.errorString
                // Only a code equal to "1003", compared ignoring case, clears the error text, so
                // handleUI shows no toast for it.
                if (cacheResponse.code != null && !cacheResponse.code!!.trim { it <= ' ' }
                        .isEmpty() && cacheResponse.code.equals("1003", ignoreCase = true)
                ) {
                    errorMessage = null
                }
                when (mRequest) {
                    162, 169 -> {
                        val msg: Message = super@ToDoListActivity.mHandler.obtainMessage(
                            1, mRequest, 4, errorMessage
                        )
                        super@ToDoListActivity.mHandler.sendMessage(msg)
                    }
                    // On error, the item's isCompleted flag is set to false before the message is
                    // sent, so the redraw in handleUI shows it as not completed.
                    164 -> {
                        val toDoItem : ToDoItem = mTransaction.extraInfo as ToDoItem
                        toDoItem.isCompleted = false

                        super@ToDoListActivity.mHandler.obtainMessage(
                            1, mRequest, 4, errorMessage
                        ).apply {
                            super@ToDoListActivity.mHandler.sendMessage(this)
                        }
                    }
                    // The reverse of 164: on error, isCompleted is set back to true before the
                    // redraw.
                    165 -> {
                        val toDoItem : ToDoItem = mTransaction.extraInfo as ToDoItem
                        toDoItem.isCompleted = true

                        super@ToDoListActivity.mHandler.obtainMessage(
                            1, mRequest, 4, errorMessage
                        ).apply {
                            super@ToDoListActivity.mHandler.sendMessage(this)
                        }
                    }
                    453, 454 -> {
                        super@ToDoListActivity.mHandler.obtainMessage(
                            1, mRequest, 4, errorMessage
                        ).apply {
                            super@ToDoListActivity.mHandler.sendMessage(this)
                        }
                    }
                    // Unlike the other error cases, 452 sends the raw response object rather than
                    // the error text.
                    452 -> {
                        val message = super@ToDoListActivity.mHandler.obtainMessage(
                            1, mRequest, 4, resultObj
                        )
                        super@ToDoListActivity.mHandler.sendMessage(message)
                    }
                    else -> super@ToDoListActivity.cacheModified(mTransaction)
                }

            } else {

                when (mRequest) {
                    // On success of 164, the item's lastActiveAt is stamped with the current time
                    // in milliseconds before the redraw message is sent.
                    164, 165, 168 -> {
                        if (mRequest == 164) {
                            val toDoItem : ToDoItem = mTransaction.extraInfo as ToDoItem
                            toDoItem.lastActiveAt = System.currentTimeMillis()
                        }
                        super@ToDoListActivity.mHandler.obtainMessage(
                            1, mRequest, 3, resultObj
                        ).apply {
                            super@ToDoListActivity.mHandler.sendMessage(this)
                        }
                    }
                    // The completed to-dos are cleared from the cache before the message, so the
                    // completed page redraws from an emptied list.
                    171 -> {
                        ToDosCache.clearCompletedToDos()
                        super@ToDoListActivity.mHandler.obtainMessage(
                            1, mRequest, 3, resultObj
                        ).apply {
                            super@ToDoListActivity.mHandler.sendMessage(this)
                        }
                    }
                    163, 169, 162 -> {
                        val msg = super@ToDoListActivity.mHandler.obtainMessage(
                            1, mRequest, 3, resultObj
                        )
                        super@ToDoListActivity.mHandler.sendMessage(msg)
                    }
                    453, 454 -> {
                        super@ToDoListActivity.mHandler.obtainMessage(
                            1, mRequest, 3, resultObj
                        ).apply {
                            super@ToDoListActivity.mHandler.sendMessage(this)
                        }
                    }

                    452 -> {
                        super@ToDoListActivity.mHandler.obtainMessage(
                            1, mRequest, 3, resultObj
                        ).apply {
                            super@ToDoListActivity.mHandler.sendMessage(this)
                        }
                    }

                    else -> super@ToDoListActivity.cacheModified(mTransaction)
                }
            }
        }
        return cacheResponse
    }

    /**
     * View intents whose browser application id equals this app's package are first offered to
     * LinkifyWithMangoApps; when it handles them, nothing else is launched.
     */
    override fun startActivity(intent: Intent) {
        var isChromeHandled = false
        if (TextFormatter.isActionViewIntent("intent", intent, Intent.ACTION_VIEW)) {
            isChromeHandled =
                TextUtils.equals(packageName,
                    intent.getStringExtra(Browser.EXTRA_APPLICATION_ID)) && LinkifyWithMangoApps(
                    this@ToDoListActivity, intent
                ).handleLinkifyText()
        }
        if (!isChromeHandled) {
            try {
                isActivityPerformed = true
                super.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val uri = intent.data
                val mUrl = uri?.toString()?.trim { it <= ' ' }
                if (mUrl.isNullOrEmpty()) { // Scheme not exist (show app does not exist message)
                    MAToast.makeText(
                        this@ToDoListActivity, getString(R.string.url_app_not_available),
                        Toast.LENGTH_SHORT
                    )
                } else { // open link in web view
                    val intent = Intent(this@ToDoListActivity, BaseWebView::class.java)
                    intent.putExtra(
                        "url",
                        mUrl
                    ) // need to open this value directly
                    intent.putExtra(
                        "headertitle",
                        ""
                    ) // need to show this title on headerbar
                    intent.putExtra(
                        "showHeaderBar",
                        true
                    ) // need to show headerbar
                    intent.putExtra(
                        "fromFallBack",
                        true
                    ) // need to check that this url show in in-app web view
                    isActivityPerformed = true
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Clears the selected user id set from the "user_id" extra.
     */
    override fun onMAMDestroy() {
        super.onMAMDestroy()
        ToDosCache.selectedUserId = ""
    }

    /**
     * The result returns to settingsLauncher below.
     */
    fun openSetting() {
        val intent = Intent(this, ManageTodoActivity::class.java)
        isActivityPerformed = true
        settingsLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Compose options are refreshed for every result; the pages are
     * reset only on RESULT_OK without a true INTENT_EXTRA_TAB_CHANGED extra.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        updateUniversalComposeOptions()

        if (it.resultCode == Activity.RESULT_OK) {
            val mPagerAdapter = binding.viewPager.adapter as ViewPagerAdapter?

            if (mPagerAdapter != null) {
                val data = it.data
                if (data != null && data.hasExtra(Constants.INTENT_EXTRA_TAB_CHANGED) && data.getBooleanExtra(
                        Constants.INTENT_EXTRA_TAB_CHANGED, false
                    )
                ) {

                } else {
                    mPagerAdapter.notifyDataSetChanged()
                    binding.viewPager.setupViewPager(false)

                }
            }
        }

    }

    /**
     * Opens the compose dialog with the share actions fetched with true, whereas
     * updateUniversalComposeOptions fetches them with false.
     */
    override fun onMoreClick() {
        val actions = Utility.getAppsRelatedShareActions(instance.get() as Context, "To-Dos", true)
        val composeDialog = Utility.openComposeDialog(
            instance.get() as Activity?,
            ArrayList(actions.toList())
        )
        composeDialog.show()
    }

    /**
     * An empty query makes the attached search fragment show its recent items again; a non-empty
     * query does nothing here.
     */
    override fun filterQuery(searchQuery: String) {
        if (searchQuery.isEmpty()) {
            if (supportFragmentManager.findFragmentByTag("SearchTodoFragment") != null) {
                (supportFragmentManager.findFragmentByTag("SearchTodoFragment") as SearchTodoFragment).attacheRecent()
            }
        }
    }

    /**
     * Reads the messages built by cacheModified. On success (arg2 3) the current page is redrawn
     * only when its view exists and it is the matching page type; errors are handled only for 164
     * and 165.
     */
    override fun handleUI(msg: Message?) {
        if (msg!!.what == 1) {
            when (msg.arg1) {
                // Any BaseTodoFragment page is redrawn for these request types.
                162, 169, 453,454 -> {
                    if (msg.arg2 == 3) {
                        val currentFragment = currentFragment
                        if (currentFragment.view == null) return
                        if (currentFragment is BaseTodoFragment)
                            currentFragment.setListData()
                    }
                }

                164,165,168,163->{
                    if(msg.arg2 == 3) {
                        val currentFragment = currentFragment
                        if (currentFragment.view == null) return
                        if (currentFragment is BaseTodoFragment) {
                            // The cache's pending list is reset from getPendingToDosItemsList
                            // before the page redraws.
                            if(msg.arg1==164 || msg.arg1==165 || msg.arg1==163 || msg.arg1==168) {
                                ToDosCache.setPendingToDoList(ToDosCache.getPendingToDosItemsList())
                            }
                            val bFragment = currentFragment
                            bFragment.setListData()
                        }
                    } else {
                        when (msg.arg1) {
                            164, 165 -> {
                                // On error for 164 or 165 the list is redrawn, so the flag set
                                // back in cacheModified shows, and the error text, when set, is
                                // toasted. The cast here expects the page to be set.
                                val toastMessage = msg.obj as String?
                                val bFragment = currentFragment as BaseTodoFragment
                                bFragment.setListData()
                                if (toastMessage != null)
                                    MAToast.makeText(this@ToDoListActivity, toastMessage, Toast.LENGTH_SHORT)
                            }
                        }
                    }
                }


                // Only the shared-with-me page redraws for 452.
                452 -> {
                    if (msg.arg2 == 3) {
                        val currentFragment = currentFragment
                        if (currentFragment.view == null) return
                        if (currentFragment is ShareWithMeTodoFragment)
                            currentFragment.setListData()
                    }
                }
                // Only the completed page redraws for 171, after cacheModified has emptied the
                // completed cache.
                171 -> {
                    if(msg.arg2 == 3 ) {
                        val currentFragment = currentFragment
                        if (currentFragment.view == null) return
                        if (currentFragment is CompletedTodoFragment)
                            currentFragment.setListData()
                    }
                }


                else -> {
                    super.handleUI(msg)
                }
            }
        } else super.handleUI(msg)
    }

    /**
     * Stores the query in the header bar, then runs the search.
     */
    override fun searchItem(searchKey: String) {
        headerBar.setSearchQuery(searchKey)
        searchOnServer(searchKey)
    }

    open fun getSearchQuery(): String? {
        return headerBar.searchQuery()
    }

    /**
     * Every query, repeats included, is added to the recent hints; the search fragment filters
     * only when it is attached under its tag.
     */
    override fun searchOnServer(query: String) {
        RecentCache.recentlySearchHints.add(query)
        Utility.hideKeyboard(instance.get() as Activity?)

        if (supportFragmentManager.findFragmentByTag("SearchTodoFragment") != null) {
            (supportFragmentManager.findFragmentByTag("SearchTodoFragment") as SearchTodoFragment).doFilter(
                query)

        }
    }

    /**
     * The hard-refresh flag is true only while onRefresh runs, so later refreshes of that page run
     * without it.
     */
    fun hardRefresh() {
        val currentFragment = currentFragment
        if (currentFragment is BaseTodoFragment) {
            (currentFragment).setHardRefresh(true)
            currentFragment.onRefresh()
            currentFragment.setHardRefresh(false)
        }
    }


    /**
     * Asks for confirmation before clearing. The yes button runs DialogButtonListener with 5, the
     * no button dismisses the dialog, and the title view is hidden.
     */
    fun clearCompletedList() {
        val dialog: AppCompatDialog = UiUtility.getDialogBox(
            instance.get() as Activity?,
            instance.get() as View.OnClickListener?,
            "", getString(R.string.clear_all_todo_msg)
        )
        dialog.findViewById<View>(R.id.signout_yes_btn_id)!!.setOnClickListener(
            DialogButtonListener(5, this, dialog)
        )
        dialog.findViewById<View>(R.id.signout_no_btn_id)!!.setOnClickListener(
            DismissDialogClickListener(dialog, 5)
        )
        val title = dialog.findViewById<View>(R.id.title)!!
        title.visibility = View.GONE
        dialog.show()
    }


    /**
     * Serves the fragment instances passed in, in list order; the item count is the list size, 3
     * or 2.
     */
    inner class ViewPagerAdapter(fm: FragmentActivity, fragmentList: ArrayList<Fragment>) :
        FragmentStateAdapter(fm) {

        val fragments: ArrayList<Fragment> =fragmentList

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }


    // function handle update to show/hide selected type based on post creation option
    fun updateUniversalComposeOptions() {
        // The compose button is shown and coloured only when at least one action comes back, and
        // is hidden otherwise. This runs at create, on each compose press and after the settings
        // screen returns.
        val actions = Utility.getAppsRelatedShareActions(instance.get() as Context, "To-Dos", false)
        // get array list of enable app from hash map
        composeOptions = ArrayList(actions.toList())
        if (!composeOptions.isNullOrEmpty()) {
            binding.composeLayout.composeBtn.show()
            Utility.setComposeBtnColor(
                instance.get() as Context,
                binding.composeLayout.composeBtn
            )
        } else
            binding.composeLayout.composeBtn.hide()

    }


}
