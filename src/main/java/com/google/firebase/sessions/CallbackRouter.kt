package com.google.firebase.sessions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.click.DismissDialogClickListener
import app.click.MultiActionClickListener
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.microsoft.intune.mam.client.app.LazyInit
import com.microsoft.intune.mam.client.identity.MAMIdentityManagerBase
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.Cache.ToDosCache
import com.ms.engage.R
import com.ms.engage.model.TextFormatter
import com.ms.engage.room.MARecentDatabase
import com.ms.engage.ui.About
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.MoreOptionsAdapter
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.chat.DismissDispatchListener
import com.ms.engage.ui.chat.MAChatListView
import com.ms.engage.ui.chat.MANewChatListFragment
import com.ms.engage.ui.chat.MuteDurationClickListener
import com.ms.engage.ui.company.list.PageListFragment
import com.ms.engage.ui.company.location.LocationScreen
import com.ms.engage.ui.consent.ConsentActionListener
import com.ms.engage.ui.consent.MALocationService
import com.ms.engage.ui.docs.DocsListView
import com.ms.engage.ui.feed.questions.BaseQuestionsFeedListFragment
import com.ms.engage.ui.feed.questions.QuestionsActivity
import com.ms.engage.ui.feed.recognition.BaseRecognitionFeedListFragment
import com.ms.engage.ui.feed.recognition.RecognitionListView
import com.ms.engage.ui.hashtag.AddHashTagActivity
import com.ms.engage.ui.hashtag.HashTagsActivity
import com.ms.engage.ui.learns.RatingActivity
import com.ms.engage.ui.learns.fragments.ColleagueLearnFragment
import com.ms.engage.ui.learns.fragments.GiveRatingFragment
import com.ms.engage.ui.learns.fragments.ILTCourseFragment
import com.ms.engage.ui.learns.fragments.MyGoalFragment
import com.ms.engage.ui.recognition.RecognitionViewFragment
import com.ms.engage.ui.task.NewAdvancedTaskDetails
import com.ms.engage.ui.task.TaskDetailsFragment
import com.ms.engage.ui.task.TaskListActivity
import com.ms.engage.ui.todos.BaseTodoFragment
import com.ms.engage.ui.todos.CompletedTodoFragment
import com.ms.engage.ui.trackers.CommentListView
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.ui.uac.UnifiedActionCenterActivity
import com.ms.engage.ui.vault.FormerEmployeeSettingsFragment
import com.ms.engage.ui.wikis.BaseWikiListFragment
import com.ms.engage.upload.MAUploadModel
import com.ms.engage.upload.MAUploadModelQManager
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.PerformanceUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.toKotlinArrayList
import com.ms.engage.widget.maratingbar.MaRatingBar
import com.ms.engage.widget.swipeexpandablelistview.SwipeMenu
import com.ms.engage.widget.swipeexpandablelistview.SwipeMenuExpandableListView
import java.io.Serializable
import ms.imfusion.collection.MModelVector
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.model.MConversation

/**
 * Routes the callbacks of several screens to their handlers; [kind] selects which handler runs
 * for [target].
 */
