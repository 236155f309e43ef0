/*
 * Each source opens through an activity-result launcher registered in onMAMCreate. Picked content
 * is copied on a single background thread, while a camera capture is written straight to a file
 * prepared beforehand. Every file becomes a CustomGalleryItem through newItem. addItem then
 * appends it to galleryItems, marks it pending in uploadStatus and queues an MAUploadModel for it.
 * onUploadFileHandled records the outcome per item id on the main thread, and onMediaListChanged
 * recomputes the Done button from those states. A server delete reply in cacheModified removes the
 * row at selectedPosition and recomputes the two uploaded flags that handleBackGesture reads.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.R
import com.ms.engage.callback.IFileUploadListener
import com.ms.engage.databinding.UploadMediaBinding
import com.ms.engage.upload.MAUploadModel
import com.ms.engage.upload.MAUploadModelQManager
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.io.File
import java.util.concurrent.Executors

/**
 * Uploads photos, videos and audio to the media gallery (or to a library, or to the user's
 * recordings): each file picked from the device, taken with the camera or recorded is copied to
 * the app's temporary folder and queued for upload; the list shows each file's upload state. Done
 * returns the uploaded attachments; leaving with uploads asks first and removes them again.
 */
class MediaGalleryUploadScreen : BaseActivity(), IFileUploadListener {

    lateinit var binding: UploadMediaBinding

    /** The files of this screen, in the order they were added. */
    val galleryItems: ArrayList<CustomGalleryItem> = ArrayList()

    /** The same list, as the row delete button removes from it. */
    val mediaList: ArrayList<CustomGalleryItem>
        get() = galleryItems

    /**
     * The adapter is kept as the base type; mediaAdapter returns this same instance.
     */
    var adapter: RecyclerView.Adapter<*>? = null
    val mediaAdapter: RecyclerView.Adapter<*>?
        get() = adapter

    /** The row a delete was confirmed for. */
    var selectedPosition: Int = -1

    /** Whether a media file (or a recording) reached the server from this screen. */
    var isMediaUploaded: Boolean = false
    var isRecordingUploaded: Boolean = false

    /**
     * Read from the "projectID" extra. It is passed to every upload model and returned in the
     * result; for the upload, null becomes an empty string.
     */
    private var projectId: String? = null
    private var libraryId: String? = null
    private var libraryCategoryId: String? = null
    private var isAddLibraryItemFlow = false
    private var isFromMyRecordings = false
    private var headerBar: MAToolBar? = null
    /**
     * Set before the camera opens and read back in onCaptured, so it has to outlive the camera
     * activity.
     */
    private var capturePath: String? = null
    private var captureMime: String = "image/jpeg"
    /**
     * A single thread, so the copies of one pick run one after another and later picks wait their
     * turn.
     */
    private val io = Executors.newSingleThreadExecutor()

    /** Upload state per item id: 2 done, 3 failed, anything else still going. */
    private val uploadStatus = HashMap<String, Int>()

