/*
 * An approval action screen whose Compose content is built around a UACModuleModel read as JSON
 * from the "model" intent extra. The hardware back key, the toolbar home button and the registered
 * back gesture all go through backPressedCallback to closeScreen. openDocument either starts a
 * viewer activity or queues a download with this activity as listener. Of the download callbacks,
 * only onFileHandled does anything: it writes a status back onto the MFile, and openDocument
 * checks that status before queuing again.
 */
package com.ms.engage.ui.uac

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.sessions.CallbackRouter
import com.google.gson.Gson
import com.ms.engage.Cache.MFile
import com.ms.engage.AppResources
import com.ms.engage.callback.IFileDownloadListener
import com.ms.engage.databinding.UacApprovalActionLayoutBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.utils.showAnimation
import com.ms.engage.widget.MAToolBar
import com.ms.engage.handler.TransactionQManager
import com.ms.engage.ui.ImagePageViewerActivity
import com.ms.engage.ui.docs.BaseDocsFragment
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.widget.MAPDFActivity
import com.ms.engage.widget.exoplyer2.StreamingView
import java.lang.ref.WeakReference

class UACApprovalActionActivity : EngageBaseActivity(), IFileDownloadListener {
    /**
     * The callback is enabled from the start, so once handleBackGesture registers it, system back
     * presses are taken over and sent to closeScreen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeScreen()
        }
    }

    /**
     * A weak reference to this activity, used as the context for the toolbar, for setHeaderTitle
     * and for registering the result launcher.
     */
    lateinit var instance: WeakReference<UACApprovalActionActivity>
    lateinit var headerBar: MAToolBar
    lateinit var binding: UacApprovalActionLayoutBinding
    lateinit var model: UACModuleModel
    lateinit var mLauncher: ActivityResultLauncher<Intent>
    /**
     * Set in onMAMPause and cleared in onMAMResume; closeScreen reads it.
     */
    private var isPaused = false

    val onBackPressedCallback: OnBackPressedCallback
        get() = backPressedCallback

    /**
     * A back request that arrives while paused is dropped, not deferred, so the screen stays open
     * until the next request after resume.
     */
    fun closeScreen() {
        if (!isPaused) {
            isActivityPerformed = true
            finish()
        }
    }

    override fun handleBackGesture() {
        super.handleBackGesture()
        // Passing this activity as lifecycle owner means the dispatcher drops the callback when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    @SuppressLint("GestureBackNavigation")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed here and sent through the same callback, so the key, gesture
        // and home-button paths all end in closeScreen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedCallback.handleOnBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        showAnimation(this, AppResources.anim.slide_left_in, AppResources.anim.slide_left_out)
        instance = WeakReference(this)

        binding = UacApprovalActionLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Deserialize model from intent
        val gson = Gson()
        model = gson.fromJson(
            intent.getStringExtra("model") ?: "",
            UACModuleModel::class.java
        )

        headerBar = MAToolBar(instance.get(), binding.toolbar)
        setHeaderTitle("")

        // ApprovalActionContent gets this activity, through which it can reach model and the
        // public methods here.
        binding.composeView.setContent {
            ApprovalActionContent(activity = this)
        }

        // Registered during creation because the Activity Result API needs registration before the
        // activity is started; results are handed to CallbackRouter.
        mLauncher = instance.get()!!.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> CallbackRouter(this, 26).onActivityResult(result) }
    }

    override fun onMAMPause() {
        super.onMAMPause()
        isPaused = true
    }

    override fun onMAMResume() {
        super.onMAMResume()
        isPaused = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            backPressedCallback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setHeaderTitle(title: String) {
        headerBar.setActivityName(title, instance.get(), true)
    }

    /**
     * Opens the document of a document approval: images in the image viewer, PDFs in the PDF
     * viewer, media not on the device streamed, anything else downloaded (with storage permission)
     * and opened through this screen's download callbacks.
     */
    fun openDocument(file: MFile) {
        val contentType = file.contentType ?: ""
        // Example: contentType "application/pdf" fails the image branch and matches the PDF branch
        // case-insensitively. A video that is already downloaded matches no branch, gives null and
        // takes the download path.
        val intent: Intent? = when {
            contentType == "4" || contentType.startsWith("image/") ->
                Intent(this, ImagePageViewerActivity::class.java)
                    .putExtra("name", file.name)
                    .putExtra("docID", file.id)
                    .putExtra("image_url", file.documentUrl)
                    .putExtra("fromChat", true)
            contentType == "8" || contentType.equals("application/pdf", true) ->
                Intent(this, MAPDFActivity::class.java)
                    .putExtra("DownloadUrl", file.documentUrl)
                    .putExtra("filename", file.name)
                    .putExtra("docID", file.id)
            (FileUtility.isVideoFile(file) || FileUtility.isAudio(file.name)) && !file.isDownloaded ->
                Intent(this, StreamingView::class.java)
                    .putExtra("url", file.documentUrl)
                    .putExtra("streamingUrl", file.mobileStreamingUrl)
                    .putExtra("videoURL", file.videoUrl)
                    .putExtra("content_type", "video/mp4")
                    .putExtra("file_name", file.name)
                    .putExtra("docID", file.id)
                    .putExtra("isAudio", FileUtility.isAudio(file.name))
            else -> null
        }
        // A viewer intent is started directly with no storage permission check; only the download
        // path needs the permission.
        if (intent != null) {
            isActivityPerformed = true
            startActivity(intent)
        } else if (PermissionUtil.checkStoragePermission(this)) {
            // A download is queued only when the status is neither 0 nor 1. A file whose status
            // came from onFileHandled with an empty string has -1 and is queued, while a second
            // tap at 0 or 1 queues nothing.
            if (file.fileDownloadStatus != 1 && file.fileDownloadStatus != 0) {
                file.isSavedOnly = false
                val transaction = BaseDocsFragment.createDownloadTransaction(file, true, false, this)
                TransactionQManager.getInstance().addDownloadAttToQueue(transaction, file)
            }
        } else {
            // Nothing is queued on this call, so the user has to open the document again after
            // granting permission.
            PermissionUtil.askStorageStatePermission(this)
        }
    }

    fun showProgress() {
        // The "3" tag must match the one passed in dismissProgress for the dialog to close.
        ProgressDialogHandler.show(this, "", true, false, "3")
    }

    fun dismissProgress() {
        ProgressDialogHandler.dismiss(this, "3")
    }

    override fun onFileOpened() {

    }

    override fun onDownloadStarted(o1: Any?, o2: Any?) {
    }

    override fun OnDownloadFailure(str: String?) {
    }

    override fun OnDownloadSuccess() {
    }

    override fun OnDownloadCancel() {
    }

    override fun onFileHandled(o: Any?, str: String?) {
        // Example: "1" gives status 1 and "" or null gives -1. A non-numeric string makes toInt
        // throw, and an o that is not an MFile makes the cast throw.
        val fileDownloadStatus = if (!str.isNullOrEmpty()) str.toInt() else -1
        o?.apply {
            (this as MFile).fileDownloadStatus = fileDownloadStatus
        }
    }
}
