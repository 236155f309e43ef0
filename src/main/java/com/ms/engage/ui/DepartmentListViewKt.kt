/*
 * Runs the departments variant of the team list screen, reporting the team type "DEP" and keeping
 * the selected department category in both Cache and setting preferences. setupViewPager builds a
 * "My" page and, for non-guest users, an "All" page, remembers the chosen page under "dept_filter"
 * and picks a starting page from flags, the saved value or the cached project list.
 * updateHeaderBar rebuilds the header icons and records each one in iconList, whose size decides
 * when the remaining entries move into the more menu. The back key closes the drawer, then the
 * search view, and only then finishes the screen.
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
import androidx.core.content.edit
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
import com.ms.engage.widget.menudrawer.MenuDrawer
import ms.imfusion.comm.ICacheModifiedListener

class DepartmentListViewKt: TeamBaseView() {

    var moreOptionsPopup: PopupWindow? = null
    /**
     * Keys of the header icons added by the latest updateHeaderBar pass; showMoreMenu reads its
     * size.
     */
    val iconList: ArrayList<String> = ArrayList()

    /**
     * Unless forced, this does nothing and returns false unless exactly two icons are already
     * recorded. Otherwise it gathers the universal menu items under the teams title and returns
     * whatever showMoreDialog returns, so a true result tells updateHeaderBar to add no more
     * single icons.
     */
    fun showMoreMenu(forcefully: Boolean): Boolean {
        if (iconList.size != 2 && !forcefully) return false

        val menuAttachMoreItems = ArrayList<HeaderIconModel>()

        HeaderIconUtility.addUniversalMenuItems(iconList, menuAttachMoreItems, this.getString(R.string.str_header_teams), "", instance.get() as BaseActivity)

        return HeaderIconUtility.showMoreDialog(menuAttachMoreItems, headerBar!!,instance.get() as BaseActivity)
    }

    override fun getFilterCatID(): String {
        return Cache.selectedDepartmentCategoryID
    }

    override fun getWhichTeam(): String? {
        return "DEP"
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // -1 stands for "no drawer" and matches neither open state, so the next checks
                // run.
                val drawerState = if (mMenuDrawer != null) mMenuDrawer!!.getDrawerState() else -1
                if (drawerState == MenuDrawer.STATE_OPEN || drawerState == MenuDrawer.STATE_OPENING) {
                    mMenuDrawer!!.closeMenu()
                } else if (headerBar != null && headerBar!!.isSearchViewVisible) {
                    headerBar!!.cancelSearchView()
                } else {
                    // When departments are not the landing page, the saved landing index is
                    // restored into the drawer and the active screen position before finishing, so
                    // the menu selection matches the screen the user returns to.
                    if (!getLandingPage().equals("DEPARTMENT", ignoreCase = true)) {
                        var selectedIndex = mPrefs!!.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION)
                        MenuDrawer.setSelectedIndex(selectedIndex)
                        Utility.setActiveScreenPosition(instance.get() as Context?, selectedIndex)
                        isActivityPerformed = true
                    }
                    finish()
                }
                // Back is always consumed here; only other keys reach super.onKeyDown.
                return true
            }

            // For Home, the app exits only when showExitDialog returns false. The key then still
            // falls through to super.onKeyDown.
            KeyEvent.KEYCODE_HOME -> if (!showExitDialog()) {
                exitApp()
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun searchOnServer(query: String) {
        // With the type-ahead list attached, its fragment runs the full search and nothing is sent
        // or added to the recent hints here.
        if(isTypeSearchAttached) {
            val fragment = supportFragmentManager.findFragmentByTag("SearchTypeHeadList")
            if(fragment!= null && fragment is SearchTypeHeadListFragment) {
                fragment.fullSearch()
            }
            return
        }
        RecentCache.recentlySearchHints.add(query)
        // The query goes out with the team type derived from "DEP", and this screen is the
        // cache-modified listener.
        RequestUtility.sendSearchProjectRequest(Utility.getTeamType(getWhichTeam()), query, instance.get() as ICacheModifiedListener?,instance.get() as Context?, false)
        val fmgr = supportFragmentManager
        val fragment = fmgr.findFragmentByTag("SearchTeamFragment")
        if (fragment != null) (fragment as SearchTeamFragment).setServerSearchingHint()
    }

    /**
     * commit() writes the preference synchronously, so the value is on disk before the method
     * returns.
     */
    override fun setFilterCatId(selectedCategoryID: String?) {
        Cache.selectedDepartmentCategoryID = selectedCategoryID
        val editor: SharedPreferences.Editor = SettingPreferencesUtility.get(instance.get() as Context).edit()
        editor.putString("selected_department_category_id", selectedCategoryID)
        editor.commit()
    }

    public override fun setupViewPager() {
        adapterPager = ViewPagerAdapter(instance.get() as FragmentActivity)
        val bundle = Bundle()
        val fragment: Fragment = MyDepartmentFragment()
        fragment.arguments = bundle
        // Page 0 is always "My"; page 1 exists only for non-guest users. Both fragments share the
        // same empty Bundle.
        adapterPager.addFragment(fragment, this@DepartmentListViewKt.getString(R.string.str_my_per).format(ConfigurationCache.DepartmentPluralName))
        if (!Engage.isGuestUser) {
            val fragment2: Fragment = AllDepartmentFragment()
            fragment2.arguments = bundle
            adapterPager.addFragment(fragment2, this@DepartmentListViewKt.getString(R.string.str_all_post).format(ConfigurationCache.DepartmentPluralName))
            MAThemeUtil.setTabLayoutColor(instance.get() as Context, binding.tabLayout.tabs)
        } else {
            binding.tabLayout.tabs.visibility = View.GONE
        }
        binding.viewpager.adapter = adapterPager
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // Every page change, whether from a swipe or a tab tap, is saved as the department
                // filter, and the keyboard is hidden.
                override fun onPageSelected(position: Int) {
                    mPrefs!!.edit {
                        putInt("dept_filter", position)
                    }
                    Utility.hideKeyboard(instance.get() as Activity?)
                    expandTabLayout()
                }
            })

        val teamFilter = mPrefs!!.getInt("dept_filter", -1)
        // Fallback when nothing is saved: page 1 ("All") if no team projects are cached, otherwise
        // page 0. For example, a first launch with an empty project list gives 1.
        val selectedTab = if (teamFilter != -1) teamFilter else (if (MATeamsCache.projects.isEmpty()) 1 else 0)
        // isAll wins over isMy. Without either flag, the saved "dept_filter" is used, and
        // selectedTab only applies when no value has been saved.
        binding.viewpager.currentItem = if (isAll) 1 else (if (isMy) 0 else mPrefs!!.getInt("dept_filter", selectedTab))

        TabLayoutMediator(binding.tabLayout.tabs, binding.viewpager, TabConfigurator(this@DepartmentListViewKt, 10)).attach()
    }

    /**
     * Action views and iconList are cleared first, so repeated calls start from zero and the icon
     * count stays accurate.
     */
    override fun updateHeaderBar() {
        headerBar!!.setActivityName(ConfigurationCache.DepartmentPluralName, instance.get() as AppCompatActivity?, false, false, true)
        headerBar!!.removeAllActionViews()
        iconList.clear()
        headerBar!!.setTextAwesomeButtonAction(R.drawable.feed_filter, R.string.far_fa_filter, instance.get() as View.OnClickListener?)
        iconList.add("FILTER")
        // The add button needs a non-guest user, create permission and the server version check to
        // all pass.
        if (!Engage.isGuestUser && AppManager.canCreateDepartment && Utility.isServerVersion13_2(instance.get() as Context?)) {
            headerBar!!.setTextAwesomeButtonAction(R.drawable.action_add, R.string.far_fa_plus_circle, instance.get() as View.OnClickListener?)
            iconList.add("ADD_CO_WORKER")
        }
        if (!showMoreMenu(false)) {
            if (headerBar!!.setWhatsNewIcon(instance.get() as View.OnClickListener?, Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount)) {
                iconList.add("Chat")
            }
        }
        if (!showMoreMenu(false)) {
            if (headerBar!!.showNotificationIcon(instance.get() as BaseActivity?)) {
                iconList.add("NOTIFICATION")
            }
        }
        // With fewer than three icons and Solr-based search configured, the more menu is attached
        // regardless of the exact-two rule.
        if (iconList.size < 3 && ConfigurationCache.isSolrBaseSearch) {
            showMoreMenu(true)
        }
    }

    override fun setFilterCatIdFromFilter(postId: String?) {
    }
}
