/*
 * Builds the projects screen of the team list: a view pager with a "my" tab and, for users who are
 * not guests, an "all" tab, plus header icons and back-key handling. The category filter lives in
 * Cache.selectedProjectCategoryID, and setFilterCatId also saves it to settings preferences. The
 * selected tab index is stored under "project_filter" and read back the next time the pager is set
 * up. updateHeaderBar rebuilds iconList from scratch, and showTeamMenu reads its size to decide
 * whether the remaining items are folded into a drop-down menu.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.AppResources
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
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.widget.menudrawer.MenuDrawer

import java.util.ArrayList

import ms.imfusion.comm.ICacheModifiedListener

open class ProjectListViewKt : TeamBaseView() {
    var moreOptionsPopup: PopupWindow? = null
    /**
     * Tags of the header icons added during updateHeaderBar ("FILTER", "ADD_CO_WORKER", "Chat",
     * "NOTIFICATION"); it is cleared at the start of each rebuild, and its size drives
     * showTeamMenu.
     */
    val iconList: ArrayList<String> = ArrayList()

    /**
     * As ProjectFilterList with extras present, the category comes from the "prjCatFilter" extra
     * and falls back to "0" when that extra is absent; otherwise it comes from the shared cache,
     * and the non-null assertion throws if that is null.
     */
    override fun getFilterCatID(): String {
            val bundle = getIntent().getExtras()
            return if (this is ProjectFilterList && bundle != null)
                bundle.getString("prjCatFilter", "0")!!
            else
                Cache.selectedProjectCategoryID!!
        }

    override fun getWhichTeam(): String {
        return "PRJ"
    }

    /**
     * Builds the universal menu items and shows the more dialog only when exactly two icons are on
     * the header or createAllMenu is true, and returns the dialog's result; in every other case it
     * returns false. Example: with iconList ["FILTER", "ADD_CO_WORKER"], showTeamMenu(false) opens
     * the menu.
     */
    fun showTeamMenu(createAllMenu: Boolean): Boolean {
        val size = iconList.size
        val menuItemList = ArrayList<HeaderIconModel>()
        if (size == 2 || createAllMenu) {
            HeaderIconUtility.addUniversalMenuItems(
                iconList,
                menuItemList,
                getString(R.string.str_header_teams),
                "",
                this.getInstance().get() as BaseActivity
            )
            return HeaderIconUtility.showMoreDialog(
                menuItemList,
                this.headerBar!!,
                this.getInstance().get() as BaseActivity
            )
        }
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val mDrawerState: Int
            if (mMenuDrawer != null) {
                mDrawerState = mMenuDrawer.getDrawerState()
            } else {
                mDrawerState = -1
            }
            // Drawer states 4 and 8 close the drawer and consume the key; -1 means there is no
            // drawer, so control falls through to the later checks.
            if (mDrawerState == 4 || mDrawerState == 8) {
                mMenuDrawer.closeMenu()
                return true
            } else if (headerBar != null && headerBar!!.isSearchViewVisible()) {
                if (headerBar != null) {
                    headerBar!!.cancelSearchView()
                }
                return true
            }
            // When projects is not the landing page, the drawer selection and the active screen
            // position are reset to the stored landing_page_index, or
            // Constants.DEFAULT_MODEL_POSITION if none is stored, before finishing.
            if (!landingPage.equals("PROJECT", ignoreCase = true)) {
                val index = mPrefs!!.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION)
                MenuDrawer.setSelectedIndex(index)
                Utility.setActiveScreenPosition(getInstance().get() as Context, index)
                isActivityPerformed = true
            }
            finish()
            return true
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            if (!showExitDialog()) {
                exitApp()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onMAMNewIntent(intent: Intent) {
        super.onMAMNewIntent(intent)
        intent.toString()
    }

    override fun onMAMResume() {
        super.onMAMResume()
    }

    /**
     * With the type-ahead fragment attached, that fragment runs its own full search; otherwise the
     * query is added to the recent hints, a project search is sent with this activity as listener,
     * and SearchTeamFragment, if present, shows its server-searching hint.
     */
    override fun searchOnServer(query: String) {
        if (isTypeSearchAttached) {
            val fragment = supportFragmentManager.findFragmentByTag("SearchTypeHeadList")
            if (fragment != null && fragment is SearchTypeHeadListFragment) {
                fragment.fullSearch()
            }
        } else {
            RecentCache.recentlySearchHints.add(query)
            RequestUtility.sendSearchProjectRequest(
                Utility.getTeamType(getWhichTeam()),
                query,
                getInstance().get() as ICacheModifiedListener,
                getInstance().get() as Context, false
            )
            val fragment = supportFragmentManager.findFragmentByTag("SearchTeamFragment")
            if (fragment != null) {
                (fragment as SearchTeamFragment).setServerSearchingHint()
            }
        }
    }

    /**
     * Unlike setFilterCatIdFromFilter, this also saves the id under
     * "selected_project_category_id"; commit writes synchronously.
     */
    override fun setFilterCatId(selectedCategoryID: String?) {
        Cache.selectedProjectCategoryID = selectedCategoryID
        val editor = SettingPreferencesUtility.get(this).edit()
        editor.putString("selected_project_category_id", selectedCategoryID)
        editor.commit()
    }

    /**
     * Updates only the in-memory cache; nothing is saved to preferences.
     */
    override fun setFilterCatIdFromFilter(selectedProjectCategoryID: String?) {
        Cache.selectedProjectCategoryID = selectedProjectCategoryID
    }

    override fun setupViewPager() {
        // Both tab fragments get the same empty bundle as their arguments.
        adapterPager = TeamBaseView.ViewPagerAdapter((getInstance().get() as FragmentActivity?)!!)
        val bundle = Bundle()
        val fragment = MyProjectFragment()
        fragment.setArguments(bundle)
        adapterPager.addFragment(
            fragment,
            String.format(getString(R.string.str_my_per), ConfigurationCache.ProjectPluralName)
        )

        // Guests get only the "my" tab, and the tab strip is hidden.
        if(!Engage.isGuestUser) {
            val frag = AllProjectFragment()
            frag.setArguments(bundle)
            adapterPager.addFragment(
                frag,
                String.format(getString(R.string.str_all_post), ConfigurationCache.ProjectPluralName)
            )
        }
        else
            binding.tabLayout.tabs.hide()


        binding.viewpager.setAdapter(adapterPager)
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPx: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // Saves the selected tab so that the next setupViewPager reopens it.
                val prefsEditor = mPrefs!!.edit()
                prefsEditor.putInt("project_filter", position)
                prefsEditor.apply()
                Utility.hideKeyboard(getInstance().get() as Activity)
                expandTabLayout()
            }
        })


        // The start tab is the saved "project_filter" if there is one; otherwise it is 1 when the
        // cached project list is empty and 0 when it is not. isAll and isMy then override both.
        // Example: no saved value and no cached projects gives position 1.
        val filterValue = mPrefs!!.getInt("project_filter", -1)
        var position =
            if (filterValue == -1) (if (MATeamsCache.projects
                    .isEmpty()
            ) 1 else 0) else filterValue
        if(isAll)
            position = 1
        else if(isMy)
            position = 0

        binding.viewpager.setCurrentItem(position)

        // Tab titles come from tabTitlesCompl by position; the mediator is attached after the
        // adapter is set.
        TabLayoutMediator(
            binding.tabLayout.tabs, binding.viewpager
        ) { tab, position -> tab.text = tabTitlesCompl[position] }.attach()
    }


    /**
     * Icons are re-added in a fixed order: filter and add for users who are not guests, with add
     * only when canCreateProject holds, then chat, then notifications. Each icon that is added
     * appends its tag to iconList.
     */
    override fun updateHeaderBar() {
        headerBar!!.setActivityName(
            ConfigurationCache.ProjectLabel,
            this.getInstance().get() as AppCompatActivity,
            false,
            false,
            true
        )
        headerBar!!.removeAllActionViews()
        iconList.clear()

        if(!Engage.isGuestUser) {
            headerBar!!.setTextAwesomeButtonAction(
                AppResources.drawable.feed_filter,
                R.string.far_fa_filter,
                getInstance().get() as View.OnClickListener
            )
            iconList.add("FILTER")

            if (AppManager.canCreateProject) {
                headerBar!!.setTextAwesomeButtonAction(
                    AppResources.drawable.action_add,
                    R.string.far_fa_plus_circle,
                    getInstance().get() as View.OnClickListener
                )
                iconList.add("ADD_CO_WORKER")
            }
        }

        // The chat icon is set only when showTeamMenu(false) did not open the menu, that is when
        // iconList does not hold exactly two tags at this point. The same check runs again before
        // the notification icon, this time with the list one longer if chat was added.
        if (showTeamMenu(false)) {
        } else {
            //set chat icon
            if (headerBar!!.setWhatsNewIcon(
                    getInstance().get() as View.OnClickListener,
                    Cache.allUnreadNotifyCount,
                    MAConversationCache.convUnreadCount
                )
            ) iconList.add("Chat")
        }
        if (showTeamMenu(false)) {
        } else {
            //set notification icon
            if (headerBar!!.showNotificationIcon(getInstance().get() as BaseActivity)) iconList.add(
                "NOTIFICATION"
            )
        }
        //show menu drop down if only one or few icons are left on the header , Instead of showing all extra items
        if (this.iconList.size < 3 && ConfigurationCache.isSolrBaseSearch) {
            showTeamMenu(true)
        }
    }
}
