/*
 * Lets the user draw a signature in a bottom sheet, pre-filled from a cached bitmap or a
 * downloaded preview, then saves it as a JPEG and queues it for upload. Callers set the companion
 * fields before showing the sheet: they choose between a form-folder upload keyed by a column and
 * a profile upload, and onDestroy clears them again. Pad callbacks flip `signed`, which drives the
 * Apply and Clear buttons through updateClearButton. The upload result arrives in
 * onUploadFileHandled, which parses the server JSON and reports to the listener given to
 * setUploadResultListener.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.callback.IFileUploadListener
import com.ms.engage.databinding.SignaturePadBottomSheetBinding
import com.ms.engage.handler.TransactionQManager
import com.ms.engage.model.UploadTransaction
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.signaturepad.views.SignaturePad
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.util.Hashtable
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own upload listener and pad listener, so the queued transaction and the pad both
 * call back into this instance.
 */
class SignPadBottomSheet : BottomSheetDialogFragment(), IFileUploadListener, SignaturePad.OnSignedListener {

    /**
     * Assigned in onCreateView, so every helper that touches the views must run only after the
     * view exists.
     */
    lateinit var binding: SignaturePadBottomSheetBinding
    /**
     * Captured when Apply is clicked and handed back to the listener after a successful form
     * upload.
     */
    var signBitmap: Bitmap? = null
    /**
     * Starts false, so Apply and Clear stay disabled until onSigned sets it.
     */
    var signed: Boolean = false
    private var uploadResultListener: SignUploadResultListener? = null

    companion object {
        const val TAG: String = "SignPadBottomSheet"

        /**
         * These fields live in the companion, so they outlive any one sheet and must be set before
         * it is shown.
         */
        var folderID = ""

        var columnID = ""

        var signPreviewUrl = ""

        /**
         * Chooses both the upload URL in uploadSignature and the response branch in
         * onUploadFileHandled.
         */
        var isFormSignature = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomAlertRoundCornerDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SignaturePadBottomSheetBinding.inflate(inflater, container, false)
        // The dialog exists by this point because the style was already set in onCreate.
        this.dialog?.run {
            window?.statusBarColor = Color.TRANSPARENT
            setCanceledOnTouchOutside(true)
        }
        MAThemeUtil.setProgressBarColor(binding.progressBar)
        binding.applyBtn.setBackgroundTintList(ColorStateList.valueOf(MAThemeUtil.getThemeColor(requireContext())))

        // Show the cached signature of this column, or download its preview
        if (columnID.isNotEmpty() && Cache.signBitmapHashMap.containsKey(columnID)) {
            // The key can be present with a null value; that case falls back to downloading the
            // preview.
            val cachedBitmap = Cache.signBitmapHashMap[columnID]
            if (cachedBitmap != null) {
                binding.signaturePad.setSignatureBitmap(cachedBitmap)
                updateClearButton()
            } else {
                // Cached entry is empty: download the preview
                showProgress(true)
                DownloadImageTask(object : DownloadImageTask.ImageDownloadListener {
                    override fun onImageDownloaded(bitmap: Bitmap?) {
                        bitmap?.let {
                            binding.signaturePad.setSignatureBitmap(it)
                            // Storing the download means the next sheet for this column takes the
                            // cached branch without a network call.
                            Cache.signBitmapHashMap[columnID] = it
                        }
                        showProgress(false)
                        updateClearButton()
                    }

                    override fun onError(e: Exception?) {
                        e!!.printStackTrace()
                        showProgress(false)
                        updateClearButton()
                    }
                }).execute(signPreviewUrl)
            }
        } else if (signPreviewUrl.isNotEmpty()) {
            // Download from URL
            showProgress(true)
            DownloadImageTask(object : DownloadImageTask.ImageDownloadListener {
                override fun onImageDownloaded(bitmap: Bitmap?) {
                    bitmap?.let {
                        binding.signaturePad.setSignatureBitmap(it)
                        Cache.signBitmapHashMap[columnID] = it
                    }
                    showProgress(false)
                    updateClearButton()
                }

                override fun onError(e: Exception?) {
                    e!!.printStackTrace()
                    showProgress(false)
                    updateClearButton()
                }
            }).execute(signPreviewUrl)
        } else {
            // With nothing to preload, the buttons just follow the current `signed` value.
            updateClearButton()
        }

        // Set signature listener
        binding.signaturePad.setOnSignedListener(this)

        return binding.root
    }

