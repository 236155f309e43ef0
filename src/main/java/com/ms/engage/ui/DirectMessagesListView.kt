package com.ms.engage.ui

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.Cache.RecentCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.callback.SearchBarListener
import com.ms.engage.databinding.DmListLayoutBinding
import com.ms.engage.ui.feed.search.SearchCommonFragment
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * The direct messages screen: tabs of conversations (inbox, unread, pinned, approvals, drafts,
 * archived), each a [BaseDmFragment], a search over the direct messages that replaces the tabs
 * while it is open, and the compose button for a new direct message. The pages call back into
 * this screen for the header, the tab counts and messages their own handlers do not handle.
 */
class DirectMessagesListView : EngageBaseActivity(), SearchBarListener {

    lateinit var binding: DmListLayoutBinding
    lateinit var headerBar: MAToolBar
    private lateinit var pagerAdapter: DmPagerAdapter

    /** The page the pager shows, or null before the pages exist. */
    val currentFragment: Fragment?
        get() = if (this::pagerAdapter.isInitialized) pagerAdapter.pageAt(binding.viewPager.currentItem) else null

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = DmListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(this as AppCompatActivity, binding.toolbar)
        headerBar.setSearchBar(this)
        MAThemeUtil.setSearchBtnTheme(binding.searchLayout.searchContainer)
        binding.searchLayout.searchContainer.setOnClickListener { headerBar.activateSearch() }
        updateHeaderBar()

        Utility.setComposeBtnColor(this, binding.composeLayout.composeBtn)
        binding.composeLayout.composeBtn.setOnClickListener { composeDirectMessage() }

