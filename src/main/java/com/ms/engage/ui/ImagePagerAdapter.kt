/*
 * Shows a list of image attachments as zoomable pages in a ViewPager and handles sharing, opening
 * and file actions for the shown image. For each page, instantiateItem builds the image URL,
 * adding the session cookie to remote non-chat URLs, and loads it through a Fresco controller. The
 * page URI is stored on the page view's tag, and setPrimaryItem copies that tag to the toolbar
 * share button. getBitmap fetches a decoded bitmap and, when sharing, passes it to shareBitmap
 * inside the subscriber callback. A single reused BottomSheetMenu, shown under the tag "bottom",
 * carries the document menu that handleFileAction builds and that updatedFileAction later
 * refreshes.
 */
package com.ms.engage.ui

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.BaseAnimationListener
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ms.engage.Cache.Attachment
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MFile
import com.ms.engage.R
import com.ms.engage.databinding.ImagePageViewItemBinding
import com.ms.engage.model.MAMenuItem
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BottomSheetMenu
import com.ms.engage.widget.MAToast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

open class ImagePagerAdapter(
    val context: Context,
    feedImageAttachments: ArrayList<Attachment>,
    fragmentManager: ImagePageViewerActivity
) :
    PagerAdapter() {
    /**
     * Backing list for the pages; getCount and instantiateItem index into it directly, so a
     * position must be below its size.
     */
    private val attachments = feedImageAttachments
    val activity = fragmentManager
    /**
     * When true, instantiateItem leaves URLs unchanged and shows the GIF label for ".gif" URLs
     * instead of adding the session cookie.
     */
    var fromChat: Boolean = false
    /**
     * When true, the GIF label stays hidden whatever the other branches decided.
     */
    var fromRandR: Boolean = false
    var deleteDialog: AppCompatDialog? = null

    override fun getCount(): Int {
        return this.attachments.size
    }

    /**
     * Returning POSITION_NONE makes the ViewPager drop and rebuild every page on
     * notifyDataSetChanged, so changed attachments or cache flags are re-read.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * The key object for a page is the root view returned by instantiateItem, so identity
     * comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // The tag holds the page's image URI, set in instantiateItem; pages whose attachment had
        // no URL have no tag and leave the share button as it is.
        val pageUri = (`object` as View).tag
        if (pageUri != null) activity.toolBar.getActionBtnTextByTag(R.string.far_fa_share_alt)?.tag = pageUri
    }

    /**
     * Result slot written by the subscriber in getBitmap; it is shared across calls, so each call
     * resets it first.
     */
    var bitmapFromUri: Bitmap? = null

    /**
     * Returns a bitmap only if the subscriber has already run when subscribe returns, because the
     * callback runs on the delivering thread through CallerThreadExecutor; otherwise the result is
     * null. With isShare true the bitmap goes straight to shareBitmap and is never stored, so that
     * call returns null.
     */
    fun getBitmap(imageUri: Uri, isShare: Boolean, isForOpen: Boolean = false): Bitmap? {
        val imagePipeline = Fresco.getImagePipeline()
        bitmapFromUri = null
        val imageRequest = ImageRequestBuilder
            .newBuilderWithSource(imageUri)
            .setRequestPriority(Priority.HIGH)
            .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
            .build()
        // The data source is closed in the finally block right after subscribing, so only a result
        // delivered during subscribe reaches this call.
        val dataSource = imagePipeline.fetchDecodedImage(imageRequest, context)
        try {
            dataSource!!.subscribe(object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmapReference: Bitmap?) {
                    if (bitmapReference == null) {
                        return
                    }
                    // The bitmap is used inside the callback, while the data source still holds
                    // its reference.
                    if (isShare) {
                        shareBitmap(bitmapReference, isForOpen)
                    } else {
                        bitmapFromUri = bitmapReference
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {}
            }, CallerThreadExecutor.getInstance())
        } finally {
            dataSource?.close()
        }
        return bitmapFromUri
    }

    @Suppress("DEPRECATION")
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // A page is built for this position whether or not the attachment has a URL; without a URL
        // only the empty frame is added.
        val att = attachments[position]
        // When the attachment's document is not yet in the master docs cache,
        // KUtility.attachmentToMFile is called with it; the lookup below then reads the
        // new-version flag from the cached MFile, if one exists.
        if (att.docId != null && DocsCache.masterDocsList.get(att.docId) == null) KUtility.attachmentToMFile(att)
        val inflater = LayoutInflater.from(context)
        val binding = ImagePageViewItemBinding.inflate(inflater, container, false)
        if (!DocsCache.masterDocsList.isNullOrEmpty()) {
            att.docId?.let {
                val file = DocsCache.masterDocsList.get(it) as MFile?
                if (file != null) {
                    att.isNewVersion = file.isNewVersion
                }
            }
        }
        val sessionID = Utility.getCookie()
        var attachmentURL = att.url
        var thumbnailURL = att.previewURL
        val downloadLink: String?
        if (attachmentURL != null) {
            if (!fromChat) {
                if (!attachmentURL.startsWith("/data/")
                    && !attachmentURL.contains("/vault/")
                    && sessionID != null && !attachmentURL.contains(sessionID)
                ) {
                    attachmentURL = if (attachmentURL.contains("?")) attachmentURL + "&" + sessionID else attachmentURL + "?" + sessionID
                }
                // The thumbnail gets the same cookie handling, but without the local-path checks.
                if (sessionID != null && thumbnailURL != null && !thumbnailURL.contains(sessionID)) {
                    thumbnailURL = if (thumbnailURL.contains("?")) thumbnailURL + "&" + sessionID else thumbnailURL + "?" + sessionID
                }
                downloadLink = attachmentURL
                binding.gifIcon.hide()
            } else if (attachmentURL.contains(".gif")) {
                downloadLink = attachmentURL
                binding.gifIcon.show()
                binding.gifIcon.text = KUtility.fromHtml(context.getString(R.string.str_powered_by_tenor))
            } else {
                downloadLink = attachmentURL
                binding.gifIcon.hide()
            }

            if (fromRandR) {
                binding.gifIcon.hide()
            }
            var imageUri: Uri? = null
            // The same local-path test as above picks a file URI for disk paths and a parsed URI
            // for remote links.
            if (downloadLink.startsWith("/data/") || downloadLink.contains("/vault/")) {
                imageUri = Uri.fromFile(File(downloadLink))
            } else {
                imageUri = Uri.parse(downloadLink)
            }
            val shareImg =
                activity.toolBar.getActionBtnTextByTag(R.string.far_fa_share_alt)
            shareImg?.show()
            // The page view keeps its image URI; setPrimaryItem copies it to the share button's tag,
            // so the toolbar action shares the image that is shown.
            shareImg?.tag = imageUri
            binding.root.tag = imageUri
            // A new version of the document is shown once: the flag is cleared on the attachment
            // and on the cached MFile, and the URI is evicted from the memory cache and both disk
            // caches so the pipeline fetches the file again instead of serving the old bytes.
            if (att.isNewVersion) {
                att.isNewVersion = false
                val file = DocsCache.masterDocsList.get(att.docId) as MFile?
                if (file != null) {
                    file.isNewVersion = false
                }
                Fresco.getImagePipeline().evictFromMemoryCache(imageUri)
                Fresco.getImagePipelineFactory().diskCachesStoreSupplier.get().mainFileCache.remove(SimpleCacheKey(imageUri.toString()))
                Fresco.getImagePipelineFactory().diskCachesStoreSupplier.get().smallImageFileCache.remove(SimpleCacheKey(imageUri.toString()))
            }
            // Keeps the zoomed image handling its own touches instead of letting the pager take
            // them over.
            binding.imageView.setAllowTouchInterceptionWhileZoomed(false)
            val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromUri(imageUri))
                .setLowResImageRequest(ImageRequest.fromUri(if (thumbnailURL != null) Uri.parse(thumbnailURL) else Uri.EMPTY)!!)
                .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?
                    ) {
                        // Animated images start playing as soon as the final image is set.
                        animatable?.start()
                        if (animatable is AnimatedDrawable2) {
                            // Restart the animation from the first frame once the last one is shown
                            animatable.setAnimationListener(object : BaseAnimationListener() {
                                override fun onAnimationFrame(
                                    frameDrawable: Drawable,
                                    frameNumber: Int
                                ) {
                                    // When the last frame (frameCount minus one) is drawn, the
                                    // drawable is reset to frame 0 and restarted, so the animation
                                    // loops.
                                    val drawable = frameDrawable as AnimatedDrawable2
                                    if (frameNumber == drawable.frameCount - 1) {
                                        drawable.jumpToFrame(0)
                                        drawable.stop()
                                        drawable.jumpToFrame(0)
                                        drawable.start()
                                    }
                                }
                            })
                        } else {
                            // For still images the share button is shown only when the attachment
                            // has a thumbnail URL; shareImg is the single toolbar button fetched
                            // when this page was built.
                            if (thumbnailURL == null) {
                                shareImg?.hide()
                            } else {
                                shareImg?.show()
                            }
                        }
                    }
                })
                .setTapToRetryEnabled(true)
                .setAutoPlayAnimations(true)
                .setRetainImageOnFailure(true)
                .build()
            val hierarchy = GenericDraweeHierarchyBuilder(context.resources).build()
            // FIT_CENTER keeps the whole image visible at its aspect ratio, and the progress bar
            // uses the theme color while loading.
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
            val progressBarDrawable = ProgressBarDrawable()
            progressBarDrawable.color = MAThemeUtil.getThemeColor(context)
            hierarchy.setProgressBarImage(progressBarDrawable)
            binding.imageView.controller = controller
            binding.imageView.hierarchy = hierarchy
        }
        // The frame is added at full size in both directions, and binding.root is returned as the
        // page key checked by isViewFromObject.
        container.addView(binding.imageFrame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return binding.root
    }

    /**
     * Either opens the bitmap in a viewer (isForOpen) or sends it to a share chooser; before each
     * launch the current BaseActivity, if any, is marked with isActivityPerformed. Any exception
     * in the open path is printed and swallowed.
     */
    private fun shareBitmap(bitmap: Bitmap, isForOpen: Boolean) {
        val context: Context = context
        if (isForOpen) {
            try {
                // On API 24 and later the image goes through a FileProvider URI instead of a file
                // URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val cw = ContextWrapper(context)
                    // getDir makes an app-private directory, and the fixed file name means each
                    // open overwrites the previous snapshot.
                    val directory: File = cw.getDir("Images", Context.MODE_PRIVATE)
                    val mypath = File(directory, "snap_image.jpg")
                    var fos: FileOutputStream? = null
                    try {
                        fos = FileOutputStream(mypath)
                        // The bitmap is written as JPEG at quality 100; on a write failure the
                        // stream is closed quietly and nothing is opened.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                        fos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        try {
                            fos?.close()
                        } catch (ignored: IOException) {
                        }
                        return
                    }
                    val photoURI = Utility.getFileProvider(context, mypath)
                    val local = Intent(Intent.ACTION_VIEW)
                    local.setData(photoURI)
                    // The read grant lets the viewer app read the provider URI; the intent carries
                    // no MIME type.
                    local.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) (BaseActivity.getBaseInstance().get() as BaseActivity).isActivityPerformed = true
                    context.startActivity(local)
                } else {
                    // Before API 24 the bitmap is inserted into MediaStore and that content URI is
                    // opened through a chooser; NEW_TASK is added because the context may not be
                    // an activity.
                    val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "image1.jpg", "Image Description")
                    val shareIntent1 = Intent(Intent.ACTION_VIEW)
                    shareIntent1.setDataAndType(Uri.parse(path), "image/*")
                    val local = Intent.createChooser(shareIntent1, "Open File")
                    local.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) (BaseActivity.getBaseInstance().get() as BaseActivity).isActivityPerformed = true
                    context.startActivity(local)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (context.contentResolver != null) {
                // The timestamp in the title gives each shared image its own MediaStore entry; if
                // the insert yields a null or empty path, nothing is shared.
                val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "image1" + System.currentTimeMillis() + ".jpg", "Image Description")
                if (path != null && path.length != 0) {
                    val bmpUri = Uri.parse(path)
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
                    shareIntent.setType("image/*")
                    if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) (BaseActivity.getBaseInstance().get() as BaseActivity).isActivityPerformed = true
                    context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.str_share)))
                }
            }
        }
    }

    /**
     * One sheet instance is reused for every file action, so its menu items and document are
     * replaced on each call.
     */
    val bottomSheet = BottomSheetMenu()
    /**
     * Marks the viewer activity as having performed an action whenever a sheet menu item is
     * clicked.
     */
    var menuItemClick: View.OnClickListener = View.OnClickListener {
        activity.isActivityPerformed = true
    }

    open fun makeActivityPerformed() {
        activity.isActivityPerformed = true
    }

    /**
     * Rebuilds the menu of the sheet already shown under the tag "bottom" for the given document,
     * only while its dialog is showing and the document is cached; otherwise only the progress is
     * hidden.
     */
    fun updatedFileAction(id: String) {
        val mDoc = DocsCache.masterDocsList.get(id)
        val fragment = activity.supportFragmentManager.findFragmentByTag("bottom") as DialogFragment?
        bottomSheet.hideProgress()
        if (fragment != null && fragment.dialog != null && fragment.dialog!!.isShowing && mDoc != null) {
            val menuItemsList = ArrayList<MAMenuItem>()
            KUtility.addMenuToBottom(menuItemsList, mDoc, context, false, false, false)
            bottomSheet.menuItems.clear()
            bottomSheet.menuItems.addAll(menuItemsList)
            bottomSheet.notifyData()
            bottomSheet.hideProgress()
            bottomSheet.setStateExpanded(true)
            bottomSheet.showHideGovernanceIcon()
        }
    }

    /**
     * Precondition: DocsCache.tempSelection must not be empty, since its first entry is read with
     * next(). That entry alone decides whether the target is the current parent and whether the
     * file or folder move request is sent for all selected IDs.
     */
    fun sendMoveFilesRequest(moveDocID: String?) {
        val entry = DocsCache.tempSelection.entries.iterator().next()
        val mDoc = entry.value
        TextUtils.join(",", DocsCache.tempSelection.keys)
        // The comparison ignores case; moving into the same parent only shows an error toast.
        if (!mDoc.parentDocID.equals(moveDocID, true)) {
            ProgressDialogHandler.show(activity, activity.getString(R.string.moving_progress), true, false, "1")
            val fileIDs = ArrayList<String>()
            for (docID in DocsCache.tempSelection.keys) {
                fileIDs.add(docID)
            }
            if (!mDoc.isFolder) RequestUtility.sendMoveFileRequest(activity, fileIDs, moveDocID, mDoc.parentDocID) else RequestUtility.sendMoveFolderRequest(activity, fileIDs, moveDocID, mDoc.parentDocID)
        } else {
            MAToast.makeText(activity, R.string.err_move_same_folder, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Builds the document menu for id and shows it in the bottom sheet; null or empty ids are
     * ignored.
     */
    fun handleFileAction(id: String?) {
        if (id == null || id.isEmpty()) return
        val mDoc = DocsCache.masterDocsList.get(id)
        val fragment = activity.supportFragmentManager.findFragmentByTag("bottom") as DialogFragment?
        bottomSheet.hideProgress()
        // When a sheet dialog tagged "bottom" is already showing for a cached MFile, its items are
        // refreshed in place; the block below still runs.
        if (fragment != null && fragment.dialog != null && !fragment.isAdded && fragment.dialog!!.isShowing && mDoc != null && mDoc is MFile) {
            val menuItemsList = ArrayList<MAMenuItem>()
            KUtility.addMenuToBottom(menuItemsList, mDoc, context, false, false, false)
            bottomSheet.menuItems.clear()
            bottomSheet.menuItems.addAll(menuItemsList)
            bottomSheet.notifyData()
            bottomSheet.hideProgress()
            bottomSheet.setStateExpanded(true)
            bottomSheet.showHideGovernanceIcon()
        }
        // canShowImage must hold, and the document must be in the master docs cache, before any
        // menu is built; an empty menu shows nothing.
        if (Utility.canShowImage(context) && mDoc != null) {
            val menuItemsList = ArrayList<MAMenuItem>()
            if (Utility.canShowImage(context)) {
                KUtility.addMenuToBottom(menuItemsList, mDoc, context, false, false, false)
            }
            if (menuItemsList.size != 0) {
                bottomSheet.setMenuItems(menuItemsList)
                bottomSheet.setListener(menuItemClick)
                bottomSheet.setDocument(mDoc)
                bottomSheet.setIsSavedDoc(false)
                bottomSheet.setStateExpanded(true)
                var docID: Long? = null
                // Only numeric IDs above zero fetch related actions. For example, "123" parses to
                // 123 and shows the progress while the request runs, while a non-numeric ID fails
                // to parse, stays null and hides the progress. The "My Drive" entry (ignoring
                // case) is also skipped.
                try {
                    docID = mDoc.id.toLong()
                } catch (ee: Exception) { }
                if (docID != null && docID > 0 && !mDoc.name.equals("My Drive", true)) {
                    bottomSheet.showProgress()
                    RequestUtility.getDocumentRelatedActionsRequest(activity, activity, mDoc.id, mDoc.isFolder)
                } else {
                    bottomSheet.hideProgress()
                }
                // An open sheet is dismissed and shown again, so it always appears with the
                // freshly set items under the tag "bottom".
                if (bottomSheet.dialog != null && bottomSheet.dialog!!.isShowing) {
                    bottomSheet.dialog!!.dismiss()
                    bottomSheet.show(activity.supportFragmentManager, "bottom")
                    return
                }
                bottomSheet.show(activity.supportFragmentManager, "bottom")
            }
        }
    }

    companion object {
        /**
         * Name constant for logging.
         */
        const val TAG: String = "ImagePagerAdapter"
    }
}
