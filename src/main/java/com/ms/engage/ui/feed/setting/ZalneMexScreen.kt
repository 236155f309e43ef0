/*
 * Shows and edits the feed settings: a drag-reorderable list of feed tabs, a team filter switch,
 * the comment order label and, on servers that pass isServerVersion16_0, a feed mode section. On
 * create it builds the tab list from ConfigurationCache, asks the server for current settings and
 * shows a loader. cacheModified receives the responses and turns each request type into a what=1
 * message whose arg2 is 4 for an error and 3 for success. handleUI reads those messages to hide
 * the loader, show errors or rebuild views from the refreshed caches. Drags, adapter callbacks and
 * rename edits set shared dirty flags, and saveAndFinish reads them on back or home to pick what
 * to save and which result extras to return.
 */
package com.ms.engage.ui.feed.setting

import callbacks.ResultCallback
import zalnemex.ZalneMexCheckListener
import zalnemex.ZalneMexClickListener

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.ZalneMexScreenBinding
import com.ms.engage.storage.ConfigurationPreferencesManager
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar

import java.lang.ref.WeakReference
import java.util.Objects

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Implements OnDirty so FeedFilterOptionAdapter can report item edits back through setDirty.
 */
class ZalneMexScreen : EngageBaseActivity(), OnDirty {