        binding.tabLayout.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        MAThemeUtil.setTabLayoutColor(this, binding.tabLayout.tabs)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                expandTabLayout()
                updateHeaderBar()
            }
        })
        attachAllDmFragment()
    }

    /** (Re)builds every page, staying on the tab that was shown. */
    fun attachAllDmFragment() {
        val position = if (this::pagerAdapter.isInitialized) binding.viewPager.currentItem else 0
        pagerAdapter = DmPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = TABS.size
        TabLayoutMediator(binding.tabLayout.tabs, binding.viewPager) { tab, index ->
            tab.text = tabTitle(index)
        }.attach()
        binding.viewPager.setCurrentItem(position, false)
    }

    /** The index of the shown tab (0 the inbox); the pages send it with their mark-as-read requests. */
    fun getCurrentHeader(): Int = binding.viewPager.currentItem

    /** Title, chat and notification icons, and the more menu ("mark all as read") of the header. */
    fun updateHeaderBar() {
        headerBar.removeAllActionViews()
        headerBar.setActivityName(getString(R.string.str_direct_message), this, true)
        headerBar.setWhatsNewIcon(this, Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount)
        headerBar.showNotificationIcon(this)
        headerBar.showMoreMenuIcon { anchor -> showMoreOptions(anchor) }
    }

    private fun showMoreOptions(anchor: View) {
        moreOptionsPopup = UiUtility.showMoreOptionsAsPopup(
            intArrayOf(R.string.str_mark_all_as_read), this, MoreOptionItemClickListener2(this), ""
        )
        moreOptionsPopup.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    /** The unread count goes into the unread tab's title; the bottom bar badges are drawn again. */
    fun notifyTabsAndBottomBar() {
        for (index in TABS.indices) {
            binding.tabLayout.tabs.getTabAt(index)?.text = tabTitle(index)
        }
        notifyBottomMenuAdapter()
    }

    private fun tabTitle(index: Int): String {
        val title = getString(TABS[index])
        val unread = FeedsCache.unreadDirectMessagesList.size
        return if (TABS[index] == R.string.str_unread && unread > 0) "$title ($unread)" else title
    }

    fun expandTabLayout() {
        binding.appBar.setExpanded(true, true)
    }

    private fun composeDirectMessage() {
        if (Engage.isGuestUser) {
            MAToast.makeText(this, getString(R.string.not_authorized), Toast.LENGTH_SHORT)
            return
        }
        val intent = Intent(this, ShareScreen::class.java)
        intent.putExtra("FILTER_STRING", getString(R.string.send_direct_messages))
        intent.putExtra("isDirectMessage", true)
        isActivityPerformed = true
        startActivity(intent)
    }

    /** Messages go to the shown page; what it does not handle comes back through [superHandleUI]. */
    override fun handleUI(message: Message) {
        val fragment = currentFragment
        if (fragment is BaseDmFragment && fragment.view != null) {
            fragment.handleUI(message)
        } else {
            super.handleUI(message)
        }
    }

    fun superHandleUI(message: Message) {
        super.handleUI(message)
    }

    /** Responses go to the shown page while its view exists; otherwise the base screen handles them. */
    override fun cacheModified(transaction: MTransaction): MResponse? {
        val fragment = currentFragment
        if (fragment is BaseDmFragment && fragment.view != null) {
            return fragment.cacheModified(transaction)
        }
        return super.cacheModified(transaction)
    }

    fun superCacheModified(transaction: MTransaction): MResponse? {
        return super.cacheModified(transaction)
    }

    /**
     * An answer the pages leave to the screen changed the cached lists (a mute's, 470, marked a message; a sent
     * message's, 42, heads the inbox): the shown page lists the cache's messages again.
     */
    override fun refreshView() {
        val fragment = currentFragment
        if (fragment is BaseDmFragment && fragment.view != null) {
            fragment.setListData(true)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && headerBar.isSearchViewVisible) {
            headerBar.cancelSearchView()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // ------------------------------------------------------------------ search

    override fun filterQuery(query: String) {
        val fragment = supportFragmentManager.findFragmentByTag(SEARCH_TAG)
        if (fragment is SearchCommonFragment && query.trim().isEmpty()) {
            fragment.attacheRecent()
        }
    }

    override fun getHintText(): String {
        // str_search_in reads "Search in": the module's name goes after it, as TaskListNewScreen adds it
        val hint = getString(R.string.str_search_in) + " " + getString(R.string.str_direct_message)
        binding.searchLayout.filterEditText.text = hint
        return hint
    }

    /** Search replaces the tabs with the search page over the direct messages; closing it brings them back. */
    override fun isSearchUIEnable(isEnable: Boolean) {
        if (isEnable) {
            binding.containerDM.show()
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerDM, SearchCommonFragment(), SEARCH_TAG)
                .commitAllowingStateLoss()
            binding.tabLayout.tabs.hide()
            binding.viewPager.hide()
            binding.composeLayout.composeBtn.hide()
            binding.searchBar.hide()
        } else {
            headerBar.hideSearchIcon()
            supportFragmentManager.findFragmentByTag(SEARCH_TAG)?.let {
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            binding.containerDM.hide()
            binding.tabLayout.tabs.show()
            binding.viewPager.show()
            binding.composeLayout.composeBtn.show()
            binding.searchBar.show()
            updateHeaderBar()
        }
    }

    override fun searchOnServer(query: String) {
        RecentCache.recentlySearchHints.add(query)
        Utility.hideKeyboard(this)
        val fragment = supportFragmentManager.findFragmentByTag(SEARCH_TAG)
        if (fragment is SearchCommonFragment) {
            fragment.doFilter(query)
        }
    }

    /** One page per tab; a page is made once and kept, so the shown page can be reached by position. */
    inner class DmPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        private val pages = HashMap<Int, BaseDmFragment>()

        override fun getItemCount(): Int = TABS.size

        override fun createFragment(position: Int): Fragment = pageAt(position)

        fun pageAt(position: Int): BaseDmFragment = pages.getOrPut(position) {
            supportFragmentManager.findFragmentByTag("f$position") as? BaseDmFragment ?: when (TABS[position]) {
                R.string.str_unread -> UnreadDmFragment()
                R.string.str_my_pinned -> PinnedDmFragment()
                R.string.str_dm_approvals -> ApprovalsDmFragment()
                R.string.str_dm_draft_list -> DraftDmFragment()
                R.string.str_dm_archived_list -> ArchivedDmFragment()
                else -> InboxDmFragment()
            }
        }
    }

    companion object {
        const val SEARCH_TAG = "SearchCommonFragment"

        /** The tabs in their order; the shown tab's index is what [getCurrentHeader] returns. */
        val TABS = intArrayOf(
            R.string.str_dm_inbox,
            R.string.str_unread,
            R.string.str_my_pinned,
            R.string.str_dm_approvals,
            R.string.str_dm_draft_list,
            R.string.str_dm_archived_list
        )
    }
}
