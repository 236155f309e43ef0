package com.ms.engage.ui.trackers

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.R
import com.ms.engage.databinding.ActivityReviewVoteBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.widget.MAToolBar
import java.lang.ref.SoftReference

/**
 * One tracker entry ("trackerEntryId", "encodedIds", "trackerId", "originalUrl"): a details tab
 * with the entry's fields and an activity tab with the entry's page. The toolbar offers editing
 * when the entry allows it, and a menu to copy the entry's address or jump to its tracker; an
 * edit that comes back saved reloads the tab on display.
 */
class TrackerEntryScreen : EngageBaseActivity() {

    lateinit var binding: ActivityReviewVoteBinding
    lateinit var maToolBar: MAToolBar
    lateinit var instance: SoftReference<TrackerEntryScreen>
    lateinit var viewPagerAdapter: EntryPagerAdapter
    lateinit var formLauncher: ActivityResultLauncher<Intent>

    @get:JvmName("trackerIdValue")
    var trackerId = ""
    var trackerViewId = ""
    var trackerEntryId = ""
    var encodedIds = ""

    @get:JvmName("originalUrlValue")
    var originalUrl = ""
    var canEdit = false

    /** Opened from the tracker itself: jumping to the tracker goes back to it. */
    var isTrackerOpen = false

    var popupWindow: PopupWindow? = null

    /** Where the more-options popup is shown. */
    val anchorView: View
        get() = binding.toolbar

    fun getTrackerId(): String = trackerId

    fun getOriginalUrl(): String = originalUrl

    /** The entry's two tabs; each tab keeps its fragment, so a reload reaches the one on display. */
    inner class EntryPagerAdapter : FragmentStateAdapter(this) {
        private val fragments = HashMap<Int, Fragment>()

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment = fragments.getOrPut(position) {
            if (position == 0) TrackerEntryFragment.getInstance(encodedIds)
            else TrackerEntryWebViewFragment.getInstance(originalUrl)
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popupWindow?.dismiss()
            isActivityPerformed = true
            finish()
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = SoftReference(this)
        binding = ActivityReviewVoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        maToolBar = MAToolBar(instance.get() as AppCompatActivity, binding.toolbar)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        intent.extras?.let {
            trackerEntryId = it.getString("trackerEntryId", "") ?: ""
            encodedIds = it.getString("encodedIds", trackerEntryId) ?: trackerEntryId
            trackerId = it.getString("trackerId", "") ?: ""
            originalUrl = it.getString("originalUrl", "") ?: ""
            isTrackerOpen = it.getBoolean("isTrackerOpen", false)
        }
        linkHeader()

        val callback = TrackerEntryScreenCallback(this)
        formLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
        viewPagerAdapter = EntryPagerAdapter()
        binding.viewPager.adapter = viewPagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager, callback).attach()
        updatedEditAction()
    }

    private fun linkHeader() {
        maToolBar.setActivityName(getString(R.string.feed_details_title), instance.get() as AppCompatActivity, true)
    }

    /** Toolbar actions once the entry's rights are known: edit (when allowed) and more options. */
    fun updatedEditAction() {
        maToolBar.removeAllActionViews()
        if (canEdit) {
            maToolBar.setTextAwesomeButtonAction(R.string.str_edit, R.string.far_fa_edit, TrackerEntryMenuClickListener(this, 0))
        }
        maToolBar.setTextAwesomeButtonAction(R.string.copy_link_conv, R.string.fas_fa_ellipsis_v, TrackerEntryMenuClickListener(this, 1))
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
