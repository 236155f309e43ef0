/*
 * Shows one category of action-center items, rendered by the Compose UnifiedActionCenterContent,
 * with a toolbar titled from the launching intent. On create it resets the shared fields of
 * UACRepoProvider, so the list starts empty on page 1 instead of reusing an earlier visit's data.
 * Cache transactions come back through cacheModified. A successful request type 106 either updates
 * the started task or drops the current item. Types 290 and 730 refresh mention suggestions in the
 * attached TaskAttachmentDialog, and type 130 drops the item. Results for request codes 1002 and
 * 1003, or the forced-refresh flag, also drop the item when the repository is marked dirty.
 */
package com.ms.engage.ui.uac

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.R
import com.ms.engage.AppResources
import com.ms.engage.callback.IUIHandlerListener
import com.ms.engage.databinding.ActivityQuestionReviewBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.MentionPickerAdapter
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.task.TaskAttachmentDialog
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.MentionMultiAutoCompleteTextView
import java.lang.ref.WeakReference
import java.util.Vector
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class UnifiedActionCenterActivity : EngageBaseActivity(), ICacheModifiedListener,
    IUIHandlerListener {

    /**
     * Nullable backing field for binding; it is set in onMAMCreate, so reading binding earlier
     * throws on the !! unwrap.
     */
    private var _binding: ActivityQuestionReviewBinding? = null
    val binding: ActivityQuestionReviewBinding
        get() = _binding!!

    var fragment: TaskAttachmentDialog? = null
    lateinit var headerBar: MAToolBar

    /**
     * Weak handle to this activity, passed to the toolbar, dialogs and toasts; it is lateinit and
     * assigned first in onMAMCreate, so any use before that throws.
     */
    lateinit var instance: WeakReference<UnifiedActionCenterActivity>
    /**
     * Read from the intent and passed with !! to removeItemFromList, so every removal path needs
     * the intent to carry "actionType".
     */
    var actionType: String? = null
    var actionName: String? = null
    var actionInfo: String? = null
    private var actionCount = 0

    /**
     * Registered while the activity is constructed, as the result API requires registration before
     * the activity starts; a result arriving while fragment is null is dropped.
     */
    val selectMedia: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            fragment?.onSelectMediaResult(result)
        }

    companion object {
        const val TAG = "UnifiedActionCenterActivity"
    }

    @Deprecated("")
    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onMAMActivityResult(requestCode, resultCode, intent)
        // Both request codes and the forced-refresh flag lead to the same check, and the flag is
        // cleared only when an item is actually removed.
        if (requestCode == 1002 ||
            requestCode == 1003 ||
            Cache.forceTaskRefresh
        ) {
            UACRepoProvider.run {
                if (uacActionIsDirty && uacModelID.isNotEmpty()) {
                    Cache.forceTaskRefresh = false
                    removeItemFromList(actionType!!)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes directly without calling super, after setting isActivityPerformed.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            isActivityPerformed = true
            finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    public override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this)
        _binding = ActivityQuestionReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Clears repository state shared with the Compose content, so the first load starts at
        // page 1 with no list, footer or info.
        UACRepoProvider.run {
            uacModelID = ""
            uacActionIsDirty = false
            dataList.clear()
            infoDetails = ""
            isFooter = false
            mPage = 1
            count = 0
        }

        title = ""
        actionName = ""
        actionCount = 0
        // Missing extras fall back to "" and 0, while actionType stays null if absent.
        intent.apply {
            actionName = extras?.getString("actionName", "") ?: ""
            actionCount = getIntExtra("actionCount", 0)
            actionType = getStringExtra("actionType")
            actionInfo = extras?.getString("actionInfo", "") ?: ""
        }
        headerBar = MAToolBar(instance.get(), binding.toolbar)
        headerBar.removeAllActionViews()

        // The info button exists only when there is info text for onClick to show.
        if (!actionInfo.isNullOrEmpty()) {
            addMoreOptionInHeader()
        }
        // For example, actionName "Tasks" with actionCount 4 gives the title "Tasks (4)"; an empty
        // name leaves the title blank instead of showing " (4)".
        if (actionName.isNullOrEmpty()) {
            setHeaderTitle("")
        } else {
            setHeaderTitle("$actionName ($actionCount)")
        }

        // The view-based container stays hidden and the whole screen is drawn by the Compose view.
        binding.container.hide()
        binding.composeView.apply {
            show()
            setContent {
                UnifiedActionCenterContent(this@UnifiedActionCenterActivity, 1)()
            }
        }
    }

    override fun cacheModified(transaction: MTransaction?): MResponse {

        // A null transaction leaves both values null and skips every branch below.
        val response = transaction?.mResponse
        val requestType = transaction?.requestType

        if (response != null) {

            // Responses already handled elsewhere are returned untouched.
            if (response.isHandled) {
                return response

            } else {
                if (response.isError) {
                    // Errors are surfaced only for request type 106, and only while the activity
                    // is still alive to show the toast.
                    if (response.errorString.isNotEmpty() && requestType != null &&
                        requestType == 106 &&
                        instance.get() != null && UiUtility.isActivityAlive(instance.get())
                    ) {

                        ProgressDialogHandler.dismiss(instance.get(), "3")
                        MAToast.makeText(instance.get(), response.errorString, Toast.LENGTH_SHORT)
                    }
                } else {
                    when (requestType) {
                        106 -> {
                            // An "action" of "Start" updates the item's state in place; any other
                            // action removes the current item from the list.
                            val transactionMap = transaction!!.extraInfo as HashMap<String, String>
                            if (transactionMap["action"] == "Start") {
                                UACRepoProvider.updatedTaskStateOfStart()
                            } else {
                                UACRepoProvider.removeItemFromList(actionType!!)
                            }

                            if (instance.get() != null && UiUtility.isActivityAlive(instance.get())) {
                                ProgressDialogHandler.dismiss(instance.get(), "3")
                            }
                        }

                        290,
                        730 -> {
                            val transactionMap = transaction!!.extraInfo as HashMap<*, *>
                            val searchString = transactionMap["searchString"] as String?

                            val mentionPickerAdapter = fragment!!.mentionPickerAdapter
                            // Suggestions are applied only while the mention editor has focus and
                            // the response's searchString matches the filter's current text,
                            // ignoring case. A late reply for text the user has since changed is
                            // therefore ignored.
                            if (mentionPickerAdapter != null && fragment!!.binding.composeMessageEditText.isFocused) {
                                val textView = fragment!!.binding.composeMessageEditText
                                if (textView.adapter != null) {
                                    if ((textView.adapter as MentionPickerAdapter).contactFilter != null) {
                                        val currentConstraint =
                                            (textView.adapter as MentionPickerAdapter).contactFilter.currentConstraint
                                        if (currentConstraint != null) {
                                            if (searchString
                                                    .equals(
                                                        currentConstraint.toString(),
                                                        ignoreCase = true
                                                    )
                                            ) {
                                                if (mentionPickerAdapter.contactFilter != null) {
                                                    // Filtering is switched off before the list is
                                                    // replaced with the colleague and team search
                                                    // results.
                                                    mentionPickerAdapter.contactFilter.isFilteringON = false
                                                }
                                                mentionPickerAdapter.setContactList(
                                                    MentionMultiAutoCompleteTextView.getAllMentionModel(
                                                        MAColleaguesCache.searchColleaguesList,
                                                        Vector(MATeamsCache.searchProjectsList),
                                                        this
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        130 -> {
                            UACRepoProvider.removeItemFromList(actionType!!)
                        }
                    }
                }
            }
        }
        return response!!
    }


    /**
     * Clears existing toolbar actions, then adds the info button tagged with more_action, which
     * onClick uses to recognize it. The activity itself is the click listener.
     */
    fun addMoreOptionInHeader() {
        headerBar.removeAllActionViews()
        headerBar.setTextAwesomeButtonAction(
            AppResources.drawable.more_action,
            R.string.far_fa_info_circle,
            instance.get() as View.OnClickListener?
        )
    }

    /**
     * Only the toolbar action button tagged more_action is consumed here, even when there is no
     * info to show; every other click goes to super.
     */
    override fun onClick(v: View) {
        if (v.id == AppResources.ViewIds.image_action_btn) {
            val viewTag = Utility.getViewTag(v)
            if (viewTag is Int) {
                if (viewTag == AppResources.drawable.more_action) {
                    if (!actionInfo.isNullOrEmpty()) {
                        UiUtility.showAlertDialogWithHtmlText(
                            this@UnifiedActionCenterActivity,
                            actionInfo,
                            actionName
                        )
                    }
                    return
                }
            }
        }
        super.onClick(v)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity, but the event is still passed to super.
        if (item.itemId == android.R.id.home) {
            isActivityPerformed = true
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The same text is set both as the activity name and as the toolbar's left title.
     */
    fun setHeaderTitle(title: String) {
        headerBar.setActivityName(title, instance.get(), true)
        headerBar.updateToolBarLeftTitleNoImage(title, instance.get())
    }
}
