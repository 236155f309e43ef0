/*
 * Shows the group list screen on top of TeamBaseView, with header icons, a pager of My and All
 * group tabs, back-key handling, server search and the group category filter. updateHeaderBar
 * records each header icon it adds in iconList. showUniversalMenuDialog reads that count to decide
 * whether to put the remaining actions into a "more" menu. updateHeaderBar also sets
 * isLocationList, which updateUniversalComposeOptions and setupViewPager then read. The selected
 * category lives in Cache, and the selected tab is kept in mPrefs under "group_filter".
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.AppManager
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.RecentCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.search.SearchTypeHeadListFragment
import com.ms.engage.utils.Constants
import com.ms.engage.utils.HeaderIconModel
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.menudrawer.MenuDrawer

import ms.imfusion.comm.ICacheModifiedListener

@StabilityInferred(parameters = 0)
open class GroupListViewKt : TeamBaseView()
{
    /**
     * True only when the runtime instance is a GroupLocationList; it stays false until
     * updateHeaderBar has run.
     */
    private var isLocationList: Boolean = false
    var moreOptionsPopup : PopupWindow? = null
    /**
     * Tags of the header icons added during the current updateHeaderBar pass; its size decides
     * when the universal menu replaces further icons.
     */
    val iconList = ArrayList<String>()

    override fun updateHeaderBar()
    {
        isLocationList = this is GroupLocationList

        // Clearing first keeps repeated calls from stacking duplicate action icons.
        headerBar!!.removeAllActionViews()

        // Location lists get only the title and return before any action icons are added.
        if (isLocationList) {
            headerBar!!.setActivityName(ConfigurationCache.GroupLabel, instance.get() as AppCompatActivity, true, false)
            return
        }

        headerBar!!.setActivityName(ConfigurationCache.GroupLabel,instance.get() as AppCompatActivity,false, false, true)

        // Reset so the count reflects only the icons added in this pass.
        iconList.clear()

        // Guest users get neither the filter nor the create button.
        if(!Engage.isGuestUser)
        {
            headerBar!!.setTextAwesomeButtonAction(
                R.drawable.feed_filter,
                R.string.far_fa_filter,
                (instance.get() as View.OnClickListener)
            )
            iconList.add("FILTER")

            if(AppManager.canCreateGroup)
            {
                headerBar!!.setTextAwesomeButtonAction(
                    R.drawable.action_add,
                    R.string.far_fa_plus_circle,
                    (instance.get() as View.OnClickListener)
                )
                iconList.add("ADD_CO_WORKER")
            }
        }

        // With exactly two icons already added (filter and add), the more menu is shown and the
        // chat icon is skipped.
        if(!showUniversalMenuDialog(false)) {
            if (headerBar!!.setWhatsNewIcon(
                    instance.get() as View.OnClickListener,
                    Cache.allUnreadNotifyCount,
                    MAConversationCache.convUnreadCount
                )
            ) iconList.add("Chat")
        }

        // Checked again because the chat icon may have raised the count. Example: filter only (1),
        // then chat (2), so this call shows the menu and the notification icon is skipped.
        if(!showUniversalMenuDialog(false)) {
            if (headerBar!!.showNotificationIcon(instance.get() as BaseActivity))
                iconList.add("NOTIFICATION")
        }

        // Fallback for short headers: a guest with chat and notification has 2 icons, so the menu
        // is forced here when Solr search is enabled.
        if(iconList.size < 3 && ConfigurationCache.isSolrBaseSearch)
            showUniversalMenuDialog(true)
    }

    /**
     * Returns whether the more dialog was shown; passing true skips the exactly-two-icons check,
     * and its menu items are built from the tags in iconList.
     */
    fun showUniversalMenuDialog(canDefaultUniversalMenuShow : Boolean) : Boolean {
        if(iconList.size == 2 || canDefaultUniversalMenuShow) {
            val menu : ArrayList<HeaderIconModel> = ArrayList()
            HeaderIconUtility.addUniversalMenuItems(iconList,menu, getString(R.string.str_header_teams),"",instance.get() as BaseActivity)
            return HeaderIconUtility.showMoreDialog(menu,headerBar!!,instance.get() as BaseActivity)
        }
        return false
    }

    /**
     * Location lists hide both the compose button and the search bar; other lists keep the base
     * behaviour.
     */
    override fun updateUniversalComposeOptions(){
        when {
            isLocationList -> {
                binding.composeLayout.composeBtn.hide()
                binding.searchLayout.root.hide()
            }
            else -> super.updateUniversalComposeOptions()
        }
    }

    /**
     * Team type code that searchOnServer passes through Utility.getTeamType.
     */
    override fun getWhichTeam(): String? {
        return "GRP"
    }

    override fun onKeyDown(keyCode : Int, event : KeyEvent): Boolean {
        var handled : Boolean;
        when (keyCode) {
            KeyEvent.KEYCODE_HOME ->{
                // Home exits the app unless an exit dialog is shown, and the event still goes to
                // super.
                if (!showExitDialog())
                    exitApp()
                handled = super.onKeyDown(keyCode, event)
            }
            KeyEvent.KEYCODE_BACK -> {
                // A missing drawer yields -1, which is treated as closed.
                val drawerState: Int = (if (mMenuDrawer != null) mMenuDrawer!!.getDrawerState() else -1)
                if((drawerState != MenuDrawer.STATE_OPEN) && (drawerState != MenuDrawer.STATE_OPENING)){

                    // Back first dismisses an open search view before it would finish the screen.
                    if (headerBar != null && headerBar!!.isSearchViewVisible()) {
                        if (headerBar != null) {
                            headerBar!!.cancelSearchView()
                        }
                    }
                    else {
                        // When groups are not the landing page, the landing tab index is restored
                        // before finishing, so the drawer selection and active screen point back
                        // at it.
                        if (!landingPage.equals("GROUP", true)) {
                            val nTabIndex: Int = mPrefs!!.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION)
                            MenuDrawer.setSelectedIndex(nTabIndex)
                            Utility.setActiveScreenPosition(instance.get() as Context?, nTabIndex)
                            isActivityPerformed = true
                        }
                        finish()
                    }
                }
                else
                    mMenuDrawer!!.closeMenu()
                // Back is always consumed here, whether it closed the drawer, the search view or
                // the screen.
                handled = true
            }
            else -> handled = super.onKeyDown(keyCode, event)
        }
        return handled
    }

    public override fun searchOnServer(strQuery: String) {
        // An attached type-ahead fragment runs its own full search; otherwise the query is saved
        // as a hint and sent to the server with this activity as listener.
        if (isTypeSearchAttached()) {
            val prev = (supportFragmentManager.findFragmentByTag("SearchTypeHeadList")
                    as? SearchTypeHeadListFragment)
            prev?.fullSearch()
        } else {
            RecentCache.getRecentlySearchHints().add(strQuery)

            RequestUtility.sendSearchProjectRequest(
                Utility.getTeamType(
                    getWhichTeam()
                ), strQuery,
                instance.get() as ICacheModifiedListener?, instance.get() as Context?, false
            )

            val searchTeamProject = supportFragmentManager.findFragmentByTag("SearchTeamFragment")
            // Tells an open team search fragment that a server search is now pending.
            if (searchTeamProject != null)
                (searchTeamProject as SearchTeamFragment).setServerSearchingHint()
        }
    }

    /**
     * Returns the category ID (or location ID for a location list) used to filter groups.
     * @return FilterCatID [String]
     */
    override fun getFilterCatID(): String {
        val bdle = intent.extras

        val catID: String

        when {
            // Filter lists read "prjCatFilter" and location lists read "locationID", both
            // defaulting to "0". Any other case needs a non-null Cache.selectedGroupCategoryID or
            // the !! throws.
            this is GroupFilterList && bdle != null -> catID = bdle.getString(
                "prjCatFilter",
                "0"
            )!!
            this is GroupLocationList && bdle != null -> {
                catID = bdle.getString("locationID", "0")!!
                // Stored in Cache so that the location id chosen from the intent is shared beyond
                // this call.
                Cache.selectedGroupLocationID = catID
            }
            else -> catID = Cache.selectedGroupCategoryID!!
        }

        return catID
    }

    override fun setFilterCatId(selectedCatID: String?) {
        // Updates the in-memory value and also persists it synchronously with commit, unlike
        // setFilterCatIdFromFilter.
        Cache.selectedGroupCategoryID = selectedCatID

        val editor = SettingPreferencesUtility.get(this).edit()

        editor.putString("selected_group_category_id", selectedCatID)
        editor.commit()
    }

    override fun setFilterCatIdFromFilter(selectedGroupCatID: String?) {
        // Changes only the in-memory selection; nothing is written to preferences.
        Cache.selectedGroupCategoryID = selectedGroupCatID
    }

    override fun setupViewPager() {
        adapterPager = ViewPagerAdapter(instance.get() as FragmentActivity)

        val bundle = Bundle()

        // Location lists get no My tab and hide the tab strip, so All becomes index 0.
        if (!this@GroupListViewKt.isLocationList) {
            val myGroupsFragment : Fragment = MyGroupFragment()
            myGroupsFragment.arguments = bundle
            adapterPager.addFragment(
                myGroupsFragment, String.format(
                    getString(R.string.str_my_per),
                    ConfigurationCache.GroupPluralName
                )
            )
        }else {
            binding.tabLayout.tabs.hide()
        }

        // Guests get no All tab and no tab strip.
        if(!Engage.isGuestUser) {
            val allGourpsFragment : Fragment = AllGroupFragment()
            allGourpsFragment.arguments = bundle
            adapterPager.addFragment(
                allGourpsFragment, String.format(
                    getString(R.string.str_all_post),
                    ConfigurationCache.GroupPluralName
                )
            )

            MAThemeUtil.setTabLayoutColor(instance.get() as Context, binding.tabLayout.tabs)

        }else{
            binding.tabLayout.tabs.visibility = View.GONE
        }

        binding.viewpager.adapter = adapterPager;
        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position : Int) {
                val editor : SharedPreferences.Editor = mPrefs!!.edit()
                // Saves the selected tab so the next setup restores it.
                editor.putInt("group_filter", position)
                editor.apply()
                Utility.hideKeyboard(instance.get() as Activity)
                // Re-expands the tab layout on every page change, after hiding the keyboard.
                this@GroupListViewKt.expandTabLayout()
            }

            override fun onPageScrolled(position : Int, positionOffset : Float,
                                        positionOffsetPixels : Int) {
            }

            override fun onPageScrollStateChanged(state : Int) {
            }
        })

        // -1 means no tab was ever saved. The default is then All (1) when MATeamsCache.projects
        // is empty and My (0) otherwise.
        var position = mPrefs!!.getInt("group_filter", -1)

        when(position) {
            -1 -> {
                position = if (MATeamsCache.projects.isEmpty()) 1 else 0
            }
        }

        // isAll and isMy override the saved tab. Example: nothing saved and no projects gives 1,
        // the All tab.
        binding.viewpager.currentItem = when {
            isAll() -> 1
            isMy() -> 0
            else -> mPrefs!!.getInt("group_filter", position)
        }

        // Attached after the adapter is set so the tab titles come from the adapter's registered
        // titles.
        TabLayoutMediator(binding.tabLayout.tabs, binding.viewpager
        ) { tab, position ->
            tab.text = adapterPager.getTabTitle(position)
        }.attach()

    }

}
