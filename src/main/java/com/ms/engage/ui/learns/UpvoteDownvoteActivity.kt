/*
 * Builds the arguments for a single UpvoteFragment from the launching intent and shows it as the
 * only page of a ViewPager2 joined to a tab bar. When the fragment reports its count, the tab is
 * retitled with it. When the base class reports a cache change with a response, the shown fragment
 * reloads its list on the UI thread. Back is handled here by finishing the activity.
 */
package com.ms.engage.ui.learns

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.ActivityReviewVoteBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.OnReactionListLoadedListener
import com.ms.engage.ui.learns.fragments.UpvoteFragment
import com.ms.engage.utils.hide
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.lang.ref.WeakReference

/**
 * Who voted up an answer ("answerID" extra) or a review ("reviewID" extra): the voters' list in
 * the Upvoted tab, whose title shows the count once loaded.
 */
class UpvoteDownvoteActivity : EngageBaseActivity(), OnReactionListLoadedListener {

    lateinit var instance: WeakReference<UpvoteDownvoteActivity>
    lateinit var binding: ActivityReviewVoteBinding
    lateinit var headerBar: MAToolBar
    private val page = UpvoteFragment()

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this)
        binding = ActivityReviewVoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(this, binding.toolbar)
        headerBar.setActivityName(getString(R.string.str_upvoted), this, true)

        // A launch with no extras falls back to an empty bundle, so it takes the review branch
        // with a null reviewID.
        val extras = intent.extras ?: Bundle()
        val args = Bundle()
        // When both extras are present, answerID wins.
        if (extras.containsKey("answerID")) {
            args.putString("answerID", extras.getString("answerID"))
            args.putBoolean("isAnswer", true)
        } else {
            args.putString("reviewID", extras.getString("reviewID"))
            args.putBoolean("isAnswer", false)
        }
        // The arguments are set before the adapter can attach the fragment, so it reads them when
        // it is created.
        page.arguments = args
        // The voters of another answer or review must not show while this list loads.
        Cache.upvoteList?.clear()

        // One page only, and createFragment always returns the same held instance.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1
            override fun createFragment(position: Int): Fragment = page
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TranscriptActivityCallbacks(this)).attach()
        // The activity itself loads nothing, so its spinner is hidden at once and loading is left
        // to the fragment.
        binding.progressBarView.hide()
    }

    /** The loaded voters' count goes into the tab's title, e.g. "Upvoted (12)". */
    override fun onReactionListloaded(listType: Int, count: Int) {
        // listType is used as the tab index; an index with no tab leaves the title unchanged.
        binding.tabLayout.getTabAt(listType)?.text = getString(R.string.str_upvoted) + " (" + count + ")"
    }

    override fun cacheModified(transaction: MTransaction): MResponse? {
        val response = super.cacheModified(transaction)
        // The list reloads only when the base class produced a response for this transaction.
        if (response != null) {
            runOnUiThread {
                // FragmentStateAdapter tags its fragment at item id 0 as "f0"; if no fragment has
                // that tag, the held page is used instead.
                val shown = supportFragmentManager.findFragmentByTag("f0") as? UpvoteFragment ?: page
                shown.setListData(true)
            }
        }
        return response
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here: the activity finishes and returning true stops the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isActivityPerformed = true
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
