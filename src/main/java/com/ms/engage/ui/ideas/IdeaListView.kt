package com.ms.engage.ui.ideas

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ideas.listeners.IdeaListClickListener
import app.ideas.listeners.IdeaListViewCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.R
import com.ms.engage.databinding.IdeaViewBinding
import com.ms.engage.model.Idea
import com.ms.engage.model.IdeaCampaign
import com.ms.engage.ui.ProjectBaseActivity
import com.ms.engage.ui.ideas.fragments.IdeaCampaignListFragment
import com.ms.engage.ui.ideas.fragments.IdeaListFragment
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.widget.MAToolBar
import java.lang.ref.WeakReference
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * The ideas screen (of the company, or of one team when opened with "projectId"): the ideas and
 * the idea campaigns in two tabs, the category / stage filter and search. Request answers come
 * back here and go to the tab on screen as messages.
 */
class IdeaListView : ProjectBaseActivity() {

    lateinit var binding: IdeaViewBinding
    lateinit var headerBar: MAToolBar
    lateinit var pagerAdapter: IdeaPagerAdapter
    private var reference: WeakReference<IdeaListView> = WeakReference(this)

    /** The filter screen returns its choice here (IdeaListViewCallback). */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IdeaListViewCallback(this))

    /** The text typed in the header's search field; empty when not searching. */
    val searchQuery: String
        get() = if (::headerBar.isInitialized) headerBar.searchQuery() ?: "" else ""

    companion object {
        /** The idea / campaign opened last, reopened when the screen stack is rebuilt. */
        @JvmField
        var storedIdeaModel: Idea? = null

        @JvmField
        var storedIdeaCampaignModel: IdeaCampaign? = null
    }

    fun activityReference(): WeakReference<IdeaListView> = reference

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        reference = WeakReference(this)
        binding = IdeaViewBinding.inflate(layoutInflater)
        setMenuDrawer(binding.root)
        if (projectId == null) {
            projectId = intent.getStringExtra("projectId") ?: ""
        }
        if (project == null && !projectId.isNullOrEmpty()) {
            project = MATeamsCache.getProject(projectId)
        }
        headerBar = MAToolBar(this, binding.headerBar)
        headerBar.setActivityName(ConfigurationCache.IdeaPluralName, this, project != null)
        headerBar.setTextAwesomeButtonAction(R.string.far_fa_filter, R.string.far_fa_filter, IdeaListClickListener(this, 0))
        headerBar.setTextAwesomeButtonAction(
            R.string.far_fa_search, R.string.far_fa_search,
            IdeaListClickListener(this, if (project != null) 2 else 1)
        )

        pagerAdapter = IdeaPagerAdapter(this)
        binding.viewpager.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayoutInner.tabs, binding.viewpager, IdeaListViewCallback(this)).attach()
        updateFilterIcon(PulsePreferencesUtility.get(this).getString("idea_filter", "") ?: "")
    }

    /**
     * The filter chosen on the filter screen, "category,stage,ideas"; kept for the next visit and
     * marked on the filter icon when anything is filtered.
     */
    fun updateFilterIcon(filter: String) {
        PulsePreferencesUtility.get(this).edit().putString("idea_filter", filter).apply()
        val filtered = filter.split(",").any { it.isNotEmpty() && it != "0" && it != "any" && it != "all_ideas" }
        headerBar.getActionBtnTextByTag(R.string.far_fa_filter)?.isSelected = filtered
    }

    /** Shows [text] (e.g. the number of ideas) under the tabs, or hides the line. */
    @JvmOverloads
    fun updateFilterText(show: Boolean, text: String? = "") {
        if (show && !text.isNullOrEmpty()) {
            binding.filterText.visibility = View.VISIBLE
            binding.filterText.text = text
        } else {
            binding.filterText.visibility = View.GONE
        }
    }

    fun makeActivityPerformed() {
        isActivityPerformed = true
    }

    /** A team the user has not joined shows the join screen instead of the lists. */
    fun setJointFragment() {
        binding.viewpager.visibility = View.GONE
        binding.tabsLayout.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        attacheProjectJoinFragment(R.id.container, project)
    }

    /** Answers of the ideas requests become messages for the tab on screen. */
    override fun cacheModified(transaction: MTransaction): MResponse? {
        val response = super.cacheModified(transaction)
        if (response != null && !response.isHandled) {
            mHandler.sendMessage(
                mHandler.obtainMessage(1, if (response.isError) 4 else 3, transaction.requestType,
                    if (response.isError) response.errorString else null)
            )
        }
        return response
    }

    override fun handleUI(message: Message) {
        when (val fragment = supportFragmentManager.fragments.firstOrNull {
            it.isAdded && if (binding.viewpager.currentItem == 0) it is IdeaListFragment else it is IdeaCampaignListFragment
        }) {
            is IdeaListFragment -> fragment.handleUI(message)
            is IdeaCampaignListFragment -> fragment.handleUI(message)
            else -> super.handleUI(message)
        }
    }

    /** The base handling, for messages the tabs do not take. */
    fun superHandleUI(message: Message?) {
        if (message != null) super.handleUI(message)
    }

    /**
     * Two pages: the ideas and the idea campaigns; each page is made once per screen (a page kept for the whole
     * process would come back to a second ideas screen with its list bound to the first one's views).
     */
    inner class IdeaPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        private val pages = listOf<Fragment>(IdeaListFragment(), IdeaCampaignListFragment())

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment = pages[position]

        fun getPageTitle(position: Int): CharSequence =
            if (position == 0) ConfigurationCache.IdeaPluralName else getString(R.string.str_idea_campaigns)
    }
}
