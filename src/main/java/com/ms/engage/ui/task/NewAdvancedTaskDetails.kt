/*
 * Shows one advanced task as a details tab and, for users who are not restricted, a comments tab,
 * hosted in a ViewPager2 under a custom header bar. Creation reads the task and feed ids from the
 * intent extras, takes the task from TaskCache and either finds or creates the feed in FeedsCache,
 * or asks the server for it when no feed id was given. Cache callbacks, handler messages and stale
 * signals arrive here first and are routed by request type to the details or comments fragment, or
 * for shared types to whichever tab is selected. The header icons, the comment count badge and the
 * activity result on exit are built from state held in the fragments and in this activity.
 */
package com.ms.engage.ui.task

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.Cache.TaskCache
import com.ms.engage.R
import com.ms.engage.callback.IUIHandlerListener
import com.ms.engage.callback.IUIStaleListener
import com.ms.engage.databinding.NewAdvancedTaskDetailsLayoutBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.uac.UACRepoProvider
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getPx
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.showAnimation
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.lang.ref.WeakReference

/**
 * Receives cache changes, UI handler messages and stale notices for the task screen and passes
 * each one to the fragment that owns that request type.
 */
class NewAdvancedTaskDetails : EngageBaseActivity(), ICacheModifiedListener, IUIHandlerListener,
    IUIStaleListener {
    /**
     * Index of the selected pager page. The page change callback keeps it current, and it routes
     * request types 290 and 730.
     */
    var currentHeader: Int = 0
    var feed: Feed? = null
    lateinit var taskId: String
    var adTask: AdvancedTask? = null
    private var _binding: NewAdvancedTaskDetailsLayoutBinding? = null
    val binding: NewAdvancedTaskDetailsLayoutBinding
        get() = _binding!!
    lateinit var headerBar: MAToolBar
    var isRestrictedUser: Boolean = false
    var fromComment: Boolean = false
    /**
     * Weak self reference, set first in onMAMCreate and used wherever this activity is needed as a
     * context or FragmentActivity.
     */
    lateinit var instance: WeakReference<NewAdvancedTaskDetails>
    lateinit var feedId: String
    private var adapter: ViewPagerAdapter? = null
    var bundle: Bundle? = null

    /**
     * Registered when the activity is constructed, as the result API requires. Only a RESULT_OK
     * result reaches the details fragment, and a cancel is dropped. The data intent passed on may
     * still be null.
     */
    val selectMedia: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK){
                val data: Intent? = result.data
                getDetailsFragment().handleMediaResult(data)
            }
        }

    /** An upload from the open attachment dialog finished: the dialog shows its uploads again. */
    fun onUploadFileHandled(response: Any?, callbackObject: Any?) {
        // Callers may be on any thread, so the dialog lookup runs on the UI thread. If no dialog
        // with that tag is attached, the safe cast gives null and nothing happens.
        runOnUiThread {
            (supportFragmentManager.findFragmentByTag("TaskAttachmentDialog") as? TaskAttachmentDialog)?.onUploadFileHandled()
        }
    }

    /**
     * Returns the list entry at index 0 that the adapter was built with, so every caller reaches
     * the same TaskDetailsFragment instance. The adapter must be set in onMAMCreate before this is
     * called.
     */
    fun getDetailsFragment(): TaskDetailsFragment {
        return adapter!!.createFragment(0) as TaskDetailsFragment
    }

    /**
     * Index 1 exists only when the user is not restricted, because the comments fragment is not
     * added otherwise.
     */
    private fun getCommentsFragment(): TaskDetailCommentsFragment {
        return adapter!!.createFragment(1) as TaskDetailCommentsFragment
    }

    override fun UIStale(requestType: Int) {
        // Stale types 8, 219 and 323 go to the comments fragment, and 745 goes to the details
        // fragment. Any other type is ignored.
        when (requestType) {
            8, 219, 323 -> {
                getCommentsFragment().uiStale(requestType)
            }
            745 -> {
                getDetailsFragment().uiStale(requestType)
            }
        }
    }

    override fun cacheModified(transaction: MTransaction?): MResponse {
        val response = transaction!!.mResponse
        val requestTypeCat: Int = transaction.requestType
        // A message with what 2 and both args set to -149 goes to the handler for every
        // transaction, before the handled check.
        val uiMsg = mHandler.obtainMessage(2, -149, -149)
        mHandler.sendMessage(uiMsg)
        // Transactions another listener already handled pass through untouched and are returned as
        // they came.
        if (!response.isHandled) {
            if (response.isError) {
                // On error the header loader and the processing dialog are cleared first, so the
                // screen does not stay busy whatever the request type.
                hideProgressAndAlignTitle()
                ProgressDialogHandler.dismiss(
                    instance.get() as FragmentActivity,
                    DIALOG_CHOICE_PROCESSING
                )
                when (requestTypeCat) {
                    // The error routing omits 131, so an error for that type reaches no fragment.
                    8, 9, 667 -> {
                        getCommentsFragment().cacheModified(transaction)
                    }
                    112, 105, 106, 107, 732 -> {
                        getDetailsFragment().cacheModified(transaction)
                    }
                    // Types 290 and 730 can come from either tab, so they go to the fragment at
                    // the selected page, 0 for details and anything else for comments.
                    290, 730 -> {
                        if (binding.viewpager.currentItem == 0) getDetailsFragment().cacheModified(
                            transaction
                        ) else getCommentsFragment().cacheModified(transaction)
                    }
                }
            } else if (requestTypeCat == 108) {
                hideProgressAndAlignTitle()
                // A successful 108 response carries the feed id of the task. A blank id, such as "
                // ", trims to length 0 and is ignored.
                val newId = response.response["id"] as String?
                if (newId != null && newId.trim { it <= ' ' }.length > 0) {
                    feedId = newId
                    // The id is also stored on the cached task, so the task cache keeps the same
                    // id later.
                    adTask?.feedId = newId
                    // Posted to the handler so the refresh runs after this callback returns. Only
                    // a visible comments tab reloads now.
                    mHandler.post { if (binding.viewpager.currentItem == 1) getCommentsFragment().onRefresh() } // comments shown: load them
                    if (response.response.containsKey("data")) {
                        // The response's data map may hold the Feed object, which supplies the
                        // comment count for the header badge.
                        val data = response.response["data"] as HashMap<*, *>
                        if (data.containsKey("feed")) {
                            feed = data["feed"] as Feed?
                            updateHeaderCommentCount()
                        }
                    }
                }
            } else {
                when (requestTypeCat) {
                    8, 9, 131, 667 -> {
                        getCommentsFragment().cacheModified(transaction)
                    }
                    112, 105, 106, 107, 732 -> {
                        getDetailsFragment().cacheModified(transaction)
                    }
                    290, 730 -> {
                        if (binding.viewpager.currentItem == 0) getDetailsFragment().cacheModified(
                            transaction
                        ) else getCommentsFragment().cacheModified(transaction)
                    }
                }
            }
        }
        return response
    }

    /**
     * Looks in the main feed cache first and then in the temporary comment feed store. Returns
     * null when the id is in neither.
     */
    fun getTempFeed(): Feed? {
        var tempFeed = FeedsCache.getInstance().getFeed(feedId)
        if (tempFeed == null && FeedsCache.tempCommentFeed.getElement(feedId) != null) {
            tempFeed = FeedsCache.tempCommentFeed.getElement(feedId) as Feed
        }
        return tempFeed
    }

    override fun handleUI(msg: Message?) {
        // Only messages with what 1 are routed. Others, including the what 2 message sent from
        // cacheModified, are ignored here.
        if (msg!!.what == 1) {
            when (msg.arg1) {
                // error status
                4 -> {
                    val arg2: Int = msg.arg2
                    // Error messages carry the request type in arg2. As in cacheModified, 131 is
                    // routed only on success.
                    when (arg2) {
                        8, 9, 667 -> {
                            getCommentsFragment().handleUI(msg)
                        }
                        112, 105, 106, 107, 732 -> {
                            getDetailsFragment().handleUI(msg)
                        }
                        290, 730 -> {
                            if (binding.viewpager.currentItem == 0) getDetailsFragment().handleUI(
                                msg
                            ) else getCommentsFragment().handleUI(msg)
                        }
                    }
                }
                else -> {
                    // Success messages use the same routing table, plus type 131 for comments.
                    val arg2: Int = msg.arg2
                    when (arg2) {
                        8, 9, 131, 667 -> {
                            getCommentsFragment().handleUI(msg)
                        }
                        112, 105, 106, 107, 732 -> {
                            getDetailsFragment().handleUI(msg)
                        }
                        290, 730 -> {
                            if (binding.viewpager.currentItem == 0) getDetailsFragment().handleUI(
                                msg
                            ) else getCommentsFragment().handleUI(msg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the header loader. When the cached task has checklist items, the title gets 50dp of
     * left padding so it lines up with the header layout.
     */
    fun hideProgressAndAlignTitle() {
        headerBar.hideProgressLoaderInUI()
        if (adTask != null) {
            val checkList = adTask!!.checkList
            if (!checkList.isEmpty()) {
                headerBar.titleTextView.setPadding(UiUtility.dpToPx(instance.get(), 50f), 0, 0, 0)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {

            R.id.image_action_btn -> {
                // The action button is handled only while its tag is the more_action drawable, and
                // it then opens the details fragment's options dialog.
                if (Utility.getViewTag(view) == R.drawable.more_action) {
                    isActivityPerformed = true
                    getDetailsFragment().showMoreOptionsDialog(view)
                }
            }
            // Confirming the discard dialog closes it, if it exists, and then deletes the task
            // through the details fragment.
            R.id.signout_yes_btn_id -> {
                if (getDetailsFragment().discardDialog != null) {
                    getDetailsFragment().discardDialog!!.dismiss()
                }
                getDetailsFragment().deleteTask()
            }

            R.id.signout_no_btn_id ->                 //canceled
                if (getDetailsFragment().discardDialog != null) {
                    getDetailsFragment().discardDialog!!.dismiss()
                }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // An edited task gives RESULT_OK so the caller can refresh. If a UAC action also
            // changed state, the second setResult replaces this one.
            if (getDetailsFragment().isDirty) {
                setResult(RESULT_OK)
            }

            if (UACRepoProvider.uacActionIsDirty) {
                val resultIntent = Intent()
                // The start check comes before the finish check, so "start" wins when both flags
                // are set. When neither is set, the result has no action extra.
                if (getDetailsFragment().isTaskStarted) {
                    resultIntent.putExtra("action", "start")
                } else if (getDetailsFragment().isTaskFinish) {
                    resultIntent.putExtra("action", "finish")
                }
                setResult(RESULT_OK, resultIntent)
            }
            // finish() runs before super.onKeyDown, so the base handling still sees the back key
            // after the result is set.
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // The enter animation is applied first, then the weak self reference is set, because most
        // of the setup below reads instance.
        showAnimation(R.anim.slide_left_in, R.anim.slide_left_out)
        instance = WeakReference(this)
        _binding = NewAdvancedTaskDetailsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(instance.get() as AppCompatActivity, binding.headerBar)
        headerBar.removeAllActionViews()
        headerBar.setActivityName(TaskCache.taskNameSingular, instance.get() as AppCompatActivity, true)
        isRestrictedUser = Utility.isRestrictedUser()
        bundle = intent.extras
        if (bundle != null) {
            // A missing task_id or feed_id becomes an empty string. From an empty feed id the
            // task's feed is fetched from the server instead of read from the cache.
            taskId = bundle!!.getString("task_id") ?: ""
            feedId = bundle!!.getString("feed_id", "") ?: ""
            fromComment = bundle!!.getBoolean("from_comment", false)
        }
        adTask = TaskCache.master[taskId]
        if (feedId.length > 0) {
            feed = FeedsCache.getInstance().getFeed(feedId)
            // If the feed is not cached, a placeholder Feed with only its ids set is added to
            // FeedsCache, so later lookups by this id find an object.
            if (feed == null) {
                feed = Feed()
                feed!!.id = feedId
                feed!!.feedId = feedId
                FeedsCache.getInstance().addFeed(feed)
            }
        } else if (feedId.length == 0) {
            if (adTask != null) {
                // The loader is shown only when the task is already cached. It is cleared in
                // cacheModified, on error or when the 108 response arrives.
                headerBar.showProgressLoaderInUI()
            }
            RequestUtility.getFeedAdvanceTaskRequest(taskId, this, adTask)
        }

        headerBar.chatIconLayout.findViewById<TextView>(R.id.whats_new_icon)
            .setText(R.string.far_fa_list_check)
        headerBar.chatIconLayout.findViewById<TextView>(R.id.whats_new_icon)
            .setTextColor(
                ContextCompat.getColor(
                    instance.get()!!,
                    R.color.header_bar_icon_txt_color
                )
            )
        // The checklist icon's listener gets index 0 and the comments icon's listener gets index
        // 1. Those listeners decide what each index does.
        headerBar.chatIconLayout.setOnClickListener(
            NewAdvancedTaskDetailsClickListener(
                this,
                0
            )
        )
        headerBar.chatIconLayout.show()
        val gradientDrawableMinus: GradientDrawable =
            headerBar.chatIconLayout.findViewById<View>(R.id.updateChatCountIcon)
                .getBackground() as GradientDrawable
        // The badge behind the checklist icon uses the branding secondary color when one is
        // configured, and the app's task count color otherwise.
        if (ConfigurationCache.brandingColorHashmap.containsKey("secondary_color")) {
            gradientDrawableMinus.setColor(
                Color.parseColor(ConfigurationCache.brandingColorHashmap["secondary_color"] as String)
            )
        } else {
            gradientDrawableMinus.setColor(
                ContextCompat.getColor(
                    instance.get()!!,
                    R.color.task_count_bg_color
                )
            )
        }

        headerBar.notificationIconLayout.findViewById<TextView>(R.id.whats_new_icon)
            .setText(R.string.far_fa_comments)
        headerBar.notificationIconLayout.findViewById<TextView>(R.id.whats_new_icon)
            .setTextColor(
                ContextCompat.getColor(
                    instance.get()!!,
                    R.color.header_bar_icon_txt_color
                )
            )
        val txtViewCount: TextView =
            headerBar.notificationIconLayout.findViewById(R.id.newNotificationIcon)
        val dp4: Int = 4.getPx()
        // Integer division: at a density where 1dp is 3px, 3 / 2 gives 1px of vertical padding.
        // Unrestricted users get this padding replaced by 4dp and 2dp further down.
        val dp1: Int = (1.getPx() / 2)
        txtViewCount.setPadding(dp4, dp1, dp4, dp1)
        txtViewCount.setTextSize(12f)
        // The count starts hidden. updateHeaderCommentCount shows it once a feed with comments is
        // known.
        txtViewCount.hide()

        // Restricted users get no comments icon and, below, no comments tab, so the pager holds
        // only the details page.
        if (isRestrictedUser) {
            headerBar.notificationIconLayout.hide()
            headerBar.notificationIconLayout.findViewById<View>(R.id.newNotificationIcon).hide()
        } else {
            headerBar.notificationIconLayout.setOnClickListener(
                NewAdvancedTaskDetailsClickListener(
                    this,
                    1
                )
            )
            headerBar.notificationIconLayout.show()
            txtViewCount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.header_bar_icon_txt_color
                )
            )
            txtViewCount.setBackgroundResource(R.drawable.unread_count_bg)
            txtViewCount.setTypeface(Typeface.DEFAULT)
            val gD: GradientDrawable = txtViewCount.getBackground() as GradientDrawable
            gD.setColor(ContextCompat.getColor(instance.get()!!, R.color.unreadCountColor))
            // The badge outline contrasts with the theme color: a dark stroke when the theme needs
            // black text and a white stroke otherwise.
            when (UiUtility.getContrastColor(MAThemeUtil.getThemeColor(this))) {
                Color.BLACK -> {
                    gD.setStroke(1.getPx(), ContextCompat.getColor(this, R.color.black_dark))
                }
                else -> {
                    gD.setStroke(1.getPx(), ContextCompat.getColor(this, R.color.white))
                }
            }
            txtViewCount.setPadding(4.getPx(), 2.getPx(), 4.getPx(), 2.getPx())
            txtViewCount.setBackground(gD)
        }


        binding.tabLayout.tabs.setTabGravity(TabLayout.GRAVITY_FILL)
        binding.tabLayout.tabs.show()
        binding.tabLayout.tabs.setTabMode(TabLayout.MODE_FIXED)
        MAThemeUtil.setTabLayoutColor(instance.get()!!, binding.tabLayout.tabs)
        binding.viewpager.setVisibility(View.VISIBLE)
        // Keeps the neighbouring page alive offscreen. It is raised to 2 when the comments page
        // exists.
        binding.viewpager.setOffscreenPageLimit(1)
        val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
        // After recreation the pager restores its own fragments under the tags "f" + position, so
        // those instances are reused instead of building new ones.
        fragments.add(supportFragmentManager.findFragmentByTag("f0") as? TaskDetailsFragment ?: TaskDetailsFragment.getInstance())
        if (!isRestrictedUser) {
            binding.viewpager.setOffscreenPageLimit(2)
            fragments.add(supportFragmentManager.findFragmentByTag("f1") as? TaskDetailCommentsFragment ?: TaskDetailCommentsFragment.getInstance())
        }
        // Titles are added in the same order and under the same restricted check as the fragments,
        // so positions match in the tab mediator.
        val titles: ArrayList<String> = ArrayList<String>()
        titles.add(getString(R.string.feed_details_title))
        if (!isRestrictedUser) {
            titles.add(getString(R.string.comments_str))
        }
        adapter = ViewPagerAdapter(instance.get() as FragmentActivity, fragments)

        binding.viewpager.setAdapter(adapter)
        // Only page selection is tracked. The scroll callbacks are empty.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(pos: Int) {
                currentHeader = pos
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        TabLayoutMediator(
            binding.tabLayout.tabs,
            binding.viewpager
        ) { tab, position ->
            tab.setText(titles.get(position))
        }.attach()

        // currentHeader is 0 on a fresh start, so the details tab opens unless from_comment asks
        // for the comments tab.
        binding.viewpager.setCurrentItem(currentHeader)
        if (fromComment) {
            if (adapter != null) {
                // Moves to the comments tab. ViewPager2 clamps the index to the last page when
                // only the details page exists.
                currentHeader = 1
                binding.viewpager.setCurrentItem(currentHeader)
            }
        }


    }

    public override fun onMAMResume() {
        super.onMAMResume()
        // A global flag makes the details fragment redraw when this screen returns to the
        // foreground. The flag is not cleared here.
        if (Cache.forceTaskRefresh) {
            getDetailsFragment().refreshView()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar back arrow builds the same activity result as the back key: RESULT_OK
            // when dirty, plus a start or finish action after a UAC change.
            android.R.id.home -> {  // calls when header back button is pressed

                isActivityPerformed = true
                if (getDetailsFragment().isDirty) {
                    setResult(RESULT_OK)
                }

                if (UACRepoProvider.uacActionIsDirty) {
                    val resultIntent = Intent()
                    if (getDetailsFragment().isTaskStarted) {
                        resultIntent.putExtra("action", "start")
                    } else if (getDetailsFragment().isTaskFinish) {
                        resultIntent.putExtra("action", "finish")
                    }
                    setResult(RESULT_OK, resultIntent)
                }
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns the fragments from the list it was built with instead of creating new ones, which is
     * why getDetailsFragment and getCommentsFragment can call createFragment to reach the live
     * instances.
     */
    inner class ViewPagerAdapter(fm: FragmentActivity, val fragment: ArrayList<Fragment>) :
        FragmentStateAdapter(fm) {

        override fun getItemCount(): Int {
            return fragment.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragment[position]
        }
    }

    /**
     * feed must be set before this is called. A count of 3 shows "3" on the comments icon, and a
     * count of 0 or less hides the badge.
     */
    fun updateHeaderCommentCount() {
        if (feed!!.commentCount > 0) {
            val txtView: TextView =
                headerBar.notificationIconLayout.findViewById(R.id.newNotificationIcon)
            txtView.setText(feed!!.commentCount.toString())
            headerBar.notificationIconLayout.findViewById<View>(R.id.newNotificationIcon).show()
        } else {
            headerBar.notificationIconLayout.findViewById<View>(R.id.newNotificationIcon).hide()
        }
    }

    companion object {
        const val TAG = "NewAdvancedTaskDetailsKT"
        /**
         * Tag of the processing dialog, which cacheModified dismisses when a request fails.
         */
        const val DIALOG_CHOICE_PROCESSING = "3"

    }
}