    /**
     * Set by a drag, by setDirty or by a valid rename save; when true, saveAndFinish saves every
     * feed setting and returns RESULT_OK with no extras.
     */
    var isDirty: Boolean = false
    var isTeamFilterChange: Boolean = false
    var isTabOrderChange: Boolean = false
    var isCommentOrderChange: Boolean = false
    /**
     * Filled only from a successful 589 response and read together with serverChangeList in
     * saveAndFinish.
     */
    var isServerMadeDirty: Boolean = false
    private var _binding: ZalneMexScreenBinding? = null
    /**
     * Valid only after inflate in onMAMCreate; any earlier access throws NullPointerException
     * through the !! operator.
     */
    val binding: ZalneMexScreenBinding
        get() = _binding!!
    var isFromSettings: Boolean = false
    lateinit var feedFilterOptionAdapter: FeedFilterOptionAdapter
    lateinit var headerBar: MAToolBar
    /**
     * Assigned first in onMAMCreate, and its get() is the context passed to helpers, toasts and
     * requests throughout.
     */
    lateinit var instance: WeakReference<ZalneMexScreen>
    /**
     * Reordering starts on long press and moves only up or down; swipe is switched off both here
     * and in the movement flags.
     */
    private val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            return makeMovementFlags(dragFlags, 0) // Swipe is disabled
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Items only trade places with items of the same view type, so rows of one kind cannot
            // be dragged into another kind's area.
            if(viewHolder.itemViewType != target.itemViewType) {
                return false
            }
            // Moving from 1 to 3 does removeAt(1) and then add(3, item), so the old items at 2 and
            // 3 each shift up one place.
            val fromPosition = viewHolder.absoluteAdapterPosition
            val toPosition = target.absoluteAdapterPosition
            val movedItem = feedFilterOptionAdapter.feedOrderList.removeAt(fromPosition)
            feedFilterOptionAdapter.feedOrderList.add(toPosition, movedItem)
            recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
            // Marks the order as changed both locally and in Cache.zalneMex, and clears the cached
            // server-made flag because the user's order now takes over.
            isTabOrderChange = true
            Cache.zalneMex.put("isDirty", true)
            Cache.zalneMex.put("isServerMadeDirty", false)
            isDirty = true
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Swiping not enabled
        }
    })
    /**
     * Replaced whole by the list in a successful 589 response; saveAndFinish checks its size and
     * contents.
     */
    var serverChangeList: ArrayList<String> = ArrayList()

    /**
     * Registered while the activity is being constructed, because the activity result API needs
     * registration before the activity is started.
     */
    val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ResultCallback(
                this@ZalneMexScreen,
                15
            )
        )

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // The weak reference is set before super and before any instance.get() call below.
        instance = WeakReference(this)
        super.onMAMCreate(savedInstanceState)
        _binding = ZalneMexScreenBinding.inflate(layoutInflater)
        setMenuDrawer(binding.root)
        headerBar = MAToolBar(instance.get(), binding.toolBar).apply {
            setActivityName(
                ConfigurationCache.InboxLabel + " " + getString(R.string.settings_str),
                instance.get(),
                true
            )
        }
        isFromSettings = intent.getBooleanExtra("isFromSettings", false)
        // The list is first built from cached values, then rebuilt when the 589 response arrives.
        setupFeedOrderList()
        binding.feedTabConfig.setOnClickListener(ZalneMexClickListener(this, 0))
        binding.commentOrder.setOnClickListener(ZalneMexClickListener(this, 1))
        binding.appearAsUnread.setOnClickListener(ZalneMexClickListener(this, 2))
        binding.showInFeed.setOnClickListener(ZalneMexClickListener(this, 3))
        updateCommentOrderText()
        RequestUtility.getZalneMex(instance.get())
        headerBar.showProgressLoaderInUI()
        // The switch gets its value before its listener is attached, so this first assignment does
        // not fire ZalneMexCheckListener.
        binding.feedFilterSettingSwitch.isChecked = Engage.isFeedTeamFilterEnable
        binding.feedFilterSettingSwitch.isEnabled = true
        MAThemeUtil.setSwitchColor(findViewById<SwitchCompat>(R.id.feed_filter_setting_switch))
        binding.feedFilterSettingSwitch.setOnCheckedChangeListener(
            ZalneMexCheckListener(
                this,
                0
            )
        )

        // Feed mode controls are shown and clickable only when isServerVersion16_0 is true;
        // showFeedMode hides them otherwise.
        if (Utility.isServerVersion16_0(instance.get())) {
            binding.feedModeTxt.show()
            binding.feedMode.show()
            binding.feedMode.setOnClickListener(ZalneMexClickListener(this, 4))
        }
    }

    override fun onMAMResume() {
        super.onMAMResume()
        // Runs on every resume so the feed mode views follow ConfigurationCache after returning
        // from other screens.
        showFeedMode()
    }

    private fun setupFeedOrderList() {
        // split always returns at least one element, so an empty feedTabOrder gives one empty key,
        // which the when below maps to UNREAD.
        if(ConfigurationCache.feedTabOrder.split(",").isNotEmpty()) {
            var mFeedOrderList = ArrayList(ConfigurationCache.feedTabOrder.split(","))
            // Single-tab mode folds the pair into MY_FEEDS:
            // "PRIMARY_NEWS_FEED,SECONDARY_NEWS_FEED,UNREAD" becomes "MY_FEEDS,UNREAD".
            if (ConfigurationCache.isSingleTab) {
                val indexOfPrimary = mFeedOrderList.indexOf("PRIMARY_NEWS_FEED")
                if (!mFeedOrderList.contains("MY_FEEDS")) {
                    mFeedOrderList[indexOfPrimary] = "MY_FEEDS"
                }
                mFeedOrderList.remove("SECONDARY_NEWS_FEED")
            }else if (!mFeedOrderList.contains("PRIMARY_NEWS_FEED") || !mFeedOrderList.contains("SECONDARY_NEWS_FEED")) {
                var indexToReplace = mFeedOrderList.indexOf("MY_FEEDS")
                if (indexToReplace >= 0) {
                    mFeedOrderList[indexToReplace] = "PRIMARY_NEWS_FEED"
                } else {
                    indexToReplace = mFeedOrderList.indexOf("PRIMARY_NEWS_FEED")
                }
                if (!mFeedOrderList.contains("SECONDARY_NEWS_FEED")) {
                    mFeedOrderList.add(indexToReplace + 1, "SECONDARY_NEWS_FEED")
                }
            }
            val feedOrderList = ArrayList<FeedOrderItem>()
            mFeedOrderList.forEach {
                // The ACTIVITIES tab is left out of the list when isServerVersion16_0 is true.
                if (it == "ACTIVITIES" && Utility.isServerVersion16_0(instance.get())) {
                    return@forEach
                }
                // Labels come from the configured tab names or string resources. Each item's
                // enabled flag comes from its ConfigurationCache filter, except MY_FEEDS and
                // PRIMARY_NEWS_FEED, which get fixed true and false arguments. Any unmatched key
                // becomes an UNREAD item.
                feedOrderList.add(
                    when (it) {
                        "MY_FEEDS" -> FeedOrderItem("MY_FEEDS", ConfigurationCache.myFeedTabName, true, false)
                        "PRIMARY_NEWS_FEED" -> FeedOrderItem("PRIMARY_NEWS_FEED", ConfigurationCache.primaryTabName, true, false)
                        "SECONDARY_NEWS_FEED" -> FeedOrderItem("SECONDARY_NEWS_FEED", ConfigurationCache.secondaryTabName, ConfigurationCache.secondaryOnlyFilterEnabled)
                        "PINNED_FEEDS" -> FeedOrderItem("PINNED_FEEDS", getString(R.string.unwatch), ConfigurationCache.pinnedOnlyFilterEnabled)
                        "ACTIVITIES" -> FeedOrderItem("ACTIVITIES", getString(R.string.str_activities), ConfigurationCache.activitiesOnlyFilterEnabled)
                        "MENTIONS" -> FeedOrderItem("MENTIONS", getString(R.string.str_my_mentioned), ConfigurationCache.mentionsOnlyFilterEnabled)
                        else -> FeedOrderItem("UNREAD", getString(R.string.str_unread), ConfigurationCache.unreadOnlyFilterEnabled)
                    })
            }
            // Each call makes a new adapter from the cache and attaches the drag helper to the
            // RecyclerView, so the shown order always reflects the latest ConfigurationCache.
            binding.feedFilterOrderRecyclerView.setLayoutManager(LinearLayoutManager(instance.get()))
            itemTouchHelper.attachToRecyclerView(binding.feedFilterOrderRecyclerView)
            feedFilterOptionAdapter = FeedFilterOptionAdapter(instance.get() as Context, feedOrderList, instance.get() as OnDirty)
            binding.feedFilterOrderRecyclerView.setAdapter(feedFilterOptionAdapter)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var consumed = false
        // The toolbar home button takes the same save-and-close path as the back key.
        if (item.itemId == android.R.id.home) {
            saveAndFinish()
            return true
        } else
            consumed = super.onOptionsItemSelected(item)

        return consumed
    }

    public fun updateCommentOrderText() {
        // Only "NTO" gives newest-to-oldest; any other value shows oldest-to-newest.
        binding.displayOrderText.text = if (Engage.commentsOrder == "NTO") getString(R.string.str_newest_to_oldest) else getString(R.string.str_oldest_to_newest)
    }

    override fun cacheModified(transaction: MTransaction): MResponse? {
        var handleError: Int
        val transObj = transaction.mResponse
        val response = transObj.response
        // The base class handles the transaction first, and its response is what this method
        // returns on every path.
        val transactionResponse = super.cacheModified(transaction)
        // Nothing is sent to the handler when the response map is null or empty.
        if (response != null && response.size > 0) {
            handleError = transaction.requestType
            // Request type 10 skips all handling here.
            if (handleError == 10) return transactionResponse
            if (transactionResponse.isError) {
                // Errors for 585 to 589 post arg2=4 with the error text. 439 posts a what=-1
                // message carrying the text, then a what=1, arg2=4 message with no text.
                when (handleError) {
                    589 -> mHandler.sendMessage(mHandler.obtainMessage(1, handleError, 4, transactionResponse.errorString))
                    585 -> mHandler.sendMessage(mHandler.obtainMessage(1, handleError, 4, transactionResponse.errorString))
                    586 -> mHandler.sendMessage(mHandler.obtainMessage(1, handleError, 4, transactionResponse.errorString))
                    587 -> mHandler.sendMessage(mHandler.obtainMessage(1, handleError, 4, transactionResponse.errorString))
                    439 -> {
                        mHandler.sendMessage(mHandler.obtainMessage(-1, 0, 0, transactionResponse.errorString))
                        mHandler.sendMessage(mHandler.obtainMessage(1, handleError, 4))
                    }
                    else -> {}
                }
            } else {
                when (handleError) {
                    589 -> {
                        // Each server field is read only when present, so a missing key keeps the
                        // earlier value.
                        if (response["isServerMadeDirty"] != null)
                            isServerMadeDirty = response["isServerMadeDirty"] as Boolean
                        if (response["serverChangeList"] != null)
                            serverChangeList = response["serverChangeList"] as ArrayList<String>
                        Objects.toString(serverChangeList)
                        // Stores the activities flag from ConfigurationCache in the pulse
                        // preferences after the settings response.
                        PulsePreferencesUtility.get(instance.get()!!).edit().putBoolean("is_activities_enable", ConfigurationCache.isActivitiesEnable).apply()
                        mHandler.sendMessage(mHandler.obtainMessage(1, handleError, 3))
                    }
                    // Successful 586 and 587 responses post nothing, so the loader is only hidden
                    // by the other request types.
                    585 -> mHandler.sendMessage(mHandler.obtainMessage(1, handleError, 3))
                    439 -> mHandler.sendMessage(mHandler.obtainMessage(1, handleError, 3))
                    else -> {}
                }
            }
        }

        return transactionResponse
    }

    override fun handleUI(message: Message) {
        // Only what=1 messages are handled here; what=-1 and all others go to the base handler.
        if (message.what == 1) {
            if (message.arg1 == 589) {
                headerBar.hideProgressLoaderInUI()
                if (message.arg2 == 4) {
                    // The toast appears only for non-blank text; trimming with it <= ' ' also
                    // strips control characters.
                    if (message.obj != null && (message.obj as String).trim { it <= ' ' }.isNotEmpty())
                        MAToast.makeText(BaseActivity.baseIntsance.get(), message.obj as String, Toast.LENGTH_LONG)
                } else {
                    // After a successful settings fetch, every cache-driven view is rebuilt: tab
                    // list, comment order, switch and feed mode.
                    setupFeedOrderList()
                    updateCommentOrderText()
                    binding.feedFilterSettingSwitch.isChecked = Engage.isFeedTeamFilterEnable
                    binding.feedFilterSettingSwitch.isEnabled = true
                    showFeedMode()
                }
            } else if (message.arg1 == 585) {
                headerBar.hideProgressLoaderInUI()
                if (message.arg2 == 4) {
                    if (message.obj != null && (message.obj as String).trim { it <= ' ' }.isNotEmpty()) {
                        MAToast.makeText(BaseActivity.baseIntsance.get(), message.obj as String, Toast.LENGTH_LONG)
                    }
                    return
                }
                setupFeedOrderList()
            } else if (message.arg1 == 587) {
                headerBar.hideProgressLoaderInUI()
                if (message.arg2 == 4) {
                    if (message.obj != null && (message.obj as String).trim { it <= ' ' }.isNotEmpty()) {
                        MAToast.makeText(BaseActivity.baseIntsance.get(), message.obj as String, Toast.LENGTH_LONG)
                    }

                    return
                }
            } else if (message.arg1 == 586) {
                if (message.arg2 == 4) {
                    if (message.obj != null && (message.obj as String).trim { it <= ' ' }.isNotEmpty()) {
                        MAToast.makeText(BaseActivity.baseIntsance.get(), message.obj as String, Toast.LENGTH_LONG)
                    }
                    // On a 586 error the comment order label is redrawn from Engage.commentsOrder,
                    // which puts back the stored order. This branch leaves the loader as it is.
                    updateCommentOrderText()
                }
            } else if (message.arg1 == 439) {
                headerBar.hideProgressLoaderInUI()
                if (message.arg2 == 4) {
                    if (message.arg1 == 439) {
                        // On a 439 error the switch is flipped back, undoing the toggle the server
                        // rejected.
                        binding.feedFilterSettingSwitch.isChecked = !binding.feedFilterSettingSwitch.isChecked
                    }
                } else {
                    // On 439 success the switch state is copied into Engage and kept in
                    // configuration preferences under enable_news_feed_filter.
                    Engage.isFeedTeamFilterEnable = binding.feedFilterSettingSwitch.isChecked
                    ConfigurationPreferencesManager.getInstance(instance.get()).setValue(
                        "enable_news_feed_filter", Engage.isFeedTeamFilterEnable)
                }
            }
        } else
            super.handleUI(message)
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var isConsumed =false
        // Back is always consumed and goes through saveAndFinish, which either closes the overlay
        // fragment or finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveAndFinish()
            isConsumed = true
        }else{
            isConsumed = super.onKeyDown(keyCode, event)
        }
        return isConsumed
    }
    /**
     * When the fragment container is showing, back only closes the ShowInFeedFragment and returns
     * to the main layout; otherwise it saves and sets the result before finishing.
     */
    @SuppressLint("WrongConstant")
    public  fun saveAndFinish() {
        if (binding.container.isShown) {
            val share =
                supportFragmentManager.findFragmentByTag("showInFeed") as ShowInFeedFragment?
            if (null != share) {
                if (share.isDirty) {
                    val singleTabFlag: Boolean = share.isSingleTab
                    val primaryRenameText: String = share.binding.primaryRenameEdit.text.toString()
                    val secondaryRenameText: String =
                        share.binding.secondaryRenameEdit.text.toString()
                    val myFeedRenameText: String = share.binding.myFeedRenameEdit.text.toString()
                    // Primary and secondary names are always required, and the my-feed name only
                    // in single-tab mode. With single tab off, primary "A" and secondary "" show a
                    // toast and return, so the fragment stays open.
                    if ((singleTabFlag && TextUtils.isEmpty(myFeedRenameText)) || TextUtils.isEmpty(
                            primaryRenameText
                        ) || TextUtils.isEmpty(secondaryRenameText)
                    ) {
                        MAToast.makeText(
                            instance.get(),
                            getString(R.string.name_validity),
                            Toast.LENGTH_LONG
                        )
                        return
                    } else {
                        // A valid rename sets the dirty flags and starts the rename request, so
                        // the later settings save also runs.
                        isDirty = true
                        Cache.zalneMex.put("isDirty", true)
                        headerBar.showProgressLoaderInUI()
                        RequestUtility.saveFeedRenameTabsConfiguration(
                            instance.get(),
                            primaryRenameText,
                            secondaryRenameText,
                            myFeedRenameText,
                            singleTabFlag
                        )
                    }
                }
                // The fragment is removed whether or not it had changes.
                supportFragmentManager.beginTransaction().remove(share).commit()
            }
            binding.container.hide()
            binding.mainLayout.show()
            Utility.hideKeyboard(instance.get())
            headerBar.setActivityName(
                ConfigurationCache.InboxLabel + " " + getString(R.string.settings_str),
                instance.get(),
                true
            )
        } else {
            // Only the first matching branch runs. Example: with isServerMadeDirty true and
            // serverChangeList ["tabOrderChange"], the size is not above 1, so the second branch
            // runs and returns TabOrderChanges without saving.
            if (isDirty || (isServerMadeDirty && (serverChangeList.size > 1))) {
                saveFeedSettings()
                setResult(Activity.RESULT_OK, Intent())
            } else if (isTabOrderChange || (isServerMadeDirty && serverChangeList.contains("tabOrderChange"))) {
                // Local tab-order changes are saved; server-made ones are only reported to the
                // caller through Cache.zalneMex and the intent extra.
                if (!isServerMadeDirty) {
                    saveFeedSettings()
                }
                val intent = Intent()
                if (isServerMadeDirty) {
                    Cache.zalneMex.put("tabOrderChange", true)
                    intent.putExtra("TabOrderChanges", true)
                }
                setResult(Activity.RESULT_OK, intent)
            } else if (isTeamFilterChange || (isServerMadeDirty && serverChangeList.contains("teamFilterChange"))) {
                // The team filter branch saves and also records teamFilter in Cache.zalneMex and
                // the intent.
                saveFeedSettings()
                val intent = Intent()
                Cache.zalneMex.put("teamFilter", true)
                intent.putExtra("teamFilter", true)
                setResult(Activity.RESULT_OK, intent)
            } else if (isCommentOrderChange || (isServerMadeDirty && serverChangeList.contains("comments_order"))) {
                // Comment order changes start no save here; the caller only receives the
                // commentOrder flag.
                val intent = Intent()
                Cache.zalneMex.put("commentOrder", true)
                intent.putExtra("commentOrder", true)
                setResult(Activity.RESULT_OK, intent)
            } else if (isServerMadeDirty || serverChangeList.contains("UnreadFeedAppreance") || serverChangeList.contains("SingleTab")) {
                val intent = Intent()
                Cache.zalneMex.put("isServerMadeDirty", true)
                intent.putExtra("isServerMadeDirty", isServerMadeDirty)
                setResult(Activity.RESULT_OK, intent)
            }
            // If no branch matched, setResult is never called, so the caller gets the default
            // cancelled result.
            isActivityPerformed = true
            finish()
        }
    }

    /**
     * Needs feedFilterOptionAdapter already set by setupFeedOrderList. It reads each item's
     * isActive into the flag for its key and builds the tab order in displayed order. For example,
     * [PRIMARY_NEWS_FEED, UNREAD] gives "PRIMARY_NEWS_FEED,UNREAD" once the trailing comma is cut.
     */
    private fun saveFeedSettings() {
        var isTeamFilterEnabled = false
        var isUnreadOnly = false
        var isSecondaryFeedVisible = false
        var isMyFeedVisible = false
        var isMentionedFilterEnabled = false
        var isPinnedFilterVisible = false
        var isActivitiesOnlyFilterEnabled = false
        val tabOrderBuilder = StringBuffer("")
        feedFilterOptionAdapter.feedOrderList.forEach {
            when (it.key) {
                "MY_FEEDS" -> isMyFeedVisible = it.isActive
                "PRIMARY_NEWS_FEED" -> isTeamFilterEnabled = it.isActive
                "SECONDARY_NEWS_FEED" -> isSecondaryFeedVisible = it.isActive
                "MENTIONS" -> isMentionedFilterEnabled = it.isActive
                "PINNED_FEEDS" -> isPinnedFilterVisible = it.isActive
                "ACTIVITIES" -> isActivitiesOnlyFilterEnabled = it.isActive
                else -> isUnreadOnly = it.isActive
            }
            tabOrderBuilder.append(it.key).append(",")
        }
        val tabOrderStr = tabOrderBuilder.toString()
        val tabOrder = tabOrderStr.substring(0, tabOrderStr.length - 1)
        // The switch value is stored locally before being sent along with the other settings.
        Engage.isFeedTeamFilterEnable = binding.feedFilterSettingSwitch.isChecked
        ConfigurationPreferencesManager.getInstance(instance.get()).setValue("enable_news_feed_filter", Engage.isFeedTeamFilterEnable)
        RequestUtility.saveZalneMex(instance.get(), isMyFeedVisible.toString(), isTeamFilterEnabled.toString(), isSecondaryFeedVisible.toString(), isUnreadOnly.toString(), isMentionedFilterEnabled.toString(), isPinnedFilterVisible.toString(), isActivitiesOnlyFilterEnabled.toString(), tabOrder, Engage.isFeedTeamFilterEnable.toString())
    }

    /**
     * Called by the adapter; it sets the same local and cached dirty flags as a drag, but leaves
     * the cached isServerMadeDirty value alone.
     */
    override fun setDirty() {
        isTabOrderChange = true
        Cache.zalneMex.put("isDirty", true)
        isDirty = true
    }

    /**
     * In recommended view the classic tab, filter and team-filter controls are hidden. The
     * auto-mark switch gets its value before its listener is attached, so that assignment does not
     * fire the listener.
     */
    fun showFeedMode() {
        if (Utility.isServerVersion16_0(instance.get())) {

            MAThemeUtil.setSwitchColor(binding.autoMarkAsReadSwitch)
            binding.autoMarkAsReadSwitch.isChecked = ConfigurationCache.isFeedMarkAsReadInScroll
            if (!ConfigurationCache.isFeedRecommendedView) {
                binding.feedTabConfig.show()
                binding.showInFeed.show()
                binding.appearAsUnread.show()
                binding.feedFilterOptTxt.show()
                binding.feedFilterOrderRecyclerView.show()
                binding.teamFilterCard.show()
                binding.selectedMode.setText(R.string.str_classic)
            } else {
                binding.feedTabConfig.hide()
                binding.showInFeed.hide()
                binding.appearAsUnread.hide()
                binding.feedFilterOptTxt.hide()
                binding.feedFilterOrderRecyclerView.hide()
                binding.teamFilterCard.hide()
                binding.selectedMode.setText(R.string.str_recommended)
            }
            binding.autoMarkAsReadSwitch.setOnCheckedChangeListener(ZalneMexCheckListener(this@ZalneMexScreen, 1))
        }else{
            // When isServerVersion16_0 is false, the feed mode row and its caption stay hidden.
            binding.feedMode.hide()
            binding.feedModeTxt.hide()
        }
    }
}
