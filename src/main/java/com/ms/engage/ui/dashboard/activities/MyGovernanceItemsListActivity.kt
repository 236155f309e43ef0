package com.ms.engage.ui.dashboard.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.R
import com.ms.engage.databinding.ActivityMyGovernanceItemsListBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.dashboard.fragments.AllGovernanceItemsFragment
import com.ms.engage.ui.dashboard.fragments.UnverifiedGovernanceItemsFragment
import com.ms.engage.ui.dashboard.ui.GovernanceListUi
import com.ms.engage.ui.dashboard.viewmodels.MyGovernanceListState
import com.ms.engage.widget.MAToolBar

/**
 * The user's governance items of one team (the "conversationId" extra, blank for all teams), in two
 * tabs: all items and unverified items. Opened from a page's web view or a dashboard widget.
 */
class MyGovernanceItemsListActivity : BaseActivity() {
    lateinit var binding: ActivityMyGovernanceItemsListBinding
    lateinit var headerBar: MAToolBar
    var conversationId: String = ""
    var widgetId: String = ""

    /** The team the lists are fetched for; the fragments read it under this name. */
    val teamId: String get() = conversationId

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        conversationId = intent.extras?.getString("conversationId", "") ?: ""
        widgetId = intent.extras?.getString("widget_id", "") ?: ""
        binding = ActivityMyGovernanceItemsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(this, binding.toolBar)
        headerBar.setActivityName(getString(R.string.str_my_governance_items), this, true)
        val tabTitles = arrayOf(getString(R.string.all), getString(R.string.str_unverified))
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) AllGovernanceItemsFragment() else UnverifiedGovernanceItemsFragment()
        }
        TabLayoutMediator(binding.tabs.tabs, binding.viewpager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        ProgressDialogHandler.show(this, getString(R.string.processing_str), true, false, "3")
    }

    fun hideProgress() {
        ProgressDialogHandler.dismiss(this, "3")
    }

    /** The title shows how many items the all-items tab holds once it has loaded. */
    fun refreshTitle() {
        val title = getString(R.string.str_my_governance_items)
        val count = when (val state = GovernanceListUi.allItemsViewModel.allItemsStateExpose.value) {
            is MyGovernanceListState.Success -> state.list.size
            is MyGovernanceListState.SuccessRefresh -> state.list.size
            MyGovernanceListState.Empty -> 0
            else -> -1
        }
        headerBar.setActivityName(if (count >= 0) "$title ($count)" else title, this, true)
    }

    /** After an item is verified on the all-items tab, the unverified tab is fetched again. */
    fun updateUnVerifiedGovernanceItems() {
        GovernanceListUi.unVerifiedItemsViewModel.fetchMyGovernanceList(false, true, "unverified", conversationId)
    }

    /** After an item is verified on the unverified tab, the all-items tab is fetched again. */
    fun updateAllGovernanceItems() {
        GovernanceListUi.allItemsViewModel.fetchMyGovernanceList(false, true, "all", conversationId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            isActivityPerformed = true
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