    private lateinit var pickLauncher: ActivityResultLauncher<Intent>
    private lateinit var captureLauncher: ActivityResultLauncher<Intent>
    private lateinit var audioLauncher: ActivityResultLauncher<Intent>

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = UploadMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Launchers must be registered while the activity is created. The sound recorder's result
        // is read by onPicked, the same way as a single pick.
        pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPicked(it) }
        captureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCaptured(it) }
        audioLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPicked(it) }

        val toolBar = MAToolBar(this, binding.toolbar)
        headerBar = toolBar
        toolBar.setActivityName(getString(R.string.str_post_photo_video), this, true)
        toolBar.setLastActionTextBtn(R.string.str_done, getString(R.string.str_done)) { onDone() }

        binding.uploadList.layoutManager = LinearLayoutManager(this)
        adapter = UploadRowsAdapter(this)
        binding.uploadList.adapter = adapter

        val extras = intent?.extras
        if (extras != null) {
            projectId = extras.getString("projectID")
            libraryId = extras.getString("libraryId")
            libraryCategoryId = extras.getString("libraryCategoryId")
            isAddLibraryItemFlow = extras.getBoolean("isAddLibraryItemFlow", false)
            isFromMyRecordings = extras.getBoolean("isFromMyRecordings", false)
            // The chooser that opened this screen says which source to open first.
            when {
                extras.getBoolean("isGallery", false) -> handlePickFromGallery()
                extras.containsKey("isCamera") -> handleTakePhotoVideo(true)
                extras.getBoolean("isVideo", false) -> handleTakePhotoVideo(false)
                extras.getBoolean("isRecordAudio", false) -> handleRecordAudio()
            }
        }
        // With the list still empty, this starts the Done button off disabled.
        onMediaListChanged()
    }

    /** Photos and videos from the device, several at a time. */
    fun handlePickFromGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        isActivityPerformed = true
        pickLauncher.launch(Intent.createChooser(intent, getString(R.string.str_post_photo_video)))
    }

    /** A photo (isPhoto) or a video from the camera, written to the temporary folder. */
    fun handleTakePhotoVideo(isPhoto: Boolean) {
        val stamp = System.currentTimeMillis()
        // The file is named from the current millisecond, as IMG_<millis>.jpg or VID_<millis>.mp4.
        val file = File(FileUtility.getTempDocsFolder(this), if (isPhoto) "IMG_$stamp.jpg" else "VID_$stamp.mp4")
        capturePath = file.absolutePath
        captureMime = if (isPhoto) "image/jpeg" else "video/mp4"
        val intent = Intent(if (isPhoto) MediaStore.ACTION_IMAGE_CAPTURE else MediaStore.ACTION_VIDEO_CAPTURE)
        // The camera app writes through this provider URI, which is why both write and read grants
        // are added.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Utility.getFileProvider(this, file))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        isActivityPerformed = true
        captureLauncher.launch(intent)
    }

    /** A recording from the device's sound recorder. */
    fun handleRecordAudio() {
        isActivityPerformed = true
        audioLauncher.launch(Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION))
    }

    private fun onPicked(result: ActivityResult) {
        val data = result.data
        // A cancelled pick, or a result without data, adds nothing.
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val uris = ArrayList<Uri>()
        val clip = data.clipData
        // Several picked items arrive in clipData, while a single one may come only as data, so
        // both are checked.
        if (clip != null) {
            for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
        } else data.data?.let { uris.add(it) }
        // Content is copied off the main thread; each copy becomes a row and an upload.
        io.execute {
            // Items whose copy fails are dropped without a row.
            val items = uris.mapNotNull { copyToTemp(it) }
            // Rows are added back on the main thread, since addItem changes the adapter and the
            // header.
            mHandler.post { items.forEach { addItem(it) } }
        }
    }

    private fun onCaptured(result: ActivityResult) {
        val path = capturePath ?: return
        val file = File(path)
        // A cancelled capture, or one that left the prepared file missing or empty, adds nothing.
        if (result.resultCode != Activity.RESULT_OK || !file.exists() || file.length() == 0L) return
        // A capture's uri is the file URI of the local copy, whereas picked items keep their
        // content URI.
        addItem(newItem(file, captureMime, Uri.fromFile(file).toString()))
    }

    private fun copyToTemp(uri: Uri): CustomGalleryItem? {
        return try {
            var name = "MEDIA_" + System.currentTimeMillis()
            // The display name is cut to its last path segment, and an empty name, "." or ".." is
            // refused, so the copy lands directly in the temporary folder. Otherwise the copy is
            // named MEDIA_<millis>.
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) name = File(it.getString(0)).name.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." } ?: name
            }
            // The MIME type comes from the resolver first, then from the name's extension, and
            // finally falls back to application/octet-stream.
            val mime = contentResolver.getType(uri) ?: FileUtility.getMimeType(name) ?: "application/octet-stream"
            val target = File(FileUtility.getTempDocsFolder(this), name)
            // A null input stream makes the whole method return null, so no item is made.
            contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { input.copyTo(it) }
            } ?: return null
            newItem(target, mime, uri.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun newItem(file: File, mime: String, uri: String): CustomGalleryItem {
        val item = CustomGalleryItem()
        // The id comes from nanoTime. uploadStatus and onUploadFileHandled match rows by it.
        item.id = "" + System.nanoTime()
        item.sdcardPath = file.absolutePath
        item.uri = uri
        item.fileName = file.name
        item.fileSize = file.length().toString()
        item.mimeType = mime
        // The extension without its dot, e.g. "jpg" for IMG_1.jpg; it is empty when the name has
        // none.
        item.type = file.extension
        item.createdAt = System.currentTimeMillis()
        item.updatedAt = item.createdAt
        return item
    }

    /** Adds the row and queues its upload. */
    private fun addItem(item: CustomGalleryItem) {
        // onUploadFileHandled later replaces this attachment with the one on the item the upload
        // reports.
        item.attachmemt = Utility.getAttachment(item, item.id, "", "")
        galleryItems.add(item)
        // 0 keeps the row pending until onUploadFileHandled records an outcome.
        uploadStatus[item.id] = 0
        // The upload kind follows isFromMyRecordings, and a missing project id is sent as an empty
        // string.
        val model = MAUploadModel(null, item, item.id, if (isFromMyRecordings) "Recording" else "Media", projectId ?: "")
        MAUploadModelQManager.getInstance().addModelToQueue(model)
        // The new item is the last row, so only that position is inserted.
        adapter?.notifyItemInserted(galleryItems.size - 1)
        onMediaListChanged()
    }

    /** The Done button is usable once every file finished uploading, and there is one. */
    fun onMediaListChanged() {
        // For example, states 2 and 3 enable Done, states 2 and 0 do not, and an empty list never
        // does. A failed file counts as finished.
        val done = galleryItems.isNotEmpty() && galleryItems.all { uploadStatus[it.id] == 2 || uploadStatus[it.id] == 3 }
        headerBar?.getActionBtnTextByTag(R.string.str_done)?.let {
            it.isEnabled = done
            it.alpha = if (done) 1f else 0.5f
        }
    }

    /** The uploaded attachments go back to the screen that asked for them. */
    private fun onDone() {
        // Only rows with state 2 go back; failed files are left out.
        val uploaded = galleryItems.filter { uploadStatus[it.id] == 2 }
        val result = Intent()
        result.putExtra("attachments", ArrayList(uploaded))
        result.putExtra("libraryId", libraryId)
        result.putExtra("libraryCategoryId", libraryCategoryId)
        result.putExtra("isAddLibraryItemFlow", isAddLibraryItemFlow)
        result.putExtra("projectID", projectId)
        setResult(Activity.RESULT_OK, result)
        isActivityPerformed = true
        finish()
    }

    /** Leaving with uploads asks first; yes removes them from the server (ColorButtonClickListener 26). */
    override fun handleBackGesture() {
        // With nothing uploaded there is nothing to remove, so leaving goes straight back.
        if (!isMediaUploaded && !isRecordingUploaded) {
            super.handleBackGesture()
            return
        }
        val dialog = AlertDialog.Builder(this)
            .setMessage(R.string.discard)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
            .create()
        dialog.show()
        // getButton returns null until the dialog is shown, so the listener is set after show().
        // Setting it directly on the button replaces the dialog's own handler, so a tap no longer
        // closes the dialog by itself; the listener is given the dialog instead.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ColorButtonClickListener(26, this, dialog))
    }

    fun confirmDelete(position: Int) {
        // An out-of-range position, such as -1 from a row no longer bound, asks nothing.
        val item = galleryItems.getOrNull(position) ?: return
        AlertDialog.Builder(this)
            .setMessage(R.string.str_delete)
            .setPositiveButton(R.string.ok, GalleryDeleteClickListener(this, position, item, 1))
            .setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
            .show()
    }

    override fun cacheModified(transaction: MTransaction): MResponse? {
        val response = transaction.mResponse ?: return null
        // 374: a file removed from the server after its row's delete was confirmed.
        if (transaction.requestType == 374) {
            mHandler.post {
                ProgressDialogHandler.dismiss(this, "1")
                // A failed delete, or a selectedPosition that is no longer inside the list, leaves
                // the rows unchanged. The progress dialog is dismissed either way.
                if (!response.isError && selectedPosition in galleryItems.indices) {
                    val removed = galleryItems.removeAt(selectedPosition)
                    uploadStatus.remove(removed.id)
                    adapter?.notifyDataSetChanged()
                    // Both flags are recomputed from the rows left, and at most one of them can be
                    // true. Deleting the only uploaded row clears both, so back no longer asks.
                    isMediaUploaded = galleryItems.any { uploadStatus[it.id] == 2 } && !isFromMyRecordings
                    isRecordingUploaded = galleryItems.any { uploadStatus[it.id] == 2 } && isFromMyRecordings
                    onMediaListChanged()
                }
            }
        }
        return response
    }

    /**
     * These upload callbacks are left empty; only onUploadFileHandled changes state.
     */
    override fun OnUploadStarted(transaction: Any?, caller: Any?) {}

    override fun OnUploadSuccess(fileData: Any?) {}

    override fun OnUploadFailure(error: String?) {}

    override fun OnUploadCancel() {}

    /** An upload ended: [responseType] 2 is success, 3 failure. */
    override fun onUploadFileHandled(data: Any?, responseType: Any?) {
        // Data that is not a CustomGalleryItem is ignored.
        val item = data as? CustomGalleryItem ?: return
        // responseType is read through its text, so 2 and "2" both count. Anything that does not
        // parse, including null (read as "null"), becomes 3.
        val status = ("" + responseType).trim().toIntOrNull() ?: 3
        mHandler.post {
            // Rows are matched by id. A row deleted in the meantime gives -1 and is skipped.
            val index = galleryItems.indexOfFirst { it.id == item.id }
            if (index == -1) return@post
            galleryItems[index].attachmemt = item.attachmemt
            uploadStatus[item.id] = status
            if (status == 2) {
                // One success is enough to make leaving ask first.
                if (isFromMyRecordings) isRecordingUploaded = true else isMediaUploaded = true
            }
            adapter?.notifyItemChanged(index)
            onMediaListChanged()
        }
    }

    override fun onMAMDestroy() {
        // shutdown stops new copies from being accepted, while copies already queued still run.
        io.shutdown()
        super.onMAMDestroy()
    }

    /** A row: the file name, its upload state, and a tap to remove it. */
    private class UploadRowsAdapter(val screen: MediaGalleryUploadScreen) : RecyclerView.Adapter<UploadRowsAdapter.Row>() {
        /**
         * Rows use the platform's two-line list layout, with text1 for the name and text2 for the
         * state.
         */
        class Row(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(android.R.id.text1)
            val state: TextView = view.findViewById(android.R.id.text2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun getItemCount(): Int = screen.galleryItems.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = screen.galleryItems[position]
            holder.name.text = item.fileName
            holder.state.setText(
                when (screen.uploadStatus[item.id]) {
                    2 -> R.string.upload_success
                    3 -> R.string.upload_failed
                    else -> R.string.wait_for_file_upload
                }
            )
            holder.itemView.tag = item
            // The position is read when the row is tapped, not when it is bound, so after a delete
            // has shifted the rows the right item is asked about.
            holder.itemView.setOnClickListener { screen.confirmDelete(holder.bindingAdapterPosition) }
        }
    }
}
