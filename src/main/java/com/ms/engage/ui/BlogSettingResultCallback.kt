/*
 * Receives activity results for a blog settings fragment, and kind, fixed at construction, picks
 * which launcher's result is being handled. A camera capture (0) and a gallery pick (3) both open
 * the crop screen through fragment.imageCropLauncher. A crop result (1) stores path, size and name
 * on the fragment and passes the path to the parent activity's handler. Kind 2 keeps an
 * acknowledgement title and message on the parent activity, kinds 4 and 5 resume the fragment on
 * success, and any other kind loads a captured image straight into the featured image view.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.R
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getSerializableCompat
import com.ms.engage.utils.toKotlinArrayList
import java.io.Serializable

/**
 * Every branch casts o to ActivityResult, so registering this with a contract that yields another
 * type throws ClassCastException.
 */
class BlogSettingResultCallback(val fragment: BlogSettingFragment, val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(o: Any?) {
        val fragment = fragment
        when (kind) {
            0 -> {
                val result = o as ActivityResult
                // A cancelled capture or a missing capture file does nothing.
                if (result.resultCode == Activity.RESULT_OK && fragment.capturedImageFile != null) {
                    try {
                        // A failure here is only printed, so the capture still goes on to
                        // cropping.
                        FileUtility.deleteLastCapturedImage(fragment.parentActivity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    fragment.imagePath = fragment.capturedImageFile!!.path
                    // The name is the text after the last slash, so "/storage/pics/a.jpg" gives
                    // "a.jpg"; a path with no slash gives -1 + 1 = 0 and keeps the whole path.
                    fragment.imageName = fragment.imagePath!!.substring(fragment.imagePath!!.lastIndexOf("/") + 1)
                    // Size is the file length in bytes, kept as a string like the imageSize extra
                    // read in kind 1.
                    fragment.imageSize = fragment.capturedImageFile!!.length().toString()
                    if (fragment.imagePath != null) {
                        fragment.parentActivity.isActivityPerformed = true
                        val intent = Intent(fragment.parentActivity, ImageCropActivity::class.java)
                        intent.putExtra("imagePath", fragment.imagePath)
                        // This sends the same extras and reqCode 9 as the gallery branch, so both
                        // sources open the crop screen identically.
                        intent.putExtra("reqCode", 9)
                        fragment.imageCropLauncher.launch(intent)
                    } else {
                        Utility.showHeaderToast(fragment.parentActivity, fragment.getString(R.string.file_not_accessible), 0)
                    }
                }
            }
            1 -> {
                val result = o as ActivityResult
                val data = result.data
                if (data != null) {
                    // The result code is not checked; only the presence of data decides whether
                    // the crop output is taken.
                    fragment.imagePath = data.getStringExtra("imagePath")
                    fragment.imageSize = data.getStringExtra("imageSize")
                    fragment.imageName = data.getStringExtra("imageName")
                    if (fragment.imagePath != null) {
                        // The path travels as the message object, with what set to 2 and both args
                        // set to -216, and the parent activity's handler processes it on its
                        // looper.
                        val message = fragment.parentActivity.mHandler.obtainMessage(2, -216, -216, fragment.imagePath)
                        fragment.parentActivity.mHandler.sendMessage(message)
                    } else {
                        // Without a path, the button falls back to the upload label.
                        fragment.binding!!.uploadImageBtn.text =
                            (fragment.instance.get() as BlogSettingFragment).getString(R.string.str_upload_feature_image)
                        Utility.showHeaderToast(fragment.parentActivity, fragment.getString(R.string.file_not_accessible), 0)
                    }
                } else {
                    // No data clears all three fields, discarding any earlier image.
                    fragment.imagePath = null
                    fragment.imageSize = null
                    fragment.imageName = null
                }
            }
            2 -> {
                val result = o as ActivityResult
                if (result.data != null) {
                    // Title and message are copied only when data is present, and either one is
                    // null if its extra is missing.
                    fragment.parentActivity.ackTitle = result.data!!.getStringExtra("title")
                    fragment.parentActivity.ackMsg = result.data!!.getStringExtra("msg")
                }
            }
            3 -> {
                val result = o as ActivityResult
                val data = result.data
                if (data != null) {
                    val selectedItems = data.getSerializableCompat("updated_list", ArrayList::class.java)
                    // A null list leaves everything unchanged and shows no toast.
                    if (selectedItems != null) {
                        // The last selected item is the one that gets cropped
                        var path: String? = null
                        for (item in selectedItems) {
                            // An empty list leaves path null, which leads to the not-accessible
                            // toast.
                            path = (item as CustomGalleryItem).sdcardPath
                        }
                        if (path != null) {
                            fragment.parentActivity.isActivityPerformed = true
                            val intent = Intent(fragment.parentActivity, ImageCropActivity::class.java)
                            intent.putExtra("imagePath", path)
                            intent.putExtra("reqCode", 9)
                            fragment.imageCropLauncher.launch(intent)
                        } else {
                            Utility.showHeaderToast(fragment.parentActivity, fragment.getString(R.string.file_not_accessible), 0)
                        }
                    }
                }
            }
            4 -> {
                val result = o as ActivityResult
                // Continue only on RESULT_OK; a cancel leaves the fragment waiting.
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.continueAfterResult()
                }
            }
            // Same shape as kind 4, but the fragment resumes through continueAfterOtherResult.
            5 -> {
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.continueAfterOtherResult()
                }
            }
            else -> {
                val result = o as ActivityResult
                // Reached for every kind outside 0 to 5; only the first captured item is shown,
                // and an empty list does nothing.
                if (result.data?.getSerializableExtra("captured_list") != null) {
                    val list = (KUtility.getSerializable(result.data!!, "captured_list", CustomGalleryItem::class.java) as Serializable)
                        .toKotlinArrayList()
                    if (!list.isEmpty()) {
                        fragment.imagePath = (list[0] as CustomGalleryItem).sdcardPath
                        // Clearing the parent's selected featured image lets the new capture take
                        // its place.
                        fragment.parentActivity.selectedFeaturedImage = null
                        fragment.prepareFeaturedImageView()
                        val hierarchy = fragment.binding!!.featuredImage.hierarchy as GenericDraweeHierarchy
                        // The loading drawable shows in the view while Fresco fetches the file.
                        hierarchy.setProgressBarImage(R.drawable.gif_loading_small)
                        // Once the GIF is in, the featured image takes its proportions.
                        val listener = object : com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo?>() {
                            override fun onFinalImageSet(id: String?, imageInfo: com.facebook.imagepipeline.image.ImageInfo?, animatable: android.graphics.drawable.Animatable?) {
                                // A zero height is skipped to avoid dividing by it; an 800 by 400
                                // image gives an aspect ratio of 2.0.
                                if (imageInfo != null && imageInfo.height > 0) {
                                    fragment.binding?.featuredImage?.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
                                }
                            }
                        }
                        // The builder is cast to PipelineDraweeControllerBuilder so the listener
                        // can be attached before build, and autoplay starts any animation once it
                        // has loaded.
                        val controller = (Fresco.newDraweeControllerBuilder()
                            .setUri((list[0] as CustomGalleryItem).sdcardPath)
                            .setAutoPlayAnimations(true) as PipelineDraweeControllerBuilder)
                            .setControllerListener(listener).build()
                        fragment.binding!!.featuredImage.hierarchy = hierarchy
                        fragment.binding!!.featuredImage.controller = controller
                        // The button now offers editing because a featured image is set.
                        fragment.binding!!.uploadImageBtn.text =
                            (fragment.instance.get() as BlogSettingFragment).getString(R.string.str_edit_feature_image)
                    }
                }
            }
        }
    }
}