class CallbackRouter(
    val target: Any,
    val kind: Int
) : Transformer<Any?, Any?>, LazyInit.Provider<Context>, ActivityResultCallback<Any?>,
    SwipeMenuExpandableListView.OnMenuItemClickListenerForExpandable, OnSuccessListener<Any?>,
    TabLayoutMediator.TabConfigurationStrategy, MaRatingBar.OnRatingChangeListener {
    /**
     * Encodes a session event to JSON bytes with the encoder the sessions library sends its events
     * with; a null event fails.
     */
    override fun apply(monitored: Any?): Any? {
        // ignoreNullValues(true) leaves null properties out of the JSON instead of writing them as
        // null. The encoded String is then turned into bytes with Kotlin's default UTF-8 charset.
        return JsonDataEncoderBuilder().configureWith(AutoSessionEventEncoder.CONFIG).ignoreNullValues(true).build().encode(monitored!!).toByteArray()
    }

    /**
     * This method implements none of the declared interfaces. It needs target to be a
     * MAMIdentityManagerBase, throws ClassCastException for any other target, and returns the
     * static call's result unchanged.
     */
    fun get_2(): Any? {
        return MAMIdentityManagerBase.a(target as MAMIdentityManagerBase)
    }

    /**
     * Serves LazyInit.Provider<Context> by returning the target itself, so the router works as a
     * provider only when it was built with a Context such as an Activity.
     */
    override fun get(): Context {
        return target as Context
    }

    /**
     * Registered as an ActivityResultCallback, so result is expected to be an ActivityResult, and
     * each branch casts it together with the target for one screen. Kinds 3, 5, 6, 7, 10, 12, 14,
     * 15, 18, 19 and 21 through 28 have their own branch; every other kind reaches the final
     * branch, which treats the target as a wiki list. Most branches act only on
     * Activity.RESULT_OK, some test a specific result code, and a few run whatever the code.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            3 -> {
                val activityResult = result as ActivityResult
                val fragment = target as MAChatListView
                // Kind 3 ignores the result's code and data. It forwards to the chat page
                // currently shown, if there is one, and assumes that page is an
                // MANewChatListFragment.
                val adpt = fragment.getCurrentFragment()
                if (adpt != null) (adpt as MANewChatListFragment).handleActivityResult()
            }

            5 -> {
                val activityResult = result as ActivityResult
                val pageListFragment = target as PageListFragment
                // Only result code 10002 triggers the redraw. notifyItemRangeChanged over 0 until
                // itemCount rebinds every row without changing the item count, and nothing happens
                // while the adapter is still null.
                if (activityResult.resultCode == 10002) {
                    val adapter = pageListFragment.adapter
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(0, adapter.itemCount)
                    }
                }
            }

            6 -> {
                val activityResult = result as ActivityResult
                val locationScreen = target as LocationScreen
                // On RESULT_OK the location screen is marked as having performed its action before
                // it finishes; any other code leaves the screen open.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    locationScreen.isActivityPerformed = true
                    locationScreen.finish()
                }
            }

            7 -> {
                val activityResult = result as ActivityResult
                val baseActivity = target as BaseActivity
                // A successful result leads to a fresh location-permission check. A cancelled or
                // failed result passes false to applyOffShiftSettings instead.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    MALocationService.checkLocationPermission(baseActivity)
                } else {
                    MALocationService.applyOffShiftSettings(false)
                }
            }

            10 -> {
                val activityResult = result as ActivityResult
                val baseQuestionsFeedListFragment = target as BaseQuestionsFeedListFragment
                // Both the question feed (kind 10) and the recognition feed (kind 12) are rebuilt
                // with false for every result code, cancellation included.
                baseQuestionsFeedListFragment.buildFeedsList(false)
            }

            12 -> {
                val activityResult = result as ActivityResult
                val baseRecognitionFeedListFragment = target as BaseRecognitionFeedListFragment
                baseRecognitionFeedListFragment.buildFeedsList(false)
            }

            14 -> {
                val activityResult = result as ActivityResult
                val addHashTagActivity = target as AddHashTagActivity
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // When the categories' string form is bracketed, as a Kotlin list prints
                    // "[Sales, HR]", every bracket is removed, giving "Sales, HR" in the
                    // categories field. Brackets inside a category name are removed too.
                    var categoryName = Cache.tempSelectedHashTagCategories.toString()
                    if (categoryName.contains("[") || categoryName.contains("]")) {
                        categoryName = categoryName.replace("[", "").replace("]", "")
                    }
                    addHashTagActivity.binding.tvCategories.setText(categoryName)
                }
            }

            15 -> {
                val activityResult = result as ActivityResult
                val hashTagsActivity = target as HashTagsActivity
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    hashTagsActivity.updateFilterButtonColor()
                    // fromTagId takes the tag chosen in Cache, and the old model is cleared before
                    // loadHashtagModel runs, so the model, follow state and feed are rebuilt for
                    // the new tag. When no feed fragment is found, the refresh is skipped and only
                    // selectionDisabled is set.
                    hashTagsActivity.fromTagId = Cache.selectedHashTag
                    hashTagsActivity.hashtagModel = null
                    hashTagsActivity.loadHashtagModel()
                    hashTagsActivity.updateFollowedHashtagView()
                    val hashTagFeedFragment = hashTagsActivity.findHashTagFeedFragment()
                    hashTagFeedFragment?.onRefresh()
                    hashTagsActivity.selectionDisabled = true
                }
            }

            18 -> {
                val activityResult = result as ActivityResult
                val fragment = target as ILTCourseFragment
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.binding.progressBar.show()
                    // learnModel must be non-null here, or !! throws. Its session list is emptied
                    // so the reload starts with no sessions.
                    fragment.learnModel!!.iltSessionModelList.clear()
                    // The request guard is released so setListData, finding no sessions, requests them again.
                    fragment.isRequestSend = false
                    fragment.setListData()
                }
            }

            19 -> {
                val activityResult = result as ActivityResult
                val fragment = target as MyGoalFragment
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The chips are rebuilt from scratch. Every existing chip is removed, then one
                    // chip per entry of Cache.selectedSkillLearnList is inflated without a parent,
                    // added to the group and styled white with a 1-pixel black stroke and black
                    // text. The goal list is then reloaded with false.
                    fragment.binding.chipGroupParent.removeAllViews()
                    for (i in Cache.selectedSkillLearnList) {
                        val chip =
                            LayoutInflater.from(fragment.context).inflate(R.layout.skill_chip, null, false) as Chip
                        chip.setText(i)
                        fragment.binding.chipGroupParent.addView(chip)
                        chip.setChipBackgroundColorResource(R.color.white)
                        chip.setChipStrokeColorResource(R.color.black)
                        chip.setChipStrokeWidth(1f)
                        chip.setTextColor(Color.BLACK)
                    }
                    fragment.setListData(false)
                }
            }

            21 -> {
                val activityResult = result as ActivityResult
                val details = target as NewAdvancedTaskDetails
                // Kind 21 handles three outcomes in order: a captured_list extra, an updated_list
                // extra, or neither. The first two branches each return, so only a result with
                // neither extra reaches the final empty-list check.
                if (activityResult.data != null && activityResult.data!!.hasExtra("captured_list")) {
                    val arrayList: ArrayList<CustomGalleryItem> = (KUtility.getSerializable(
                        activityResult.data!!, "captured_list", CustomGalleryItem::class.java
                    ) as Serializable).toKotlinArrayList()
                    val removeObjectList = ArrayList<CustomGalleryItem>()
                    // maxVideoFileSize starts at the configured video limit. It drops to 200 as
                    // soon as any item fails the 200 check, so the dialog reports the limit that
                    // applied to the named files.
                    var maxVideoFileSize: Int = FileUtility.getVideoFileLimit()
                    var errorFileNames = ""
                    // An empty captured list skips every check but still reaches showAttachment
                    // and the empty-list close check below.
                    if (arrayList.size > 0) {
                        var isSizeOutsideLimit = false
                        for (item in arrayList) {
                            // The extension runs from the last dot to the end, so "clip.final.mp4"
                            // gives ".mp4".
                            val fileExt = item.fileName.substring(item.fileName.lastIndexOf("."))
                            // Items are tested in order. A video over the video limit is dropped
                            // without being named; any other item over 200 is dropped and named.
                            // For example, "a.mp4" over the video limit and "b.pdf" over 200 leave
                            // errorFileNames as "b.pdf,".
                            if (FileUtility.isVideo(fileExt) &&
                                FileUtility.checkForFileSize(item.fileSize, maxVideoFileSize)
                            ) {
                                removeObjectList.add(item)
                                isSizeOutsideLimit = true
                                continue
                            }
                            if (FileUtility.checkForFileSize(item.fileSize, 200)) {
                                errorFileNames = errorFileNames + item.fileName + ","
                                removeObjectList.add(item)
                                isSizeOutsideLimit = true
                                maxVideoFileSize = 200
                            }
                        }
                        if (isSizeOutsideLimit) {
                            // When files were named, the trailing comma is cut, so "b.pdf,"
                            // becomes "b.pdf", and the message is "b.pdf " followed by the error
                            // string formatted with the limit (200 in that example). When only
                            // videos were dropped, the dialog gets an empty message and the video
                            // limit.
                            if (errorFileNames.length > 0) {
                                val about = About.instance?.get() as About?
                                val fileNames = errorFileNames.substring(0, errorFileNames.length - 1)
                                val errorText = details.getString(R.string.error_in_uploading_video_file)
                                KUtility.showFileLimitDialog(
                                    about!!,
                                    maxVideoFileSize,
                                    fileNames + " " + String.format(errorText, "" + maxVideoFileSize)
                                )
                            } else {
                                val about = About.instance?.get() as About?
                                KUtility.showFileLimitDialog(about!!, maxVideoFileSize, "")
                            }
                        }
                        // Rejected items are removed after the loop, by equality. Removing them
                        // inside the for-each would throw ConcurrentModificationException.
                        arrayList.removeAll(removeObjectList.toSet())
                    }
                    // The remaining items, possibly none, go to the attachment view. If the
                    // fragment's attachment list is then empty, the screen closes, reporting
                    // RESULT_OK only when the details are dirty.
                    details.getDetailsFragment().fragment.showAttachment(arrayList)
                    if (details.getDetailsFragment().fragment.attachmentList.isEmpty()) {
                        details.isActivityPerformed = true
                        if (details.getDetailsFragment().isDirty) {
                            details.setResult(Activity.RESULT_OK)
                        }
                        details.finish()
                    }
                    return
                }
                if (activityResult.data != null && activityResult.data!!.hasExtra("updated_list")) {
                    val arrayList: ArrayList<CustomGalleryItem> = (KUtility.getSerializable(
                        activityResult.data!!, "updated_list", CustomGalleryItem::class.java
                    ) as Serializable).toKotlinArrayList()
                    // The string template turns a missing mimetype extra into the text "null",
                    // which fails the comparison, so the branch returns with nothing changed. Only
                    // "image/video", in any case, processes the list.
                    val mimetype = "${activityResult.data!!.getStringExtra("mimetype")}"
                    if (mimetype.equals("image/video", ignoreCase = true)) {
                        val maxVideoFileSize: Int = FileUtility.getVideoFileLimit()
                        var isVideoSizeOutsideLimit = false
                        for (item in arrayList) {
                            // Videos over the limit are skipped and only flagged. Every other item
                            // gets an attachment built with the current time in milliseconds, as a
                            // string, plus "4" and "1".
                            if (item.mimeType.startsWith("video") &&
                                FileUtility.checkForFileSize(item.fileSize, maxVideoFileSize)
                            ) {
                                isVideoSizeOutsideLimit = true
                                continue
                            }
                            item.attachmemt = Utility.getAttachment(
                                item, "${System.currentTimeMillis()}", "4", "1"
                            )
                            // An item whose sdcardPath matches an existing attachment, compared
                            // without regard to case, is not queued again, so picking the same
                            // file twice uploads it once.
                            val alreadyAdded = details.getDetailsFragment().fragment.attachmentList.any {
                                it.sdcardPath.equals(item.sdcardPath, ignoreCase = true)
                            }
                            if (!alreadyAdded) {
                                details.getDetailsFragment().fragment.binding.uploadList.show()
                                // For a new item, the upload list is shown and an upload model
                                // carrying "Comment" and the fragment's tempFeedId is queued. The
                                // item is then added to attachmentList, which the duplicate check
                                // reads for later items.
                                MAUploadModelQManager.getInstance().addModelToQueue(
                                    MAUploadModel(
                                        null, item, "", "Comment",
                                        details.getDetailsFragment().fragment.tempFeedId
                                    )
                                )
                                details.getDetailsFragment().fragment.attachmentList.add(item)
                            }
                            try {
                                // The 2 ms pause keeps consecutive items from reading the same
                                // System.currentTimeMillis() value for their attachment strings.
                                // An interruption is printed and the loop continues.
                                Thread.sleep(2)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // If any video was skipped, the limit dialog appears and the method
                        // returns before buildAdapter, so items queued in this pass are not
                        // redrawn by this call.
                        if (isVideoSizeOutsideLimit) {
                            KUtility.showFileLimitDialog(details, maxVideoFileSize, "", null)
                            return
                        }
                        details.getDetailsFragment().fragment.buildAdapter()
                    }
                    return
                }
                // With neither extra, the screen closes only if no attachments remain. It sets
                // RESULT_OK first when the details are dirty, so the caller learns of the change.
                if (details.getDetailsFragment().fragment.attachmentList.isEmpty()) {
                    details.isActivityPerformed = true
                    if (details.getDetailsFragment().isDirty) {
                        details.setResult(Activity.RESULT_OK)
                    }
                    details.finish()
                }
            }

            22 -> {
                val activityResult = result as ActivityResult
                val fragment = target as TaskDetailsFragment
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Kind 22 acts only on RESULT_OK with extras. A "data" list replaces
                    // selectedUserIds; without one, the previous selection is kept.
                    if (activityResult.data != null) {
                        val bundle = activityResult.data!!.extras
                        if (bundle != null) {
                            bundle.getInt("action", -1)
                            val requiredList = bundle.getStringArrayList("data")
                            var arrList: ArrayList<String>? = null
                            if (requiredList != null) {
                                arrList = requiredList.toKotlinArrayList()
                            }
                            if (arrList != null) {
                                fragment.selectedUserIds = arrList
                            }
                            // Only the first selected user id is sent as the new assignee, behind
                            // a progress dialog. Visibility falls back to "public" when the task
                            // or its visibility is null, and the fragment receives the response.
                            if (fragment.selectedUserIds.isNotEmpty()) {
                                ProgressDialogHandler.show(
                                    fragment.activity,
                                    fragment.getString(R.string.processing_str),
                                    true,
                                    false,
                                    "3"
                                )
                                RequestUtility.updatedAssinger(
                                    fragment.parentActivity.taskId,
                                    fragment.selectedUserIds.get(0),
                                    fragment.parentActivity.adTask?.taskVisibility ?: "public",
                                    fragment
                                )
                            }
                        }
                    }
                }
            }

            23 -> {
                val activityResult = result as ActivityResult
                val taskListActivity = target as TaskListActivity
                // The whole result, whatever its code, is handed to updateFilter, which decides
                // what to apply.
                taskListActivity.updateFilter(activityResult)
            }

            24 -> {
                val activityResult = result as ActivityResult
                val todoListView = target as BaseTodoFragment
                // The to-do list refreshes only on RESULT_OK while the parent activity's userID is
                // blank.
                if (activityResult.resultCode == Activity.RESULT_OK &&
                    todoListView.parentActivity.userID.isBlank()
                ) {
                    // The completed list reloads with isRefresh true only for the duration of
                    // onRefresh. Other to-do lists reset the pending list from the cached pending
                    // items. In both cases onResume is then called directly to redraw.
                    if (todoListView is CompletedTodoFragment) {
                        todoListView.isRefresh = true
                        todoListView.onRefresh()
                        todoListView.isRefresh = false
                    } else {
                        ToDosCache.setPendingToDoList(ToDosCache.getPendingToDosItemsList())
                    }
                    todoListView.onResume()
                }
            }

            25 -> {
                val activityResult = result as ActivityResult
                val commentListView = target as CommentListView
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The comment list rebinds every row on RESULT_OK and does nothing on other
                    // codes.
                    commentListView.adapter.notifyDataSetChanged()
                }
            }

            26 -> {
                val activityResult = result as ActivityResult
                val uACApprovalActionActivity = target as UACApprovalActionActivity
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A missing data intent is replaced by an empty Intent, and a missing extra
                    // becomes "". So only a requestCode extra equal to "1010" closes the screen.
                    val requestCode = (activityResult.data ?: Intent()).getStringExtra("requestCode")
                    if ((requestCode ?: "") == "1010") {
                        uACApprovalActionActivity.isActivityPerformed = true
                        // so the approvals list reloads without the removed one, as after Approve
                        uACApprovalActionActivity.setResult(Activity.RESULT_OK)
                        uACApprovalActionActivity.finish()
                    }
                }
            }

            27 -> {
                val activityResult = result as ActivityResult
                val unifiedActionCenterActivity = target as UnifiedActionCenterActivity
                // Kind 27 follows the same three-way flow as kind 21, but against the action
                // center's fragment. Every use of that fragment is null-checked, and no result is
                // set when the screen closes.
                if (activityResult.data != null && activityResult.data!!.hasExtra("captured_list")) {
                    val arrayList: ArrayList<CustomGalleryItem> = (KUtility.getSerializable(
                        activityResult.data!!, "captured_list", CustomGalleryItem::class.java
                    ) as Serializable).toKotlinArrayList()
                    val removeObjectList = ArrayList<CustomGalleryItem>()
                    var maxVideoFileSize: Int = FileUtility.getVideoFileLimit()
                    var errorFileNames = ""
                    if (arrayList.size > 0) {
                        var isSizeOutsideLimit = false
                        // As in kind 21, an oversized video is dropped unnamed, and any other item
                        // over 200 is dropped, named, and lowers the reported limit to 200. Items
                        // under both limits continue to the next one before isSizeOutsideLimit is
                        // set, so the flag means some item was dropped.
                        for (item in arrayList) {
                            val fileExt = item.fileName.substring(item.fileName.lastIndexOf("."))
                            if (FileUtility.isVideo(fileExt) &&
                                FileUtility.checkForFileSize(item.fileSize, maxVideoFileSize)
                            ) {
                                removeObjectList.add(item)
                            } else {
                                if (!FileUtility.checkForFileSize(item.fileSize, 200)) {
                                    continue
                                }
                                errorFileNames = errorFileNames + item.fileName + ","
                                removeObjectList.add(item)
                                maxVideoFileSize = 200
                            }
                            isSizeOutsideLimit = true
                        }
                        if (isSizeOutsideLimit) {
                            if (errorFileNames.length > 0) {
                                val about = About.instance?.get() as About?
                                val fileNames = errorFileNames.substring(0, errorFileNames.length - 1)
                                val errorText =
                                    unifiedActionCenterActivity.getString(R.string.error_in_uploading_video_file)
                                KUtility.showFileLimitDialog(
                                    about!!,
                                    maxVideoFileSize,
                                    fileNames + " " + String.format(errorText, "" + maxVideoFileSize)
                                )
                            } else {
                                val about = About.instance?.get() as About?
                                KUtility.showFileLimitDialog(about!!, maxVideoFileSize, "")
                            }
                        }
                        arrayList.removeAll(removeObjectList.toSet())
                    }
                    // With no fragment, the captured items are ignored and the screen stays open.
                    // Otherwise, an attachment list left empty after showing them closes the
                    // screen.
                    val dialog = unifiedActionCenterActivity.fragment
                    if (dialog != null) {
                        dialog.showAttachment(arrayList)
                        if (dialog.attachmentList.isEmpty()) {
                            unifiedActionCenterActivity.isActivityPerformed = true
                            unifiedActionCenterActivity.finish()
                        }
                    }
                    return
                }
                if (activityResult.data != null && activityResult.data!!.hasExtra("updated_list")) {
                    val arrayList: ArrayList<CustomGalleryItem> = (KUtility.getSerializable(
                        activityResult.data!!, "updated_list", CustomGalleryItem::class.java
                    ) as Serializable).toKotlinArrayList()
                    val mimetype = "${activityResult.data!!.getStringExtra("mimetype")}"
                    if (mimetype.equals("image/video", ignoreCase = true)) {
                        val maxVideoFileSize: Int = FileUtility.getVideoFileLimit()
                        var isVideoSizeOutsideLimit = false
                        for (item in arrayList) {
                            if (item.mimeType.startsWith("video") &&
                                FileUtility.checkForFileSize(item.fileSize, maxVideoFileSize)
                            ) {
                                isVideoSizeOutsideLimit = true
                                continue
                            }
                            item.attachmemt = Utility.getAttachment(
                                item, "${System.currentTimeMillis()}", "4", "1"
                            )
                            val dialog = unifiedActionCenterActivity.fragment
                            // Duplicate detection needs a live fragment. With none, the item
                            // counts as new but is neither queued nor added, because queuing also
                            // needs the fragment.
                            val alreadyAdded = dialog != null && dialog.attachmentList.any {
                                it.sdcardPath.equals(item.sdcardPath, ignoreCase = true)
                            }
                            if (!alreadyAdded) {
                                val currentDialog = unifiedActionCenterActivity.fragment
                                if (currentDialog != null) {
                                    currentDialog.binding.uploadList.show()
                                    MAUploadModelQManager.getInstance().addModelToQueue(
                                        MAUploadModel(
                                            null, item, "", "Comment",
                                            currentDialog.tempFeedId
                                        )
                                    )
                                    currentDialog.attachmentList.add(item)
                                }
                            }
                            try {
                                Thread.sleep(2)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Same early return as in kind 21 when any video was skipped, except that
                        // the dialog is shown on the activity itself; buildAdapter is not called.
                        if (isVideoSizeOutsideLimit) {
                            KUtility.showFileLimitDialog(
                                unifiedActionCenterActivity,
                                maxVideoFileSize,
                                "",
                                null
                            )
                            return
                        }
                        unifiedActionCenterActivity.fragment?.buildAdapter()
                    }
                    return
                }
                // With neither extra, the screen finishes only when a fragment exists and holds no
                // attachments. Unlike the captured path, this does not set isActivityPerformed.
                val dialog = unifiedActionCenterActivity.fragment
                if (dialog != null && dialog.attachmentList.isEmpty()) {
                    unifiedActionCenterActivity.finish()
                }
            }

            28 -> {
                val activityResult = result as ActivityResult
                val formerEmployeeSettingsFragment = target as FormerEmployeeSettingsFragment
                // Only result code 1020 logs out through the parent activity. An exception from
                // logOutPulse is printed and swallowed, so the callback returns normally.
                if (activityResult.resultCode == 1020) {
                    try {
                        Utility.logOutPulse(formerEmployeeSettingsFragment.parentActivity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                val activityResult = result as ActivityResult
                val wikiListFragment = target as BaseWikiListFragment
                // Every kind without its own branch lands here. The wiki list refreshes only on
                // RESULT_OK carrying a non-empty wikiID extra; the swipe spinner is shown before
                // onRefresh starts the reload.
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    val wikiId = activityResult.data!!.getStringExtra("wikiID")
                    if (wikiId != null && wikiId.isNotEmpty()) {
                        wikiListFragment.binding.swipeRefreshLayout.isRefreshing = true
                        wikiListFragment.onRefresh()
                    }
                }
            }
        }
    }

    /**
     * Any non-zero rating sets isRated, and a rating of exactly 0 clears it. The hosting activity
     * must be a RatingActivity, and setActionBtnState runs after isRated changes, so the button
     * reflects the new value.
     */
    override fun onRatingChanged(ratingBar: MaRatingBar, rating: Float) {
        val fragment = target as GiveRatingFragment
        (fragment.activity as RatingActivity).isRated = !(rating == 0f)
        (fragment.activity as RatingActivity).setActionBtnState()
    }

    /**
     * The task's result is passed unchanged to the consent listener held as target.
     */
    override fun onSuccess(result: Any?) {
        val consentActionListener = target as ConsentActionListener
        consentActionListener.invoke(result)
    }

    /**
     * TabLayoutMediator calls this once per tab, and kind picks where the title for position comes
     * from. Kind 9 reads DocsListView's tabTitles list; kinds 11, 13 and 16 ask their pager
     * adapter's getPageTitle; any other kind treats the target as a RecognitionViewFragment.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            9 -> {
                val docsListView = target as DocsListView
                tab.setText(docsListView.tabTitles.get(position))
            }

            11 -> {
                val acknowledgeImpressionListView = target as QuestionsActivity
                tab.setText(acknowledgeImpressionListView.viewPagerAdapter.getPageTitle(position))
            }

            13 -> {
                val recognitionListView = target as RecognitionListView
                tab.setText(recognitionListView.viewPagerAdapter.getPageTitle(position))
            }

            16 -> {
                val auditTrailListView = target as ColleagueLearnFragment
                tab.setText(auditTrailListView.viewPagerAdapter.getPageTitle(position))
            }

            else -> {
                val quoteRecognitionListView = target as RecognitionViewFragment
                tab.setText(quoteRecognitionListView.viewPagerAdapter.getPageTitle(position))
            }
        }
    }

    /**
     * Handles a tap on a chat row's swipe menu. The tapped entry's id selects pin or unpin, mute
     * or unmute, or mark-read; any other id only triggers the final redraw. The method returns
     * false on every path that completes.
     */
    override fun onMenuItemClick(
        groupPosition: Int,
        childPosition: Int,
        menu: SwipeMenu,
        index: Int
    ): Boolean {
        val chatFragment = target as MANewChatListFragment
        // The "CHAT_PINNED" trace starts on every menu tap, whichever action follows.
        PerformanceUtil.startTrace("CHAT_PINNED")

        // index is first resolved to its menu item, and that item's id, not the index, drives the
        // when. The conversation comes from the expandable list's group and child positions.
        val menuId = menu.getMenuItemById(index).id
        val conversationModel = chatFragment.getConversationModel(groupPosition, childPosition)

        when (menuId) {
            // Pin or unpin the conversation
            1001, 1002 -> {
                val modifiedBodyData: HashMap<String, Any?>

                // Unpinning puts the conversation at the front of the active list, then re-sorts
                // that list by updated time, so it ends up in time order rather than on top.
                // Pinning puts it first in the pinned list with no sort. In both cases it leaves
                // the other list, and the local database records the new pinned flag.
                if (conversationModel.isChatPinned) {
                    conversationModel.isChatPinned = false
                    MAConversationCache.activeConvList.add(0, conversationModel)
                    MAConversationCache.getInstance().sortActiveConversationsByUpdatedTime()
                    MAConversationCache.pinnedConvList.removeElement(conversationModel)
                    MARecentDatabase.updateConversationDB(
                        TextFormatter.getReferent(MANewChatListFragment.activityRef) as Context,
                        conversationModel.id,
                        false
                    )
                } else {
                    conversationModel.isChatPinned = true
                    MAConversationCache.pinnedConvList.add(0, conversationModel)
                    MAConversationCache.activeConvList.removeElement(conversationModel)
                    MARecentDatabase.updateConversationDB(
                        TextFormatter.getReferent(MANewChatListFragment.activityRef) as Context,
                        conversationModel.id,
                        true
                    )
                }

                // Header and body data are rebuilt from the updated lists: the unread map when the
                // unread filter is on, the pinned/active map otherwise. Both reach the adapter
                // before the server request is sent.
                if (chatFragment.parentActivity!!.unreadCheck) {
                    modifiedBodyData = MANewChatListFragment.buildUnreadMap()
                    chatFragment.updateHeaderList(modifiedBodyData)
                } else {
                    modifiedBodyData = MANewChatListFragment.buildPinnedActiveMap()
                    chatFragment.populateHeaderList()
                }

                chatFragment.adapter!!.headerListData = chatFragment.headerList
                chatFragment.adapter!!.data = modifiedBodyData
                RequestUtility.pinUnpinChatConversation(
                    MANewChatListFragment.activityRef!!.get() as ICacheModifiedListener?,
                    conversationModel.id
                )
            }

            // Mute or unmute the conversation
            1003, 1004 -> {
                // One dialog serves both directions. A muted conversation gets an unmute title and
                // message; an unmuted one gets a centered mute-settings question with the message
                // hidden and top and bottom padding of 15 converted by convertPixelsToDP. If
                // getDialogBox returns null, nothing is shown.
                val dialog = UiUtility.getDialogBox(MANewChatListFragment.activityRef!!.get() as Activity, null, 0, 0)
                dialog?.let {
                    if (conversationModel.isMute) {
                        val dialogMainLayout = it.findViewById<View>(R.id.dialog_layout)!!
                        dialogMainLayout.show()
                        it.findViewById<TextView>(R.id.title)!!.setText(R.string.str_unmute)
                        it.findViewById<TextView>(R.id.message_txt)!!.setText(R.string.str_unmute_notif_title)
                    } else {
                        it.findViewById<View>(R.id.message_txt)!!.hide()
                        val titleTv = it.findViewById<TextView>(R.id.title)!!
                        titleTv.gravity = Gravity.CENTER
                        titleTv.setTextSize(16f)
                        titleTv.setText(chatFragment.getString(R.string.str_mute_text_settings) + "?")
                        titleTv.setPadding(
                            Utility.convertPixelsToDP(0, MANewChatListFragment.activityRef!!.get() as Context),
                            Utility.convertPixelsToDP(15, MANewChatListFragment.activityRef!!.get() as Context),
                            0,
                            Utility.convertPixelsToDP(15, MANewChatListFragment.activityRef!!.get() as Context)
                        )
                    }

                    if (!conversationModel.isMute) {
                        // Muting offers six durations in a list inserted at index 2 of the
                        // dialog's layout, and the yes/no button row is hidden. A tap on a
                        // duration goes to MuteDurationClickListener, which gets the fragment, the
                        // conversation and the dialog.
                        val muteDuration = intArrayOf(
                            R.string.str_for_30_mins, R.string.str_for_1_hour, R.string.str_for_8_hours,
                            R.string.str_for_a_day, R.string.str_for_a_week, R.string.str_until_unmuted
                        )

                        val listAdapter = MoreOptionsAdapter(
                            MANewChatListFragment.activityRef!!.get() as Context,
                            muteDuration,
                            -1,
                            true
                        )
                        val userListView = ListView(MANewChatListFragment.activityRef!!.get() as Context)
                        userListView.setBackgroundColor(0xFFF5F5F5.toInt())
                        userListView.adapter = listAdapter
                        userListView.isClickable = true
                        userListView.setItemsCanFocus(false)
                        userListView.onItemClickListener = MuteDurationClickListener(chatFragment, conversationModel, it)

                        val layout = it.findViewById<ViewGroup>(R.id.delete_txt_layout)!!
                        layout.addView(userListView, 2)
                        it.findViewById<View>(R.id.signout_btn_layout)!!.visibility = View.GONE
                        it.findViewById<View>(R.id.seperator_line1)!!.visibility = View.VISIBLE

                    } else {
                        // Unmuting shows the yes/no row as Unmute and Cancel. The last listeners
                        // assigned bind yes to a MultiActionClickListener given 3 and no to a
                        // DismissDialogClickListener given 2.
                        it.findViewById<View>(R.id.signout_btn_layout)!!.visibility = View.VISIBLE
                        it.findViewById<View>(R.id.seperator_line1)!!.visibility = View.GONE
                        it.findViewById<Button>(R.id.signout_yes_btn_id)!!.setText(R.string.unmute)
                        it.findViewById<Button>(R.id.signout_no_btn_id)!!.setText(R.string.cancel_txt)
                        it.findViewById<View>(R.id.signout_yes_btn_id)!!
                            .setOnClickListener(MANewChatListFragment.activityRef!!.get() as View.OnClickListener?)
                        it.findViewById<View>(R.id.signout_no_btn_id)!!
                            .setOnClickListener(MANewChatListFragment.activityRef!!.get() as View.OnClickListener?)
                        it.findViewById<View>(R.id.signout_yes_btn_id)!!.setOnClickListener(
                            MultiActionClickListener(
                                conversationModel, 3, chatFragment, it
                            )
                        )
                        it.findViewById<View>(R.id.signout_no_btn_id)!!.setOnClickListener(DismissDialogClickListener(it, 2))

                    }
                    // Both the mute and the unmute dialog report their dismissal to the fragment
                    // through a DismissDispatchListener given 0.
                    it.setOnDismissListener(DismissDispatchListener(0, chatFragment))
                    it.show()
                }

            }

            // Mark the conversation as read
            1006 -> {
                chatFragment.isChatReadMenuClicked = true
                // Groups, and one-to-one chats with no otherUserID, send "0" as the target user.
                // The conversation is marked stale before sendFullAck.
                val chatToUserID: String = if (conversationModel.isGroup) "0" else conversationModel.otherUserID ?: "0"
                conversationModel.isDataStale = true

                Utility.sendFullAck(chatToUserID, "", "F", "", conversationModel.id, "")

                // Clear the unread flag on this conversation in the unread lists
                if (chatFragment.parentActivity!!.unreadCheck) {
                    val shallowPinnedConvList = MANewChatListFragment.buildUnreadMap()["PINNED"] as MModelVector<Any?>?
                    val shallowActiveConvList = MANewChatListFragment.buildUnreadMap()["ACTIVE"] as MModelVector<Any?>?
                    if (shallowPinnedConvList != null && !shallowPinnedConvList.isEmpty() && shallowPinnedConvList.contains(conversationModel)) {
                        // In the unread view, this conversation's entry in the pinned and active
                        // unread lists loses its unread flag unless hasImportantMessage equals 1,
                        // in which case it stays unread. setUnreadChatList(false) then redraws the
                        // unread list.
                        if (conversationModel.hasImportantMessage != 1) {
                            (shallowPinnedConvList[shallowPinnedConvList.indexOf(conversationModel)] as MConversation)
                                .isUnread = false
                        }
                    }
                    if (shallowActiveConvList != null && !shallowActiveConvList.isEmpty() && shallowActiveConvList.contains(conversationModel)) {
                        if (conversationModel.hasImportantMessage != 1) {
                            (shallowActiveConvList[shallowActiveConvList.indexOf(conversationModel)] as MConversation)
                                .isUnread = false
                        }
                    }

                    chatFragment.setUnreadChatList(false)
                }
            }

            else -> {}
        }
        // Every path that completes ends with this redraw: each action, unknown ids, and the mute
        // dialog before the user chooses. adapter must be non-null here, or !! throws.
        chatFragment.adapter!!.notifyDataSetChanged(false)

        return false
    }
}
