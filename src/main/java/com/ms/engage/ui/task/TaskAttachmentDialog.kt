/*
 * Shows a bottom sheet that collects a completion note and proof files for a task. The camera,
 * gallery and file-chooser buttons launch through the host's selectMedia launcher when the host is
 * NewAdvancedTaskDetails or UnifiedActionCenterActivity, and through startActivity otherwise.
 * Picked files come back through onSelectMediaResult or showAttachment, are skipped if their
 * sdcardPath is already listed, and are otherwise added to attachments and queued with
 * MAUploadModelQManager. Upload callbacks redraw the list on the UI thread and recheck the Finish
 * button, whose tap goes to TaskActionClickListener.
 */
package com.ms.engage.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.R
import com.ms.engage.databinding.TaskAttachmentLayoutBinding
import com.ms.engage.ui.CustomGalleryActivity
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.FileChooserView
import com.ms.engage.ui.MentionPickerAdapter
import com.ms.engage.ui.trackers.FormAttachmentAdapter
import com.ms.engage.ui.uac.UnifiedActionCenterActivity
import com.ms.engage.upload.MAUploadModel
import com.ms.engage.upload.MAUploadModelQManager
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import ms.imfusion.comm.ICacheModifiedListener

/**
 * Finishing a task ("taskId", "bucket", "projectId", "isCompletionProofRequired"): a note (with
 * @mentions) and proof files taken with the camera, picked from the gallery or chosen as files;
 * the files upload as they are added, and Finish sends the note with the uploaded files' ids.
 */
class TaskAttachmentDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView. Methods that may run before then check isInitialized first.
     */
    lateinit var binding: TaskAttachmentLayoutBinding
    /**
     * Taken from the context in onAttach, so it is the host activity. A host that is not an
     * Activity makes the cast throw.
     */
    lateinit var parentActivity: Activity

    /**
     * Read from the "taskId" argument, and "" when that is absent.
     */
    var taskId = ""

    /** The bucket the task is finished in, sent with the action. */
    var taskActionParam = ""
    /**
     * Read from "isCompletionProofRequired". Here it only decides whether the proof hint is
     * visible.
     */
    var isCompletionRequired = false

    /** The proof files, in the order they were added. */
    val attachments = ArrayList<CustomGalleryItem>()
    /**
     * Built only when the host implements ICacheModifiedListener; otherwise it stays null and the
     * composer gets no mention adapter.
     */
    var mentionPickerAdapter: MentionPickerAdapter? = null
    /**
     * Shares the attachments list itself, so changes to that list show after a notify.
     */
    private var adapter: FormAttachmentAdapter? = null

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        parentActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TaskAttachmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the fields keep their defaults of "" and false.
        arguments?.let {
            taskId = it.getString("taskId", "") ?: ""
            taskActionParam = it.getString("bucket", "") ?: ""
            isCompletionRequired = it.getBoolean("isCompletionProofRequired", false)
        }
        if (isCompletionRequired) binding.completionProofText.show() else binding.completionProofText.hide()

        // The composer is passed both as the text field and as the source of its click listener.
        val composer = binding.composeMessageEditText
        (parentActivity as? ICacheModifiedListener)?.let { listener ->
            mentionPickerAdapter = MentionPickerAdapter(parentActivity, ArrayList(), R.layout.mention_item_layout, composer, listener, composer.clickListener)
            composer.setAdapter(mentionPickerAdapter)
        }

        // The remove button's position comes from the view's tag. A missing or non-Int tag, or a
        // position no longer in the list, is ignored.
        adapter = FormAttachmentAdapter(parentActivity, attachments, false, false, "", View.OnClickListener { v ->
            val position = v.tag as? Int ?: return@OnClickListener
            if (position in attachments.indices) {
                attachments.removeAt(position)
                adapter?.notifyDataSetChanged()
                updateFinishButton()
            }
        })
        // The files are shown as a horizontal strip.
        binding.uploadList.layoutManager = LinearLayoutManager(parentActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.uploadList.adapter = adapter

        // The camera intent carries mode 1 and the isCamera and fromCompose flags.
        binding.camera.setOnClickListener {
            val intent = KUtility.getCameraIntent(parentActivity)
            intent.putExtra("mode", 1)
            intent.putExtra("isCamera", true)
            intent.putExtra("fromCompose", true)
            launch(intent)
        }
        // The gallery gets a new list holding the current attachments under "selected_list", so
        // its own changes to that list do not touch attachments.
        binding.gallery.setOnClickListener {
            val intent = Intent(parentActivity, CustomGalleryActivity::class.java)
            intent.action = "mangoapps.ACTION_PICK"
            intent.putExtra("selected_list", ArrayList(attachments))
            launch(intent)
        }
        // The file chooser always starts with an empty selection and allows picking several files.
        binding.attachment.setOnClickListener {
            val intent = Intent(parentActivity, FileChooserView::class.java)
            intent.putExtra("selected_list", ArrayList<Any>())
            intent.putExtra("isMultipleSelection", true)
            launch(intent)
        }
        binding.cancel.setOnClickListener { dismiss() }
        // Case 0 of TaskActionClickListener handles Finish, and it gets the binding and this
        // dialog.
        binding.finishTaskButton.setOnClickListener(TaskActionClickListener(0, binding, this))
        // Sets the button's state once at start, which for an empty list means enabled.
        updateFinishButton()
    }

    /**
     * Only these two host types expose selectMedia. Any other host gets null, and launch falls
     * back to a plain startActivity.
     */
    private fun launcher(): ActivityResultLauncher<Intent>? = when (val host = parentActivity) {
        is NewAdvancedTaskDetails -> host.selectMedia
        is UnifiedActionCenterActivity -> host.selectMedia
        else -> null
    }

    private fun launch(intent: Intent) {
        (parentActivity as? EngageBaseActivity)?.isActivityPerformed = true
        // launch returns Unit, so the startActivity branch runs only when launcher() is null.
        launcher()?.launch(intent) ?: startActivity(intent)
    }

    /** The proof files, under the name the media-result callbacks read them by. */
    val attachmentList: ArrayList<CustomGalleryItem>
        get() = attachments

    /** Feed id the picked files' uploads are queued under. */
    var tempFeedId = ""

    /** Files checked by the caller: the ones not listed yet are listed and queued for upload. */
    fun showAttachment(items: ArrayList<CustomGalleryItem>) {
        // A pick whose sdcardPath is already listed is skipped. A null sdcardPath never matches,
        // so such items are always added, even twice.
        for (picked in items) {
            if (attachments.none { it.sdcardPath != null && it.sdcardPath == picked.sdcardPath }) {
                // A missing id becomes System.nanoTime() as text, giving the upload model and the
                // attachment a key.
                if (picked.id.isNullOrEmpty()) picked.id = "" + System.nanoTime()
                // An existing attachment is kept here, while onSelectMediaResult always rebuilds
                // it.
                if (picked.attachmemt == null) picked.attachmemt = Utility.getAttachment(picked, picked.id, "", "")
                attachments.add(picked)
                // The upload is queued under tempFeedId, which stays "" unless the caller sets it
                // first.
                MAUploadModelQManager.getInstance().addModelToQueue(MAUploadModel(null, picked, picked.id, "TaskAttachment", tempFeedId))
            }
        }
        buildAdapter()
    }

    /** Shows the current list and the Finish button's state. */
    fun buildAdapter() {
        // Before the view exists, only the list and the upload queue change.
        if (!::binding.isInitialized) return
        // Puts the adapter back if the list has none.
        if (binding.uploadList.adapter == null) binding.uploadList.adapter = adapter
        adapter?.notifyDataSetChanged()
        updateFinishButton()
    }

    /** Files picked in the camera, gallery or file chooser: listed and queued for upload. */
    fun onSelectMediaResult(result: ActivityResult) {
        val data = result.data
        // A cancelled result, a result with no data, or a call before onCreateView returns without
        // any change.
        if (result.resultCode != Activity.RESULT_OK || data == null || !::binding.isInitialized) return
        // Both keys are read, so one result can carry gallery picks and camera captures. Entries
        // that are not CustomGalleryItem are skipped.
        for (key in listOf("selected_list", "captured_list")) {
            @Suppress("DEPRECATION")
            (data.getSerializableExtra(key) as? ArrayList<*>)?.forEach { picked ->
                if (picked is CustomGalleryItem && attachments.none { it.sdcardPath != null && it.sdcardPath == picked.sdcardPath }) {
                    if (picked.id.isNullOrEmpty()) picked.id = "" + System.nanoTime()
                    picked.attachmemt = Utility.getAttachment(picked, picked.id, "", "")
                    attachments.add(picked)
                    // These uploads are queued with an empty feed id, unlike showAttachment, which
                    // uses tempFeedId.
                    MAUploadModelQManager.getInstance().addModelToQueue(MAUploadModel(null, picked, picked.id, "TaskAttachment", ""))
                }
            }
        }
        adapter?.notifyDataSetChanged()
        updateFinishButton()
    }

    /** Finish is usable once no file is still uploading. */
    private fun updateFinishButton() {
        if (!::binding.isInitialized) return
        // A file counts as still uploading while its attachment status is anything other than 1, 2
        // or 3. Files without an attachment never block Finish. For example, statuses 1 and 0
        // disable the button at 0.5 alpha, and an empty list enables it.
        val uploading = attachments.any { it.attachmemt != null && it.attachmemt.status != 1 && it.attachmemt.status != 2 && it.attachmemt.status != 3 }
        binding.finishTaskButton.isEnabled = !uploading
        binding.finishTaskButton.alpha = if (uploading) 0.5f else 1f
    }

    private fun refreshUploads() {
        // A callback that arrives after the dialog is detached does nothing.
        if (!isAdded) return
        // runOnUiThread lets these callbacks be called from any thread while the adapter and
        // button are touched only on the UI thread.
        parentActivity.runOnUiThread {
            adapter?.notifyDataSetChanged()
            updateFinishButton()
        }
    }

    /**
     * All five upload callbacks do the same refresh, whatever the outcome.
     */
    fun onUploadStarted() = refreshUploads()

    fun onUploadSuccess() = refreshUploads()

    fun onUploadFailure() = refreshUploads()

    fun onUploadCancel() = refreshUploads()

    /** An upload's result was handled (the file is attached or dropped): the list and Finish follow. */
    fun onUploadFileHandled() = refreshUploads()
}
