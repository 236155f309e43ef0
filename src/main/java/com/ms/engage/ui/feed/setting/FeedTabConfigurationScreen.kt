/*
 * Hosts two pages in a ViewPager2 and keeps the two tab buttons in step with them. Swiping to page
 * 0 calls selectTeamTab; any other page runs a FeedTabConfigClickListener with index 1, the same
 * kind the secondary button uses, while the buttons get listeners built with 0 and 1. The button
 * counts come from Cache.primaryConfigItems and Cache.secondaryConfigItems through
 * updatedHeaderCount, which the UpdateCount contract lets the pages call. isDirty, shared through
 * that contract, decides whether close reports RESULT_OK.
 */
package com.ms.engage.ui.feed.setting

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.FeedTabConfiScreenBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.widget.MAToolBar
import java.lang.ref.WeakReference
import zalnemex.FeedTabConfigClickListener

/**
 * Which feed categories show in the primary tab and which in the secondary one: page 0 lists the
 * primary items, page 1 the secondary items; an item is moved from its row's menu
 * (FeedConfigurationAdapter). The tab buttons show each tab's name and item count. Leaving the
 * screen after a move reports RESULT_OK to the feed settings screen that opened it.
 */
class FeedTabConfigurationScreen : EngageBaseActivity(), UpdateCount {

    lateinit var binding: FeedTabConfiScreenBinding
    lateinit var headerBar: MAToolBar
    private lateinit var instance: WeakReference<FeedTabConfigurationScreen>

    /**
     * Starts false each time the screen is created; close reports RESULT_OK only when something
     * has set it true.
     */
    override var isDirty: Boolean = false

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        instance = WeakReference(this)
        super.onMAMCreate(savedInstanceState)
        binding = FeedTabConfiScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(this, binding.toolBar)
        headerBar.setActivityName(getString(R.string.str_feeds), this, true)

        binding.viewpager.adapter = PagerAdapter(this)
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 1 builds the secondary button's listener, so a swipe takes the same path as
                // a tap on that button.
                if (position == 0) selectTeamTab() else FeedTabConfigClickListener(this@FeedTabConfigurationScreen, 1).onClick(null)
            }
        })
        binding.teamPeopleSelectorLayout.selectTeamBtn.setOnClickListener(FeedTabConfigClickListener(this, 0))
        binding.teamPeopleSelectorLayout.selectPeopleBtn.setOnClickListener(FeedTabConfigClickListener(this, 1))
        // Pull-to-refresh is turned off, so this screen never reloads by swiping.
        binding.swipeRefreshLayout.isEnabled = false
        // Counts are filled and the primary button styled at start, to match the pager's initial
        // page 0.
        updatedHeaderCount()
        selectTeamTab()
    }

    /** The tab buttons read "<tab name> (<items>)", for example "Primary (4)". */
    override fun updatedHeaderCount() {
        // A null list counts as 0, so with no cached primary items the button reads "<name> (0)".
        val primary = Cache.primaryConfigItems?.size ?: 0
        val secondary = Cache.secondaryConfigItems?.size ?: 0
        binding.teamPeopleSelectorLayout.selectTeamBtn.text = "${ConfigurationCache.primaryTabName} ($primary)"
        binding.teamPeopleSelectorLayout.selectPeopleBtn.text = "${ConfigurationCache.secondaryTabName} ($secondary)"
    }

    /** The primary (team) button looks selected and the secondary (people) one unselected. */
    fun selectTeamTab() {
        val team = binding.teamPeopleSelectorLayout.selectTeamBtn
        val people = binding.teamPeopleSelectorLayout.selectPeopleBtn
        val selected = ContextCompat.getColor(this, AppResources.color.compose_tab_selected)
        val unselected = ContextCompat.getColor(this, AppResources.color.compose_tab_unselected)
        // Both layers of the selected background take the selected color, and its text turns
        // white.
        team.background = ContextCompat.getDrawable(this, R.drawable.team_selector_bg_selected)
        (team.background as? LayerDrawable)?.let {
            it.findDrawableByLayerId(AppResources.ViewIds.layer1)?.colorFilter = KUtility.geColorFilter(selected, BlendModeCompat.SRC_IN)
            it.findDrawableByLayerId(AppResources.ViewIds.layer2)?.colorFilter = KUtility.geColorFilter(selected, BlendModeCompat.SRC_IN)
        }
        team.setTextColor(Color.WHITE)
        // On the unselected button, layer1 keeps the selected color while layer2 takes the
        // unselected one, and the text uses the selected color.
        people.background = ContextCompat.getDrawable(this, R.drawable.people_selector_bg_unselected)
        (people.background as? LayerDrawable)?.let {
            it.findDrawableByLayerId(AppResources.ViewIds.layer1)?.colorFilter = KUtility.geColorFilter(selected, BlendModeCompat.SRC_IN)
            it.findDrawableByLayerId(AppResources.ViewIds.layer2)?.colorFilter = KUtility.geColorFilter(unselected, BlendModeCompat.SRC_IN)
        }
        people.setTextColor(selected)
        // Resource flags can replace that text color: either of the first two flags gives
        // ack_done_color, and otherwise the third gives home_text_color.
        if (resources.getBoolean(AppResources.bool.isLeapApp) || resources.getBoolean(AppResources.bool.showComposeTabSelectionWhite)) {
            people.setTextColor(ContextCompat.getColor(this, AppResources.color.ack_done_color))
        } else if (resources.getBoolean(AppResources.bool.isAlteon)) {
            people.setTextColor(ContextCompat.getColor(this, AppResources.color.home_text_color))
        }
    }

    /**
     * The toolbar home and Back both end here. Without a change, the caller gets the default
     * RESULT_CANCELED.
     */
    private fun close() {
        if (isDirty) setResult(Activity.RESULT_OK)
        isActivityPerformed = true
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            close()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed so it takes the same path as home instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /** Page 0 the primary items, page 1 the secondary items. */
    private class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * Exactly two pages, one per tab button.
         */
        override fun getItemCount(): Int = 2

        /**
         * Any position other than 0 gives the secondary page.
         */
        override fun createFragment(position: Int): Fragment =
            if (position == 0) PrimaryConfigurationFragment() else SecondaryConfigurationFragment()
    }
}