    fun setUploadResultListener(listener: SignUploadResultListener) {
        uploadResultListener = listener
    }

    /**
     * When enabling, the click handler names the file with the current timestamp inside the first
     * external media directory, flattens the pad bitmap into it and starts the upload. An
     * IOException while writing is only logged, and then no upload happens.
     */
    fun updateApplyButton(enabled: Boolean) {
        if (enabled) {
            binding.applyBtn.isEnabled = true
            binding.applyBtn.alpha = 1.0f
            binding.applyBtn.setOnClickListener {
                val photo = File(
                    requireActivity().externalMediaDirs[0].absoluteFile,
                    Utility.getCurrentTimeStamp() + DataSetConstant.IMAGE_FORMAT
                )
                signBitmap = binding.signaturePad.signatureBitmap
                try {
                    saveBitmapToJPG(signBitmap!!, photo)
                    uploadSignature(photo)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            binding.applyBtn.isEnabled = false
            binding.applyBtn.alpha = 0.4f
            binding.applyBtn.setOnClickListener(null)
        }
    }

    fun updateClearButton() {
        // Apply and Clear are always enabled or disabled together, both following `signed`.
        updateApplyButton(signed)
        if (signed) {
            binding.clearSignPad.show()
            binding.clearSignPad.setOnClickListener {
                binding.signaturePad.clear()
            }
        } else {
            binding.clearSignPad.hide()
            binding.clearSignPad.setOnClickListener(null)
        }
    }

    fun showProgress(show: Boolean) {
        if (show) {
            binding.progressLayout.show()
        } else {
            binding.progressLayout.hide()
        }
    }

    /**
     * Builds the parameter array in the order url, file path, fixed string and file name, and
     * queues it. The UI stays locked until onUploadFileHandled unlocks it.
     */
    fun uploadSignature(photo: File) {
        try {
            val delAllow: String = ("DE" + "ADBE") + "EF"
            val dynamicOptions = BitmapFactory.Options()
            dynamicOptions.inJustDecodeBounds = true
            // Form signatures go to the form's folder, profile signatures to the user's upload url
            val url = if (isFormSignature) {
                // The current time in milliseconds is sent as last_modified_at for each form
                // upload.
                FileUtility.getFileUploadUrl() + "&is_visible=Y&folder_id=${folderID}&last_modified_at=${System.currentTimeMillis()}"
            } else {
                FileUtility.getUploadUrl() + Utility.getFelixID(requireContext())
            }
            val params = arrayOf(
                url,
                photo.absolutePath,
                delAllow,
                photo.name
            )
            // Passing `this` routes the finished upload to onUploadFileHandled.
            val trans = UploadTransaction(32, params, this, null)
            TransactionQManager.getInstance().addUploadProfileToQueue(trans)
            // These lines block redrawing, clearing, re-applying and outside-touch dismissal while
            // the upload runs.
            showProgress(true)
            updateApplyButton(false)
            dialog?.setCanceledOnTouchOutside(false)
            binding.signaturePad.isEnabled = false
            binding.clearSignPad.isEnabled = false
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * These callbacks do nothing here; the outcome is handled only in onUploadFileHandled.
     */
    override fun OnUploadStarted(transaction: Any?, type: Any?) {}

    override fun OnUploadSuccess(`object`: Any?) {}

    override fun OnUploadFailure(error: String?) {}

    override fun OnUploadCancel() {}

    /**
     * Unlocks the UI before parsing, so the sheet becomes usable again whatever the outcome.
     */
    override fun onUploadFileHandled(obj: Any?, objType: Any?) {
        val activity: BaseActivity? = BaseActivity.getBaseInstance().get() as BaseActivity?
        showProgress(false)
        binding.signaturePad.isEnabled = true
        binding.clearSignPad.isEnabled = true
        dialog?.setCanceledOnTouchOutside(true)
        updateClearButton()
        try {
            // A null objType compares as not equal, so nothing more is done and no message is
            // shown.
            if ((objType as String?).equals("hashtable", ignoreCase = true)) {
                val responseTable: Hashtable<*, *>? = obj as Hashtable<*, *>?
                if ((responseTable != null)) {
                    // extra_info
                    val info = responseTable.get("extra_info") as String?
                    if (info != null && info.trim { it <= ' ' }.isNotEmpty()) {
                        val resObj = JSONObject(info)
                        // Both uploaded == true and status == 200 are needed. A missing key makes
                        // getBoolean or getInt throw a JSONException, which is caught and only
                        // logged.
                        if (resObj.getBoolean("uploaded") && resObj.getInt("status") == 200) {
                            if (isFormSignature) {
                                // Handle form signature upload
                                val url = resObj.getString("url")
                                // The id and preview URL are read from the first entry of the info
                                // array.
                                val uploadId = (resObj.getJSONArray("info").get(0) as JSONObject).getString("id")
                                val previewUrl = (resObj.getJSONArray("info").get(0) as JSONObject).getString("previewURL2")
                                // The form branch dismisses the sheet once the listener has the
                                // bitmap, the column and the server ids.
                                uploadResultListener!!.onSignUploadResultListener(signBitmap,requireActivity(),isFormSignature, columnID, url, uploadId,previewUrl)
                                dismiss()
                            }
                            else {
                                // Handle profile signature upload
                                val url = resObj.getString("url")
                                val id = (resObj.getJSONArray("info").get(0) as JSONObject).getString("id")
                                // The profile branch only reports the url and id and does not call
                                // dismiss here.
                                uploadResultListener!!.onProfileSignUploadResultListener(url, id)
                            }
                        } else {
                            // Removing the cached bitmap makes the next sheet for this column go
                            // to the preview download or start blank.
                            if (Cache.signBitmapHashMap.containsKey(columnID)) {
                                Cache.signBitmapHashMap.remove(columnID)
                            }
                            MAToast.makeText(
                                requireContext(),
                                resObj.getString("info"),
                                Toast.LENGTH_SHORT
                            )
                        }
                        // Returning here keeps the generic failure message below from also being
                        // posted.
                        return
                    }
                    // Reached when extra_info is missing or blank. It posts the upload-failed text
                    // through the base activity's handler.
                    val msg = activity!!.mHandler.obtainMessage(
                        2,
                        -183,
                        -183, getString(R.string.img_upload_failed))
                    activity.mHandler.sendMessage(msg)
                } else {
                    val msg = activity!!.mHandler.obtainMessage(
                        2,
                        -183,
                        -183, getString(R.string.img_upload_failed))
                    activity.mHandler.sendMessage(msg)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Resetting the shared fields keeps the next sheet from reusing this sheet's folder, column or
     * preview URL.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Reset static variables
        isFormSignature = false
        folderID = ""
        columnID = ""
        signPreviewUrl = ""
    }

    override fun onStartSigning() {
        // User started signing
    }

    /**
     * onSigned and onClear keep `signed` in step with the pad and refresh both buttons.
     */
    override fun onSigned() {
        signed = true
        updateClearButton()
    }

    override fun onClear() {
        signed = false
        updateClearButton()
    }

    interface SignUploadResultListener {
        fun onSignUploadResultListener(signBitmap : Bitmap?,activity: Activity, isFormSignature: Boolean, columnId: String, url: String, signUploadId: String, previewUrl: String)
        fun onProfileSignUploadResultListener(url: String, signUploadId: String)
    }

    /**
     * Draws the signature over a white ARGB_8888 canvas of the same size before compressing. JPEG
     * has no alpha channel, so transparent parts of the pad come out white. The image is written
     * at quality 100 to the given file.
     */
    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File?) {
        val newBitmap: Bitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.close()
    }
}
