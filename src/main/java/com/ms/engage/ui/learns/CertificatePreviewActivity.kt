/*
 * Shows a learning certificate, transcript file or downloaded file, either as an image through a
 * Fresco drawee or as a PDF through an MAPdfViewer fragment. onMAMCreate reads the intent extras,
 * leaves at once when no certificate id, transcript id or download URL is given, builds the
 * toolbar, and then picks the image or PDF path. Overflow-menu and action-button taps go through
 * onClick. shareImage fetches the full bitmap and either shares it or writes it to the gallery
 * with saveImageToGallery. Results of request type 664 arrive in cacheModified, which posts
 * messages to mHandler, and handleUI acts on them.
 */
package com.ms.engage.ui.learns

import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow

import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.CertificatePreviewActivityBinding
import com.ms.engage.model.TranscriptsModel
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAPdfViewer
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar

import java.lang.ref.WeakReference

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class CertificatePreviewActivity : EngageBaseActivity(), ICacheModifiedListener {
    /**
     * Set only in onMAMCreate, so reading binding before the layout is inflated fails on the
     * non-null assertion in its getter.
     */
    private var _binding: CertificatePreviewActivityBinding? = null
    val binding: CertificatePreviewActivityBinding
        get() = _binding!!
    /**
     * These values come from the intent extras. certificateId, transcriptId and downloadUrl decide
     * which viewer opens, which toolbar title shows and which overflow items appear.
     */
    var certificateId: String? = null
    var courseName: String? = null
    var courseId: String? = null
    var downloadUrl: String? = null
    var previewUrl: String? = null
    var transcriptId: String? = null
    private var transcriptName: String? = null
    private var fromAddTranscript = false
    private var fileName: String? = null
    var fromCourseDetails = false
    private var contentType: String? = null
    private var fromCertificate = false
    lateinit var headerBar: MAToolBar
    /**
     * Written by the shareImage subscriber once a bitmap arrives. saveImageToGallery asserts that
     * it is non-null, so it must be set before saving.
     */
    var bitmapFromUri: Bitmap? = null
    var moreOptionsPopup: PopupWindow? = null
    /**
     * Weak reference to this activity, passed as the context to the toolbar, popup, image pipeline
     * and permission dialog. It is assigned first in onMAMCreate, and reading it before then
     * throws because it is lateinit.
     */
    lateinit var instance: WeakReference<CertificatePreviewActivity>

    override fun onMAMCreate(savedInstanceState: Bundle?)
    {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this@CertificatePreviewActivity)
        _binding = CertificatePreviewActivityBinding.inflate(layoutInflater)
        // With the bottom bar enabled, the inflated root goes through setMenuDrawer instead of
        // becoming the content view directly. The same flag later shows or hides the bottom
        // navigation view.
        if (ConfigurationCache.isBottomBarEnabledForInnerViews) {
            setMenuDrawer(binding.root)
        } else {
            setContentView(binding.root)
        }

        // Optional keys are read only when present. Missing ones keep their defaults: null for
        // strings and false for flags.
        if (intent.extras != null) {
            val bundle = intent.extras
            certificateId = bundle!!.getString("certificateId")
            courseName = bundle.getString("courseName")
            downloadUrl = bundle.getString("downloadUrl")
            courseId = bundle.getString("courseId")
            previewUrl = bundle.getString("previewUrl")
            fromCourseDetails = bundle.getBoolean("from_course_details")
            if (bundle.containsKey("transcriptId")) transcriptId =
                bundle.getString("transcriptId")
            if (bundle.containsKey("transcriptName")) transcriptName =
                bundle.getString("transcriptName")
            if (bundle.containsKey("fromAddTranscript")) fromAddTranscript =
                bundle.getBoolean("fromAddTranscript")
            if (bundle.containsKey("filename")) fileName = bundle.getString("filename")
            if (bundle.containsKey("contentType")) contentType = bundle.getString("contentType")
            if (bundle.containsKey("certificateStatus")) bundle.getInt("certificateStatus")
            if (bundle.containsKey("fromCertificate")) fromCertificate =
                bundle.getBoolean("fromCertificate")
        }


        if (ConfigurationCache.isBottomBarEnabledForInnerViews) {
            binding.bottomNavigation.findViewById<View>(R.id.bottom_navigation).show()
        } else {
            binding.bottomNavigation.findViewById<View>(R.id.bottom_navigation).hide()
        }

        // When the certificate id, transcript id and download URL are all null or empty, there is
        // nothing to show. The activity finishes, and the return keeps the toolbar and viewer
        // setup from running.
        if ((certificateId == null) || (certificateId!!.isEmpty())) {
            if ((transcriptId == null) || (transcriptId!!.isEmpty())) {
                if ((downloadUrl == null) || (downloadUrl!!.isEmpty())) {
                    isActivityPerformed = true
                    finish()

                    return
                }
            }
        }

        // Existing action views are cleared before the external-link button and the overflow
        // button are added, so buttons are not duplicated.
        headerBar = MAToolBar(instance.get(), binding.toolBar)
        headerBar.removeAllActionViews()
        var name = transcriptName
        headerBar.setTextAwesomeButtonAction(
            R.string.fas_fa_external_link,
            R.string.fas_fa_external_link,
            LearnDialogClickListener(this@CertificatePreviewActivity, 0)
        )
        // Title choice runs in this order. A non-empty transcript id uses the transcript name,
        // translated when a translation is available. Otherwise a non-empty download URL gives a
        // blank title. Otherwise the course name is used, translated the same way. Only the
        // fromAddTranscript case skips the overflow-menu button.
        if ((transcriptId != null) && (transcriptId!!.isNotEmpty())) {
            if (ConfigurationCache.googleTranslationEnabled) {
                if (com.ms.engage.utils.Utility.checkTranslatedStringIfAvailable(
                        transcriptName
                    )
                ) name =
                    Utility.getTranslatedStringIfAvailable(transcriptName)
            }
            if (fromAddTranscript) {
                headerBar.setActivityName(name, instance.get(), true, true)
            } else {
                headerBar.setActivityName(name, instance.get(), true)
                headerBar.setTextAwesomeButtonAction(
                    R.drawable.main_menu_logo,
                    R.string.far_fa_ellipsis_v, instance.get()
                )
            }
        } else if ((downloadUrl != null) && (downloadUrl!!.isNotEmpty())) {
            headerBar.setActivityName("", instance.get(), true)
            headerBar.setTextAwesomeButtonAction(
                R.drawable.main_menu_logo,
                R.string.far_fa_ellipsis_v, instance.get()
            )
        } else {
            name = courseName
            if (ConfigurationCache.googleTranslationEnabled) {
                if (com.ms.engage.utils.Utility.checkTranslatedStringIfAvailable(
                        courseName
                    )
                ) name =
                    Utility.getTranslatedStringIfAvailable(courseName)
            }
            headerBar.setActivityName(name, instance.get(), true)
            headerBar.setTextAwesomeButtonAction(
                R.drawable.main_menu_logo,
                R.string.far_fa_ellipsis_v, instance.get()
            )
        }
        fromCertificate.toString()

        // Viewer choice: with fromCertificate and a non-empty download URL, a contentType
        // containing "image" opens the image viewer. Every other fromCertificate case opens the
        // PDF viewer. Without fromCertificate, a download URL means PDF and no download URL means
        // image. For example, "image/png" gives the image viewer and "application/pdf" gives the
        // PDF viewer.
        if (fromCertificate) {
            if ((downloadUrl != null) && (downloadUrl!!.isNotEmpty())) {

                if ((contentType == null) || (contentType!!.isEmpty())) {
                    showPdfViewer()
                } else if (contentType!!.contains("image")) {
                    openFileInImageViewer()
                } else {
                    showPdfViewer()
                }
            } else {
                showPdfViewer()
            }

        } else if ((downloadUrl != null) && (downloadUrl!!.isNotEmpty())) {
            showPdfViewer()
        } else {
            openFileInImageViewer()
        }
    }

    /**
     * Loads the file into the drawee view. A bundled placeholder drawable is the low-resolution
     * request and shows while the real image loads.
     */
    fun openFileInImageViewer() {
        binding.image.show()

        // Both intermediate and final images resize the view, so a progressive image keeps the
        // right proportions while it loads.
        val listener: BaseControllerListener<Any> =
            object : BaseControllerListener<Any>() {
                override fun onFinalImageSet(
                    id: String,
                    imageInfo: Any?,
                    anim: Animatable?,
                ) {
                    super.onFinalImageSet(id, imageInfo, anim)
                    updateViewSize(binding.image, imageInfo as ImageInfo?)
                }

                override fun onIntermediateImageSet(
                    id: String,
                    imageInfo: Any?,
                ) {
                    super.onIntermediateImageSet(id, imageInfo)
                    updateViewSize(binding.image, imageInfo as ImageInfo?)
                }
            }

        // The main request uses downloadUrl when it is non-empty and previewUrl otherwise.
        // setOldController lets Fresco reuse the view's current controller, and
        // setRetainImageOnFailure keeps the last shown image if the load fails.
        val controller =
            Fresco.newDraweeControllerBuilder().setLowResImageRequest(
                ImageRequest.fromUri(
                    UiUtility.resourceToUri(
                        instance.get(), R.drawable.placeholder_1
                    )
                )!!
            )
                .setImageRequest(
                    ImageRequest.fromUri(
                        if (!downloadUrl.isNullOrEmpty()) {
                            downloadUrl
                        } else {
                            previewUrl
                        }
                    )
                )
                .setOldController(binding.image.controller)
                .setAutoPlayAnimations(true)
                .setRetainImageOnFailure(true)
                .setControllerListener(listener)
                .build()

        binding.image.controller = controller
    }

    /**
     * Hosts MAPdfViewer in the container with the tag "MA_PDF". onRequestPermissionsResult looks
     * the fragment up by that tag to resume the download, so the two tags must match.
     */
    fun showPdfViewer() {
        val supportFragment = MAPdfViewer()
        val bundle = Bundle()
        bundle.putString("DownloadUrl", downloadUrl)

        if ((fileName != null) && !fileName!!.isEmpty()) {
            bundle.putString("filename", fileName)
        }
        // Id comes from the first of these that is non-null: transcriptId, then the constant "1"
        // when a download URL exists, then courseId. Only null is checked here, so an empty
        // transcriptId still wins.
        if (transcriptId != null) {
            bundle.putString("Id", transcriptId)
        } else if (downloadUrl != null) {
            bundle.putString("Id", "1")
        } else {
            bundle.putString("Id", courseId)
        }
        supportFragment.arguments = bundle


        getSupportFragmentManager().beginTransaction()
            .replace(R.id.container, supportFragment, "MA_PDF").commit()
        binding.image.hide()

        binding.container.show()
    }

    /**
     * Sets the view's aspect ratio to width divided by height. For example, an 800×600 image gives
     * 1.333. A null imageInfo leaves the ratio unchanged.
     */
    internal fun updateViewSize(
        drawView: SimpleDraweeView,
        imageInfo: ImageInfo?,
    ) {
        if (imageInfo != null) {
            val aspectRatio = imageInfo.width.toFloat() / imageInfo.height

            drawView.aspectRatio = aspectRatio
        }
    }

    /**
     * The image action button carries the drawable id of its icon in its tag. Only the
     * main_menu_logo icon opens the overflow popup. Taps on other views go to action_btn handling
     * or to the base class.
     */
    override fun onClick(view: View?) {
        val viewId = view!!.id

        if (viewId == R.id.image_action_btn) {
            val drawable = view.tag as Int

            if (drawable == R.drawable.main_menu_logo) {
                // Menu items: a certificate gets "view course" (only with a non-empty courseId)
                // and "share". Anything else gets "share" when a download URL exists and "delete"
                // when a transcript id exists. For example, a transcript without a download URL
                // shows only "delete".
                val items = ArrayList<Int>()

                if (certificateId != null) {
                    if (!courseId.isNullOrEmpty()) {
                        items.add(R.string.str_view_course)
                    }
                    items.add(R.string.str_share)
                } else {
                    if (downloadUrl != null) {
                        items.add(R.string.str_share)
                    }
                    if (transcriptId != null) {
                        items.add(R.string.str_delete)
                    }
                }

                // Item taps go to LearnOptionsItemClickListener. The popup is pinned to the
                // top-end corner, offset by arrow_padding horizontally and by half the header
                // height plus arrow_padding vertically.
                moreOptionsPopup =
                    UiUtility.showMoreOptionsAsPopup(
                        KUtility.toIntArray(items),
                        instance.get(),
                        LearnOptionsItemClickListener(this@CertificatePreviewActivity, 0),
                        getString(R.string.str_mark_everything_as_read)
                    )
                moreOptionsPopup!!.showAtLocation(
                    findViewById<View?>(R.id.image_action_btn),
                    Gravity.END or Gravity.TOP,
                    resources.getDimension(R.dimen.arrow_padding).toInt(),
                    (resources.getDimension(R.dimen.headerbar_height) / 2)
                        .toInt() + resources.getDimension(
                        R.dimen.arrow_padding
                    )
                        .toInt())
            }
        } else if (viewId == R.id.action_btn) {
            // In selection mode, the chosen transcript id is returned to the caller as RESULT_OK
            // before the activity finishes.
            if (view.tag == R.string.select_str) {
                val data = Intent()
                data.putExtra("transcriptId", transcriptId)
                setResult(RESULT_OK, data)
                isActivityPerformed = true
                finish()
            }
        } else {
            super.onClick(view)
        }
    }

    /**
     * flag ends true only for request code 1000 when every permission is granted with no rationale
     * pending. The first permission that needs a rationale, or that is still denied, stops the
     * loop with false. A denial without a rationale also opens the settings dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        var flag = false

        if (requestCode == 1000) {
            for (i in permissions.indices) {
                if (permissions.isNotEmpty()) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        flag = false
                        break
                    } else if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        // user has checked the do not ask again checkbox
                        PermissionUtil.showPermissionDialogSetting(
                            instance.get(), permissions[i],
                            true
                        )
                        flag = false
                        break
                    } else {
                        flag = true
                    }
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A true flag restarts the PDF download in the tagged fragment. Any other outcome,
        // including any request code other than 1000, finishes the activity.
        if (flag) {
            val pdfFragment: Fragment? = getSupportFragmentManager().findFragmentByTag("MA_PDF")
            if (pdfFragment != null) {
                (pdfFragment as MAPdfViewer).startDownload()
            }
        } else {
            isActivityPerformed = true
            finish()
        }
    }

    /**
     * Only Home is acted on, but true is returned for every item, so no menu item is passed on to
     * the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                isActivityPerformed = true
                finish()
            }
        }

        return true
    }

    /**
     * Fetches the decoded full image from downloadUrl, or previewUrl when downloadUrl is empty.
     * FULL_FETCH allows a network load. With shouldShare true the image is shared; with false it
     * is saved to the gallery and opened.
     */
    fun shareImage(
        shouldShare: Boolean,
    ) {
        val imagePipeline = Fresco.getImagePipeline()
        val uri =
            Uri.parse(
                if (!downloadUrl.isNullOrEmpty()) {
                    downloadUrl
                } else {
                    previewUrl
                }
            )
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
            .setRequestPriority(Priority.HIGH)
            .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
            .build()
        val dataSource = imagePipeline.fetchDecodedImage(imageRequest, instance.get())

        try {
            // CallerThreadExecutor runs the callback on whichever thread delivers the result, so
            // the share and save work below run there too.
            dataSource!!.subscribe(
                object : BaseBitmapDataSubscriber() {
                    override fun onNewResultImpl(bitmap: Bitmap?) {
                        if (bitmap == null) {
                            return
                        }

                        this@CertificatePreviewActivity.bitmapFromUri = bitmap
                        if (shouldShare) {
                            // Share
                            val imageBitmapPath = MediaStore.Images.Media.insertImage(
                                instance.get()!!.contentResolver,
                                bitmapFromUri,
                                "image1" + System.currentTimeMillis() + ".jpeg",
                                "Image Description"
                            )

                            // The string returned by insertImage is the new MediaStore entry and
                            // becomes the share stream. When it is null or empty, nothing is
                            // shared and the user gets no notice.
                            if (!imageBitmapPath.isNullOrEmpty()) {
                                val uri = imageBitmapPath.toUri()
                                val shareIntent =
                                    Intent(Intent.ACTION_SEND)
                                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                                shareIntent.type = "image/*"
                                isActivityPerformed = true
                                startActivity(
                                    Intent.createChooser(
                                        shareIntent,
                                        getString(R.string.str_share)
                                    )
                                )
                            }
                        } else {
                            // Save
                            val uri = saveImageToGallery()

                            // The saved entry is opened with an ACTION_VIEW chooser.
                            // FLAG_ACTIVITY_NEW_TASK is added to the chooser intent.
                            if (uri != null) {
                                val openFileIntent =
                                    Intent(Intent.ACTION_VIEW)
                                openFileIntent.setDataAndType(uri, "image/jpeg")
                                val chooserIntent = Intent.createChooser(openFileIntent, "Open File")
                                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(chooserIntent)
                            }
                        }
                    }

                    // A failed fetch leaves bitmapFromUri unchanged and starts neither sharing nor
                    // saving.
                    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage?>?>) {
                        // No cleanup required here
                    }
                },
                CallerThreadExecutor.getInstance()
            )
        } finally {
            // The data source is closed only if it has already finished when subscribe returns. A
            // fetch still running is left open so its subscriber can still get the result.
            if (dataSource?.isFinished == true) dataSource.close()
        }
    }

    /**
     * Writes bitmapFromUri as a quality-100 JPEG into the shared image collection and returns its
     * Uri, or null. On Android Q and later the entry goes under Pictures and is flagged pending
     * while it is being written.
     */
    private fun saveImageToGallery(): Uri? {
        val values = ContentValues()
        values.put(
            MediaStore.Images.Media.TITLE,
            "image1" + System.currentTimeMillis() + ".jpeg"
        )
        values.put(
            MediaStore.Images.Media.DISPLAY_NAME,
            "image1" + System.currentTimeMillis() + ".jpeg"
        )
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image Description")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES
            )
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val resolver = instance.get()!!.contentResolver
        var uri: Uri? = null
        try {
            uri =
                MAMContentResolverManagement.insert(
                    resolver,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            // If insert returns null, no stream is opened and null is returned.
            if (uri != null) {
                val out =
                    MAMContentResolverManagement.openOutputStream(
                        resolver, uri
                    )
                if (out != null) {
                    bitmapFromUri!!.compress(
                        Bitmap.CompressFormat.JPEG, 100,
                        out
                    )
                    out.close()
                }
                // Clearing values first means the update changes only IS_PENDING. Setting it to 0
                // ends the pending state of the new entry.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    MAMContentResolverManagement.update(
                        resolver,
                        uri,
                        values,
                        null,
                        null
                    )
                }
            }
        } catch (e: Exception) {
            if (uri != null) {
                MAMContentResolverManagement.delete(
                    resolver, uri, null,
                    null
                )
                return null
            }
        }
        return uri
    }

    /**
     * Super runs first, and only responses it did not handle are looked at. For request type 664,
     * an error posts what 1 with arg2 4 and the error string. A success with a non-null response
     * body posts what 1 with arg2 3 and no object.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {
        val response = super.cacheModified(transaction)
        if (!response.isHandled) {
            // If network response is error it will come to error block
            if (response.isError) {
                if (transaction != null && transaction.requestType == 664) {
                    mHandler.sendMessage(
                        mHandler.obtainMessage(
                            1, transaction.requestType, 4,
                            response.errorString
                        )
                    )
                }
            } else if (transaction != null && transaction.requestType == 664) {
                if (transaction.mResponse.response != null) {
                    // Removes the first cached transcript whose id equals the request's first
                    // parameter. The break right after remove means the iterator never advances
                    // over the changed list.
                    val transcriptId = transaction.requestParam[0]
                    val iterator: Iterator<TranscriptsModel> = Cache.transcriptsModelArrayList.iterator()
                    while (iterator.hasNext()) {
                        val transcriptsModel = iterator.next()
                        if (transcriptsModel.id == transcriptId) {
                            Cache.transcriptsModelArrayList.remove(transcriptsModel)
                            break
                        }
                    }
                    mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 3))
                }
            }
        }
        return response
    }

    /**
     * what 1 with arg1 664 dismisses the progress dialog and shows any error text as a toast. arg2
     * 3 marks transcripts for a forced refresh and closes the screen. A what 1 message with
     * another arg1 is dropped instead of going to super.
     */
    override fun handleUI(msg: Message?) {
        if (msg != null) {
            if (msg.what == 1) {
                if (msg.arg1 == 664) {
                    ProgressDialogHandler.dismiss(instance.get(), DIALOG_DELETING_TRANSCRIPT)
                    val obj = msg.obj
                    if (obj != null) {
                        MAToast.makeText(this, obj.toString(), Toast.LENGTH_SHORT)
                    }
                    if (msg.arg2 == 3) {
                        Cache.forceRefreshTranscript = true
                        finish()
                    }
                }
            } else {
                super.handleUI(msg)
            }
        } else {
            super.handleUI(msg)
        }
    }

    companion object {
        const val TAG = "CertificatePreviewActivity"
        /**
         * Key passed to ProgressDialogHandler.dismiss in handleUI when the request type 664 result
         * arrives.
         */
        const val DIALOG_DELETING_TRANSCRIPT = "3"
    }
}
