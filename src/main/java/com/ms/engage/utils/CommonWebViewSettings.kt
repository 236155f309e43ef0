/*
 * Configures WebView settings and builds the file-chooser intent for the app's web screens.
 * showFileChooser first ends any pending upload callback. It then stores the new callback and a
 * camera photo path on the calling activity, and wraps a camera capture intent and a content
 * picker in one chooser. The activity's own result handling relies on those stored values, so this
 * call must run before the chooser result comes back.
 */
package com.ms.engage.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebSettings
import com.ms.engage.ui.BaseWebView
import com.ms.engage.ui.MAWebView
import com.ms.engage.ui.NewReaderPostDetailActivity
import com.ms.engage.ui.PageDetailActivity
import com.ms.engage.ui.learns.LearnDetailsWebView
import java.io.File

object CommonWebViewSettings {

    const val TAG = "CommonWebViewSettings"

    @SuppressLint("SetJavaScriptEnabled", "Deprecation")
    fun setWebViewSettings(webSettings: WebSettings, activity: Activity) {
        // BaseWebView screens also get the database storage API; every other activity gets only
        // DOM storage and zoom.
        if (activity is BaseWebView) {
            webSettings.domStorageEnabled = true
            webSettings.setDatabaseEnabled(true)
            webSettings.setSupportZoom(true)
        } else {
            webSettings.domStorageEnabled = true // Set the DOM storage API to enabled
            webSettings.setSupportZoom(true) // Set whether support zoom is enabled
        }
        webSettings.javaScriptEnabled = true // Set JavaScript enabled
        webSettings.setBuiltInZoomControls(true) // Set to enable the built-in zoom controls
        webSettings.setDisplayZoomControls(false) // Set whether to display the zoom controls
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true // Set whether to allow access to the file system
        // File access stays on, but scripts loaded from file URLs may not read other file URLs or
        // content from other origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setAllowFileAccessFromFileURLs(false)
        // Compatibility mode lets some insecure subresources load on HTTPS pages instead of
        // blocking all of them.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.mediaPlaybackRequiresUserGesture = false
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun showFileChooser(
        mUploadMessageArray: ValueCallback<Array<Uri?>>?,
        uploadMsg: ValueCallback<Array<Uri?>>?,
        mCameraMsg: String?,
        activity: Activity?
    ): Intent {
        var cameraIntent: Intent? = null

        // A WebView file-chooser callback expects one value per request, so an earlier pending
        // request is closed with null before the new one is stored.
        if (mUploadMessageArray != null) {
            mUploadMessageArray.onReceiveValue(null)
        }

        when (activity) {
            is MAWebView -> {
                activity.mUploadMessageArray = uploadMsg
            }
            is BaseWebView -> {
                activity.mUploadMessageArray = uploadMsg
            }
            is LearnDetailsWebView -> {
                activity.mUploadMessageArray = uploadMsg as ValueCallback<Array<Uri>>?
            }
            is PageDetailActivity -> {
                activity.mUploadMessageArray = uploadMsg as ValueCallback<Array<Uri>>?
            }
            is NewReaderPostDetailActivity -> {
                activity.mUploadMessageArray = uploadMsg
            }
        }

        val intentbyType1 = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera option is prepared only when some app can handle image capture; activity must
        // be non-null here or the call throws.
        if (intentbyType1.resolveActivity(activity!!.packageManager) != null) {
            var imageFile: File? = null
            // If the temp folder cannot be resolved, the exception is swallowed, imageFile stays
            // null and no camera intent is offered.
            try {
                imageFile = File(
                    FileUtility.getTempDocsFolder(activity),
                    "IMG_" + System.currentTimeMillis() + ".jpg")
            } catch (e: Exception) {
                //Ignore
            }
            if (imageFile != null) {
                // The activity keeps the file: path of the target image, named IMG_ plus the
                // current milliseconds plus .jpg, so it can find the captured photo later.
                when (activity) {
                    is MAWebView -> {
                        activity.mCameraMsg = "file:" + imageFile.absolutePath
                    }
                    is BaseWebView -> {
                        activity.mCameraMsg = "file:" + imageFile.absolutePath
                    }
                    is LearnDetailsWebView -> {
                        activity.mCameraMsg = "file:" + imageFile.absolutePath
                    }
                    is PageDetailActivity -> {
                        activity.mCameraMsg = "file:" + imageFile.absolutePath
                    }
                    is NewReaderPostDetailActivity -> {
                        activity.mCameraMsg = "file:" + imageFile.absolutePath
                    }
                }

                intentbyType1.putExtra("PhotoPath", mCameraMsg)
                // From API 24 on, the camera app gets a FileProvider content URI, because handing
                // a file URI to another app throws there; older versions use the plain file URI.
                intentbyType1.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) Utility.getFileProvider(activity, imageFile) else Uri.fromFile(imageFile)
                )
                cameraIntent = intentbyType1
            }
        } else {
            cameraIntent = intentbyType1
        }
        // The picker accepts any MIME type and multiple selection, limited to openable content.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // When a camera intent exists it is offered beside the picker as an initial intent;
        // otherwise the array is empty.
        val intentArray = (if (cameraIntent != null) arrayOf(cameraIntent) else arrayOf<Intent>()) as Array<Parcelable?>
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        return chooserIntent
    }

}
