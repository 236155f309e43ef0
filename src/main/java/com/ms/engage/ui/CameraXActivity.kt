package com.ms.engage.ui

import android.annotation.SuppressLint
import android.animation.Animator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.media.ThumbnailUtils
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.CustomDrawable
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.EngageApp
import com.ms.engage.R
import com.ms.engage.communication.PushService
import com.ms.engage.databinding.ActivityCameraBinding
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getSerializableCompat
import com.ms.engage.utils.hide
import com.ms.engage.utils.myLog
import com.ms.engage.utils.toKotlinArrayList
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.OnSwipeTouchListener
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("RestrictedApi", "ClickableViewAccessibility")
class CameraXActivity : EngageBaseActivity() {
    private var _binding: ActivityCameraBinding? = null
    val binding: ActivityCameraBinding
        get() = _binding!!
    private var activityRef: WeakReference<CameraXActivity>? = null

    /** The capture button's touch listener: this screen. */
    val touchListenerRef: WeakReference<CameraXActivity>?
        get() = activityRef

    // ----- Capture state -----
    private var isRecording = false
    /**
     * Restored from saved state as the number of captured items. Reaching 10 after a recording
     * stops sends the user straight to the preview.
     */
    private var capturedCount = 0
    private var recordStartTime: Long = 0
    var outputPath: String = ""
    private var orientation = Configuration.ORIENTATION_UNDEFINED
    private var convId: String? = null
    /**
     * When opened from compose, newest captures are put first; otherwise they are appended in
     * capture order.
     */
    private val capturedItems = ArrayList<CustomGalleryItem>()
    /**
     * A copy of the list returned by the preview screen. Cancel uses it to reopen the preview
     * instead of exiting.
     */
    private val tempItems = ArrayList<CustomGalleryItem>()
    private var fromAttachment = false
    private var defaultMessage: String? = null
    private var fromCompose = false
    private var horizontalScrollView: HorizontalScrollView? = null
    var captureMode = PHOTO_MODE
    var swipeTouchListener: OnSwipeTouchListener? = null
    /**
     * The initial value matches ImageCapture.FLASH_MODE_OFF in CameraX. It is also stored as the
     * flash icon's tag and restored from saved state.
     */
    private var flashMode = 2
    private var showTooltip = false
    /**
     * Set when the audio permission has to be requested mid-recording. The permission callback
     * then resumes recording instead of rebuilding the camera.
     */
    private var pendingAudioPermission = false
    private var fromMediaUpload = false
    private var fromCamera = false
    private var lastCapturedImageUri: String? = null
    private var lastCapturedMimeType: String? = null

    // ----- CameraX -----
    private var imageAnalysis: ImageAnalysis? = null
    private var camera: Camera? = null
    private var cameraControl: CameraControl? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Toggled only by the switch-camera button, and ignored while recording. The photo path also
     * uses it to decide whether to mirror saved images.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var isMyRecordingFlow = false
    var imageOnly = false
    private var showAnnotation = false
    lateinit var qualitySelector: QualitySelector
    private lateinit var cameraExecutor: ExecutorService
    private var activeRecording: Recording? = null

    // ----- Activity results -----
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    // ----- Dialog -----
    private var dialog: AppCompatDialog? = null

    // ----- Camera lifecycle -----

    fun bindImageCapture() {
        val metrics = resources.displayMetrics
        val rotation = windowManager.defaultDisplay.rotation
        val ratio = chooseAspectRatio(metrics.widthPixels, metrics.heightPixels)

        val provider = cameraProvider ?: return
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        preview = Preview.Builder().setTargetAspectRatio(ratio).setTargetRotation(rotation).build()
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(ratio)
            .setTargetRotation(rotation)
            .setFlashMode(flashMode)
            .build()
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(ratio)
            .setTargetRotation(rotation)
            .build()
            .also { it.setAnalyzer(cameraExecutor, AnalyzerAdapter { }) }

        // Every earlier use case is released before binding again, so switching lens or mode never
        // leaves old Preview or VideoCapture instances attached to this lifecycle.
        provider.unbindAll()
        try {
            // Preview, ImageCapture and ImageAnalysis are bound together. If binding throws, the
            // error is logged and camera is cleared.
            camera = provider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis)
            // The surface provider is attached only after a successful bind, so the PreviewView
            // never receives frames from an unbound Preview.
            preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (e: Exception) {
            camera = null
            e.printStackTrace()
        }
    }

    fun bindVideoCapture() {
        val metrics = resources.displayMetrics
        val rotation = windowManager.defaultDisplay.rotation
        val ratio = chooseAspectRatio(metrics.widthPixels, metrics.heightPixels)

        val provider = cameraProvider ?: return
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        preview = Preview.Builder().setTargetAspectRatio(ratio).setTargetRotation(rotation).build()

        provider.unbindAll()

        // The quality selector is built once and reused on later rebinds. It asks for HD first,
        // then falls back to something above SD or at or below it.
        if (!::qualitySelector.isInitialized)
            qualitySelector = QualitySelector.from(Quality.HD, FallbackStrategy.higherQualityOrLowerThan(Quality.SD))

        val recorder = Recorder.Builder()
            .setExecutor(cameraExecutor)
            .setQualitySelector(qualitySelector)
            .build()
        val videoCapture = VideoCapture.withOutput(recorder).also {
            this.videoCapture = it
        }

        try {
            // Only Preview and VideoCapture are bound in video mode. ImageCapture is left unbound,
            // so imageCapture must not be used for stills until bindImageCapture runs again.
            camera = provider.bindToLifecycle(this, cameraSelector, preview, videoCapture)
            // cameraControl is refreshed only here, and the torch calls made while recording
            // depend on it.
            cameraControl = camera!!.cameraControl
            preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (_: Exception) {

        }
    }

    private fun setupViews() {
        binding.cameraView.visibility = GONE
        binding.previewView.visibility = VISIBLE
        orientation = resources.configuration.orientation
        resetCaptureButton()
        // Listeners go through activityRef, so setupViews must run after onMAMCreate has set
        // activityRef.
        binding.captureLayout.setOnClickListener(activityRef!!.get())
        binding.flashImage.tag = flashMode
        binding.flashImage.setOnClickListener(activityRef!!.get())
        binding.recordingLayout.visibility = GONE
        horizontalScrollView = findViewById<View>(R.id.horizontal_scrollview) as HorizontalScrollView
        binding.tvCancel.setOnClickListener(activityRef!!.get())
        binding.tvCancel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.logo_with_arrow, 0, 0, 0)
        binding.previewView.keepScreenOn = true
        binding.switchCamera.setOnClickListener(this)
        binding.switchCamera.isClickable = true
        binding.flashImage.isClickable = true
        binding.lytCaptureOutside.visibility = VISIBLE
        // A single thread keeps analysis, picture saving and recorder callbacks in order. It is
        // shut down in onMAMDestroy.
        if (!::cameraExecutor.isInitialized || cameraExecutor.isShutdown) cameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun initCameraOnResume() {
        // finish() does not return early here, so the rest of this method still runs on a device
        // without a camera.
        if (!Utility.hasCamera(activityRef!!.get())) {
            MAToast.makeText(activityRef!!.get(), R.string.str_no_camera_device, Toast.LENGTH_LONG)
            finish()
        }
        showTooltip = Utility.isToolTipVisible(activityRef!!.get())
        if (captureMode == VIDEO_MODE) setVideoMode() else setPhotoMode()

        if (PermissionUtil.checkCameraPermission(activityRef!!.get())) {
            binding.previewView.keepScreenOn = true
            // The camera is started only after the PreviewView has been laid out, by posting to
            // it.
            binding.previewView.post(CameraXStateRunnable(this, 0))
        } else {
            PermissionUtil.askCameraStatePermission(activityRef!!.get())
        }

        // Swiping left switches to video and swiping right switches to photo. Each swipe rebinds
        // through a fresh provider future.
        swipeTouchListener = object : OnSwipeTouchListener(activityRef!!.get()) {
            override fun onSwipeLeft() {
                setVideoMode()
                bindVideoProvider()
            }

            override fun onSwipeRight() {
                setPhotoMode()
                bindPhotoProvider()
            }

            override fun onTouch(v: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)
            override fun onSwipeTop() {}
            override fun onSwipeBottom() {}
        }
        // Image-only sessions get no swipe listener, so the mode cannot be changed by gesture.
        if (imageOnly) binding.touchOutside.setOnTouchListener(null)
        else binding.touchOutside.setOnTouchListener(swipeTouchListener)
    }

    // ----- Video recording -----

    private fun stopRecording() {
        // Discards the take. The file at outputPath is deleted below rather than added to
        // capturedItems. Used when leaving during a recording.
        activeRecording?.apply {
            try {
                stop()
                binding.recordingTime.stop()
                // Releases the orientation lock that was set when recording started.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        isRecording = false
        binding.switchCamera.visibility = VISIBLE
        if (hasFlash()) binding.flashImage.visibility = VISIBLE else binding.flashImage.visibility = GONE
        resetCaptureButton()
        // Exactly 10 captures closes capture and opens the preview; any other count re-enables the
        // controls.
        if (capturedCount == 10) {
            binding.switchCamera.isClickable = false
            binding.lytCaptureOutside.visibility = GONE
            openAttachmentPreview()
        } else {
            binding.switchCamera.isClickable = true
            binding.flashImage.isClickable = true
            binding.lytCaptureOutside.visibility = View.VISIBLE
        }
        // Deleting the output file is what makes this a discard, unlike stopVideoRecording, which
        // keeps it.
        val file = File(outputPath)
        if (file.exists()) file.delete()
        binding.transparentView.visibility = GONE
    }

    private fun exitOrConfirmDiscard() {
        if (!isRecording) {
            // Only exits directly when nothing is recording. During a recording the user must
            // confirm through the dialog, whose yes button stops and exits.
            isActivityPerformed = true
            finish()
            UiUtility.endActivityTransitionToBottom(activityRef!!.get())
            fromAttachment = false
        } else {
            dialog = UiUtility.getDialogBox(
                activityRef!!.get(),
                activityRef!!.get(),
                R.string.discard,
                R.string.stop_recording
            )
            dialog!!.show()
        }
    }

    fun hasFlash(): Boolean = camera?.cameraInfo?.hasFlashUnit() ?: false

    /** Builds a thumbnail of the captured file and adds it to the attachment drawable cache. */
    private fun setCompressedAndScaled(path: String, mimeType: String) {
        "compression start ".myLog()
        // Thumbnails are cached only outside the compose flow, which matches where
        // stopVideoRecording schedules this.
        if (!fromCompose) {
            // The cache size taken before adding becomes the new drawable's index, so indices
            // follow insertion order.
            val size = Cache.attachmentDrawable.size
            try {
                val drawable: BitmapDrawable
                if (mimeType.startsWith("video")) {
                    val bitmap = ThumbnailUtils.createVideoThumbnail(path, 2)
                    val scaledBitmap = FileUtility.createScaledBitmap(
                        bitmap,
                        BaseActivity.getBaseInstance().get()!!.resources.getDimension(R.dimen.chat_image_max_width).toInt(),
                        BaseActivity.getBaseInstance().get()!!.resources.getDimension(R.dimen.chat_image_max_width).toInt()
                    )
                    // The source bitmap is recycled only after the scaled copy exists.
                    bitmap!!.recycle()
                    drawable = BitmapDrawable(BaseActivity.getBaseInstance().get()!!.resources, scaledBitmap)
                } else {
                    val bitmap = FileUtility.decodeFile(
                        path,
                        BaseActivity.getBaseInstance().get()!!.resources.getDimension(R.dimen.chat_image_max_width).toInt(),
                        BaseActivity.getBaseInstance().get()!!.resources.getDimension(R.dimen.chat_image_max_width).toInt()
                    )
                    val scaledBitmap = FileUtility.createScaledBitmap(
                        bitmap,
                        BaseActivity.getBaseInstance().get()!!.resources.getDimension(R.dimen.chat_image_max_width).toInt(),
                        BaseActivity.getBaseInstance().get()!!.resources.getDimension(R.dimen.chat_image_max_width).toInt()
                    )
                    drawable = BitmapDrawable(BaseActivity.getBaseInstance().get()!!.resources, scaledBitmap)
                    bitmap?.recycle()
                }
                Cache.attachmentDrawable.add(CustomDrawable(size, drawable, path))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            "compression Done ".myLog()
        }
    }

    // ----- Navigation -----

    private fun openAttachmentPreview() {
        // Selection flags are cleared so that the preview screen opens with nothing selected.
        var i = 0
        val size = capturedItems.size
        while (i < size) {
            capturedItems[i].isSeleted = false
            i++
        }
        capturedItems.size
        val intent = Intent(activityRef!!.get(), AttachmentPreviewActivity::class.java)
        defaultMessage?.let { intent.putExtra("defaultMessage", it) }
        binding.captureLayout.setOnClickListener(activityRef!!.get())
        intent.putExtra("convId", convId)
        intent.putExtra("fromCamera", true)
        intent.putExtra("fromCompose", fromCompose)
        intent.putExtra("fromMediaUpload", fromMediaUpload)
        intent.putExtra("isShowAnnotation", showAnnotation)

        // Upload-related extras are forwarded with defaults, so a missing key becomes false or an
        // empty string, never null.
        this.intent.extras?.let {
            intent.putExtra("fromUploadFile", it.getBoolean("fromUploadFile", false))
            intent.putExtra("folderId", it.getString("folderId", ""))
            intent.putExtra("currentSelDocID", it.getString("currentSelDocID", ""))
            intent.putExtra("fromUploadNewVersion", it.getBoolean("fromUploadNewVersion", false))
        }

        // A conversation id, when present, marks the preview as opened from chat.
        intent.putExtra("fromChat", convId != null)
        intent.putExtra("headerName", "")
        intent.putExtra("captured_list", capturedItems)
        // The default message is passed on only once; later previews are launched without it.
        defaultMessage = null
        // The launch is skipped when the activity is no longer alive, because a capture callback
        // can finish after the screen has gone.
        if (UiUtility.isActivityAlive(this)) {
            resultLauncher?.launch(intent)
            isActivityPerformed = true
            UiUtility.startActivityTransition(this)
        }
    }

    /**
     * Every result is reported with PHOTO_PREVIEW_REQUEST_CODE. onMAMActivityResult branches on
     * resultCode, so the 2012 branch runs only when the preview returns 2012 as its result.
     */
    fun register(): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResult ->
            onActivityResult(
                PHOTO_PREVIEW_REQUEST_CODE,
                ActivityResult.resultCode,
                ActivityResult.data
            )
        }

    // ----- Helpers -----

    private fun resetCaptureButton() {
        binding.captureBtn.setImageResource(R.drawable.capture)
    }

    fun toggleFlash() {
        if (hasFlash()) {
            binding.flashImage.visibility = VISIBLE
            // Keeps ON and OFF as they are and turns any other value into AUTO, so the icon always
            // matches flashMode after a lens switch.
            when (flashMode) {
                ImageCapture.FLASH_MODE_ON -> {
                    flashMode = ImageCapture.FLASH_MODE_ON
                    binding.flashImage.setImageResource(R.drawable.flash_on)
                }

                ImageCapture.FLASH_MODE_OFF -> {
                    flashMode = ImageCapture.FLASH_MODE_OFF
                    binding.flashImage.setImageResource(R.drawable.flash_off)
                }

                else -> {
                    flashMode = ImageCapture.FLASH_MODE_AUTO
                    binding.flashImage.setImageResource(R.drawable.flash_auto)
                }
            }
            // The flash icon stays hidden while recording, even on a lens with a flash unit.
            if (isRecording) binding.flashImage.visibility = GONE
        } else {
            binding.flashImage.visibility = GONE
        }
    }

    // ----- Photo / Video mode switching -----

    private fun setPhotoMode() {
        resetCaptureButton()
        captureMode = PHOTO_MODE
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (showTooltip) {
                binding.lytTooltip.visibility = VISIBLE
                binding.tooltipText.text = KUtility.fromHtml(getString(R.string.str_color_tap_to_record_image))
                binding.imgLeft.visibility = VISIBLE
                binding.imgRight.visibility = GONE
            } else {
                binding.lytTooltip.visibility = GONE
                binding.imgRight.visibility = GONE
                binding.imgLeft.visibility = GONE
            }
            // Slides the mode strip back to its resting position. The video mode moves it 53dp to
            // the left.
            binding.cameraStateLayout.animate().translationX(0f)
                .alpha(1f)
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.cameraStateLayout.translationX = 0f
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
        } else {
            if (showTooltip) {
                binding.lytTooltip.visibility = VISIBLE
                binding.tooltipText.text = KUtility.fromHtml(getString(R.string.str_color_tap_to_record_image))
                binding.imgLeft.visibility = VISIBLE
            } else {
                binding.lytTooltip.visibility = GONE
                binding.imgLeft.visibility = GONE
            }
        }
        // The active mode's label loses its click listener and only the other label can be tapped,
        // which is the one that switches modes.
        binding.text2.tag = PHOTO_MODE
        binding.text2.setOnClickListener(null)
        binding.text3.setOnClickListener(activityRef!!.get())
        binding.text3.setTextColor(ContextCompat.getColor(activityRef!!.get()!!, R.color.white))
        binding.text2.setTextColor(ContextCompat.getColor(activityRef!!.get()!!, R.color.blue_capture))
    }

    fun bindPhotoProvider() {
        // Both providers resolve the same process-wide instance. The trailing 1 or 0 tells the
        // runnable whether to bind photo or video.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activityRef!!.get()!!)
        cameraProviderFuture.addListener(
            CameraProviderFutureRunnable(this, cameraProviderFuture, 1),
            ContextCompat.getMainExecutor(activityRef!!.get()!!)
        )
    }

    fun bindVideoProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activityRef!!.get()!!)
        cameraProviderFuture.addListener(
            CameraProviderFutureRunnable(this, cameraProviderFuture, 0),
            ContextCompat.getMainExecutor(activityRef!!.get()!!)
        )
    }

    private fun setVideoMode() {
        resetCaptureButton()
        captureMode = VIDEO_MODE
        val cameraState = findViewById<View>(R.id.camera_state_layout)!!
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (showTooltip) {
                binding.lytTooltip.visibility = VISIBLE
                binding.tooltipText.text = KUtility.fromHtml(getString(R.string.str_color_tap_to_record_video))
                binding.imgRight.visibility = VISIBLE
                binding.imgLeft.visibility = GONE
            } else {
                binding.lytTooltip.visibility = GONE
                binding.imgRight.visibility = VISIBLE
                binding.imgLeft.visibility = GONE
            }
            // Shifts the strip 53dp to the left so that the video label sits under the capture
            // button.
            cameraState.animate().translationX(-UiUtility.dpToPx(activityRef!!.get(), 53f).toFloat())
                .alpha(1f)
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        cameraState.translationX = cameraState.translationX
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
        } else {
            if (showTooltip) {
                binding.lytTooltip.visibility = VISIBLE
                binding.tooltipText.text = KUtility.fromHtml(getString(R.string.str_color_tap_to_record_video))
                binding.imgLeft.visibility = VISIBLE
            } else {
                binding.lytTooltip.visibility = GONE
                binding.imgLeft.visibility = GONE
            }
        }
        binding.text2.setTextColor(ContextCompat.getColor(activityRef!!.get()!!, R.color.white))
        binding.text3.setTextColor(ContextCompat.getColor(activityRef!!.get()!!, R.color.blue_capture))
        binding.text3.tag = VIDEO_MODE
        binding.text3.setOnClickListener(null)
        binding.text2.setOnClickListener(activityRef!!.get())
    }

    fun stopVideoRecording() {
        activeRecording?.apply {
            try {
                stop()
                binding.recordingTime.stop()
                // The torch is turned off explicitly, because recording may have switched it on
                // for flash ON or AUTO.
                cameraControl?.enableTorch(false)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            } catch (_: Exception) {
                val file = File(outputPath)
                if (file.exists()) file.delete()
                return@apply
            }
            if (outputPath.isNotEmpty()) {
                val item = CustomGalleryItem().apply {
                    id = System.currentTimeMillis().toString()
                    sdcardPath = outputPath
                    mimeType = "video"
                    updatedAt = System.currentTimeMillis()
                    // Splitting on the last '/' gives the bare file name, for example "a/b/c.mp4"
                    // becomes "c.mp4".
                    fileName = outputPath.substring(outputPath.lastIndexOf('/') + 1)
                    type = FileUtility.getExtentionOfFile(fileName)
                    val file = File(outputPath)
                    // This reassigns the activity's outputPath, not the item, so sdcardPath keeps
                    // the plain path used for decoding.
                    if (!outputPath.startsWith("file://")) outputPath = "file://$outputPath"
                    if (file.exists()) fileSize = file.length().toString()
                }
                if (fromCompose) {
                    capturedItems.add(0, item)
                } else {
                    capturedItems.add(item)
                    // Thumbnail building is moved off the main thread; the item itself is already
                    // in the list.
                    lifecycleScope.launch(Dispatchers.Default) {
                        setCompressedAndScaled(item.sdcardPath, item.mimeType)
                    }
                }
            }
        }
        isRecording = false
        binding.switchCamera.visibility = VISIBLE
        binding.switchCamera.isClickable = true
        binding.tvCancel.visibility = VISIBLE
        binding.recordingLayout.visibility = GONE
        if (hasFlash()) binding.flashImage.visibility = VISIBLE else binding.flashImage.visibility = GONE
        resetCaptureButton()
        binding.topLayout.visibility = VISIBLE
        // Stopping a kept recording always goes on to the preview screen.
        openAttachmentPreview()
    }

    // ----- Switch camera -----

    /**
     * Enables the switch-camera button only when both a back and a front camera are available.
     */
    fun updateSwitchCameraEnabled() {
        try {
            binding.switchCamera.isEnabled =
                cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true &&
                        cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true
        } catch (_: CameraInfoUnavailableException) {
            binding.switchCamera.isEnabled = false
        }
    }

    // ----- OnClickListener -----

    override fun onClick(v: View?) {
        if (v!!.id == binding.switchCamera.id) {
            if (isRecording) return
            // Anything other than front flips to front, so the first tap from the default back
            // lens selects the front camera.
            lensFacing = if (lensFacing != CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_FRONT
            else CameraSelector.LENS_FACING_BACK
            // Rebinds only the use cases of the current mode, then refreshes the flash icon for
            // the new lens.
            if (captureMode == VIDEO_MODE) bindVideoCapture() else bindImageCapture()
            toggleFlash()
        } else if (v.id == R.id.tv_cancel) {
            // After returning from the preview, cancel reopens it with the last returned list
            // instead of closing the camera.
            if (fromAttachment && tempItems.isNotEmpty()) {
                fromAttachment = false
                var i = 0
                val size = tempItems.size
                while (i < size) {
                    tempItems[i].isSeleted = false
                    i++
                }
                tempItems.size
                val intent = Intent(activityRef!!.get(), AttachmentPreviewActivity::class.java)
                intent.putExtra("convId", convId)
                intent.putExtra("headerName", "")
                intent.putExtra("captured_list", tempItems)
                intent.putExtra("isShowAnnotation", showAnnotation)
                isActivityPerformed = true
                resultLauncher?.launch(intent)
                defaultMessage = null
                UiUtility.startActivityTransition(this)
                return
            }
            exitOrConfirmDiscard()
        } else if (v.id == R.id.tv_done) {
            openAttachmentPreview()
        } else if (v.id == R.id.flash_image) {
            // Tapping cycles OFF, ON, AUTO, then back to OFF. The new mode reaches ImageCapture
            // immediately without a rebind.
            when (flashMode) {
                ImageCapture.FLASH_MODE_OFF -> {
                    flashMode = ImageCapture.FLASH_MODE_ON
                    binding.flashImage.setImageResource(R.drawable.flash_on)
                }

                ImageCapture.FLASH_MODE_ON -> {
                    flashMode = ImageCapture.FLASH_MODE_AUTO
                    binding.flashImage.setImageResource(R.drawable.flash_auto)
                }

                else -> {
                    flashMode = ImageCapture.FLASH_MODE_OFF
                    binding.flashImage.setImageResource(R.drawable.flash_off)
                }
            }
            imageCapture?.setFlashMode(flashMode)
        } else if (v.id == R.id.imgDelete) {
            capturedItems[v.tag as Int]
        } else if (v.id == R.id.preview_img) {
            val item = capturedItems[v.tag as Int]
            // Opening the file needs mounted external storage; otherwise only a toast is shown.
            if (Environment.getExternalStorageState().equals("mounted", ignoreCase = true)) {
                val ext = FileUtility.getExtentionOfFile(item.sdcardPath)
                FileUtility.openAttachmentWithFileFormat(item.sdcardPath, ext, activityRef!!.get(), 0, mHandler, null)
            } else {
                MAToast.makeText(activityRef!!.get(), getString(R.string.sdcard_not_mounted_str), Toast.LENGTH_LONG)
            }
        } else if (v.id == binding.text2.id && v.visibility == VISIBLE) {
            setPhotoMode()
            bindPhotoProvider()
        } else if (v.id == binding.text3.id && v.visibility == VISIBLE) {
            setVideoMode()
            bindVideoProvider()
        } else if (v.id == R.id.signout_yes_btn_id) {
            dialog?.dismiss()
            // Stopping the recording before exiting clears isRecording, so exitOrConfirmDiscard
            // then finishes instead of showing the dialog again.
            stopRecording()
            exitOrConfirmDiscard()
        } else if (v.id == R.id.signout_no_btn_id) {
            dialog?.dismiss()
        } else if (v.id == R.id.capture_layout) {
            Utility.updateToolTipVisibility(activityRef!!.get())
            binding.lytTooltip.visibility = GONE
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) binding.imgRight.visibility =
                GONE
            binding.imgLeft.visibility = GONE
            // Swiping is disabled once capture starts, so the mode cannot change mid-capture.
            binding.touchOutside.setOnTouchListener(null)
            when (captureMode) {
                PHOTO_MODE -> {
                    binding.text2.tag = PHOTO_MODE
                    binding.text3.tag = VIDEO_MODE
                    isRecording = false
                    // File creation runs on an IO coroutine. takePicture then delivers its
                    // callbacks on cameraExecutor, not on the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        val imageCapture = imageCapture ?: return@launch
                        // The folder is created on demand. createNewFile leaves an empty file in
                        // place for CameraX to write into.
                        val destFolder = FileUtility.getCameraDocsFolder(activityRef!!.get(), 1)
                        if (!destFolder.exists()) destFolder.mkdirs()
                        val fileName =
                            if (isMyRecordingFlow) FileUtility.getAttachmentFileNameForMyRecordings(PHOTO_MODE)
                            else FileUtility.getAttachmentFileName(PHOTO_MODE)
                        val photoFile = File(destFolder, fileName)
                        photoFile.createNewFile()
                        val metadata = ImageCapture.Metadata().apply {
                            // Front-camera photos are saved mirrored, to match what the preview
                            // showed.
                            isReversedHorizontal = (lensFacing == CameraSelector.LENS_FACING_FRONT)
                        }
                        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                            .setMetadata(metadata)
                            .build()
                        imageCapture.takePicture(
                            outputFileOptions,
                            cameraExecutor,
                            object : ImageCapture.OnImageSavedCallback {
                                // A failed capture removes the empty file, adds nothing to the
                                // list and tells the user.
                                override fun onError(exc: ImageCaptureException) {
                                    exc.printStackTrace()
                                    if (photoFile.exists()) photoFile.delete()
                                    val message = exc.message
                                    if (message != null) {
                                        mHandler.post {
                                            MAToast.makeText(activityRef!!.get(), message, Toast.LENGTH_LONG)
                                        }
                                    }
                                }

                                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                                    val capturedPhotoPath =
                                        destFolder.absolutePath + "/" + fileName
                                    val item = CustomGalleryItem().apply {
                                        id = System.currentTimeMillis().toString()
                                        sdcardPath = capturedPhotoPath
                                        mimeType = "image"
                                        updatedAt = System.currentTimeMillis()
                                        this.fileName = fileName
                                        type = FileUtility.getExtentionOfFile(fileName)
                                        fileSize = photoFile.length().toString()
                                    }
                                    lastCapturedImageUri = item.sdcardPath
                                    lastCapturedMimeType = item.mimeType
                                    mHandler.post {
                                        if (fromCompose) {
                                            capturedItems.add(0, item)
                                        } else {
                                            capturedItems.add(item)
                                            horizontalScrollView!!.visibility = GONE
                                        }
                                    }
                                    // The state update is posted to the main thread because this
                                    // callback runs on the camera executor.
                                    mHandler.post(CameraXStateRunnable(this@CameraXActivity, 1))
                                    mHandler.post { openAttachmentPreview() }
                                }
                            }
                        )
                    }
                }

                VIDEO_MODE -> {
                    binding.text1.tag = PHOTO_MODE
                    binding.text2.tag = VIDEO_MODE
                    if (!isRecording) {
                        isRecording = true
                        binding.text2.setOnClickListener(null)
                        binding.text1.setOnClickListener(null)
                        if (PermissionUtil.checkAudioPermission(activityRef!!.get())) {
                            pendingAudioPermission = false
                            // Attachments already selected plus those captured here may not reach
                            // 10 when opened from compose. App type 6 is exempt.
                            if (EngageApp.getAppType() != 6 && fromCompose && Cache.SELECTED_ATTACHMENT_COUNT + capturedItems.size >= 10) {
                                val builder =
                                    AlertDialog.Builder(activityRef!!.get()!!, R.style.customMaterialDialogNoTiitle)
                                builder.setMessage(R.string.str_max_attachment_reached)
                                builder.setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                                // isRecording is cleared after the limit dialog, since nothing
                                // is recording.
                                isRecording = false
                                builder.create().show()
                                return
                            }
                            if (videoCapture != null) {
                                val destFolder = FileUtility.getCameraDocsFolder(activityRef!!.get(), 2)
                                if (!destFolder.exists()) destFolder.mkdirs()
                                val videoName =
                                    if (isMyRecordingFlow) FileUtility.getAttachmentFileNameForMyRecordings(VIDEO_MODE)
                                    else FileUtility.getAttachmentFileName(VIDEO_MODE)
                                // The path is kept so that stop can either register the file or
                                // delete it.
                                outputPath = "${destFolder.absolutePath}/$videoName"
                                val videoFile = File(destFolder, videoName)
                                videoFile.createNewFile()
                                val outputOptions = FileOutputOptions.Builder(videoFile).build()
                                binding.recordingTime.visibility = VISIBLE
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // The tick listener measures elapsed time from this start instant.
                                binding.recordingTime.onChronometerTickListener =
                                    ChronometerTickListener(this, elapsedRealtime)
                                binding.recordingTime.start()
                                // Orientation is locked to the current one so that a rotation
                                // cannot recreate the activity mid-recording.
                                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    findViewById<View>(R.id.top_layout)!!.visibility = VISIBLE
                                } else {
                                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                                    findViewById<View>(R.id.top_layout)!!.visibility = GONE
                                }
                                // The recording keeps audio, which is why the audio permission is
                                // checked first. Its events arrive on the main executor.
                                activeRecording = videoCapture!!.output
                                    .prepareRecording(this, outputOptions)
                                    .withAudioEnabled()
                                    .start(
                                        ContextCompat.getMainExecutor(this),
                                        VideoRecordEventConsumer(this).let { consumer -> androidx.core.util.Consumer<androidx.camera.video.VideoRecordEvent> { consumer.accept(it) } }
                                    )
                                isRecording = true
                                binding.switchCamera.isClickable = false
                                binding.switchCamera.visibility = GONE
                                binding.recordingLayout.visibility = VISIBLE
                                binding.flashImage.visibility = GONE
                                binding.captureBtn.setImageResource(R.drawable.start_record)
                                binding.tvCancel.visibility = GONE
                                if (hasFlash()) {
                                    binding.flashImage.visibility = VISIBLE
                                    when (flashMode) {
                                        // The torch has no auto mode, so AUTO also turns it on for
                                        // the whole recording.
                                        ImageCapture.FLASH_MODE_ON -> cameraControl!!.enableTorch(true)
                                        ImageCapture.FLASH_MODE_OFF -> cameraControl!!.enableTorch(false)
                                        else -> cameraControl!!.enableTorch(true)
                                    }
                                    // Always true at this point, so the flash icon ends up hidden
                                    // while recording.
                                    if (isRecording) {
                                        binding.flashImage.visibility = GONE
                                    }
                                } else {
                                    binding.flashImage.visibility = GONE
                                }
                            }
                        } else {
                            // Recording resumes from onRequestPermissionsResult once audio is
                            // granted.
                            pendingAudioPermission = true
                            PermissionUtil.askAudioPermission(activityRef!!.get())
                        }
                    } else {
                        v.setOnClickListener(null)
                        // This only requests a stop. Registering the file and opening the preview
                        // happen through the recorder's event consumer.
                        activeRecording?.stop()
                        binding.text3.setOnClickListener(null)
                        binding.text2.setOnClickListener(activityRef!!.get())
                        binding.touchOutside.setOnTouchListener(swipeTouchListener)
                    }
                }
            }
        }
    }

    // ----- Lifecycle -----

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Availability of both cameras is checked again after every configuration change.
        updateSwitchCameraEnabled()
    }

    @Deprecated("Deprecated in Java")
    public override fun onMAMActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onMAMActivityResult(requestCode, resultCode, data)
        // Cases are matched on resultCode. OK and CANCELED both forward the result and close the
        // camera screen.
        when (resultCode) {
            RESULT_OK -> {
                fromAttachment = false
                isActivityPerformed = true
                setResult(resultCode, data)
                finish()
            }

            RESULT_CANCELED -> {
                isActivityPerformed = true
                fromAttachment = false
                setResult(resultCode)
                finish()
            }

            PHOTO_PREVIEW_REQUEST_CODE -> {
                // The camera is started again only while the push service is running, matching
                // onStart.
                if (PushService.isRunning) initCameraOnResume()
                if (data != null) {
                    horizontalScrollView!!.visibility = GONE
                    // The returned list replaces the current one and is copied into tempItems for
                    // the cancel path.
                    capturedItems.clear()
                    fromAttachment = data.getBooleanExtra("isFromAttachment", false)
                    if (data.getSerializableExtra("captured_list") != null) {
                        capturedItems.addAll(
                            KUtility.getSerializable(data, "captured_list", CustomGalleryItem::class.java)
                                .toKotlinArrayList()
                        )
                    }
                    tempItems.clear()
                    tempItems.addAll(capturedItems)
                    binding.captureLayout.setOnClickListener(activityRef!!.get())
                } else {
                    capturedItems.clear()
                }
            }
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // activityRef must be set first, because every later listener and helper call dereferences
        // it.
        activityRef = WeakReference(this)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        resultLauncher = register()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A new camera session starts with an empty thumbnail cache.
        Cache.attachmentDrawable.clear()

        val extras = intent.extras
        if (extras != null) {
            convId = extras.getString("convId", null)
            defaultMessage = extras.getString("defaultMessage", "")
            fromCompose = extras.getBoolean("fromCompose", false)
            fromMediaUpload = extras.getBoolean("fromMediaUpload")
            fromCamera = extras.getBoolean("isCamera")
            extras.getBoolean("cameraFront", false)
            isMyRecordingFlow = extras.getBoolean("isMyRecordingFlow")
            imageOnly = extras.getBoolean("isImageOnly")
            showAnnotation = extras.getBoolean("isShowAnnotation")
            // Only an explicit "mode" equal to VIDEO_MODE starts in video; anything else starts in
            // photo.
            captureMode =
                if (extras.containsKey("mode") && extras.getInt("mode") == VIDEO_MODE)
                    VIDEO_MODE else PHOTO_MODE

            // Saved state overrides the mode and flash settings from the intent. The count is
            // recomputed from the restored list.
            savedInstanceState?.let { saved ->
                capturedCount = saved.getInt("count")
                saved.getInt("preCount")
                saved.getString("uri")
                saved.getString("mimeType")
                fromAttachment = saved.getBoolean("fromAttachment")
                saved.getBoolean("cameraFront")
                captureMode = saved.getInt("current_mode")
                flashMode = saved.getInt("flash_mode")
                capturedItems.clear()
                saved.getSerializableCompat("captured_list", ArrayList::class.java)
                    ?.let { capturedItems.addAll(it.toKotlinArrayList()) }
                tempItems.clear()
                saved.getSerializableCompat("temp_list", ArrayList::class.java)
                    ?.let { tempItems.addAll(it.toKotlinArrayList()) }
                capturedCount = capturedItems.size
            }

            _binding = ActivityCameraBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setupViews()
            // Image-only sessions hide the video label and disable swiping.
            if (imageOnly) {
                binding.text3.hide()
                binding.touchOutside.setOnTouchListener(null)
            }
            return
        }
        // Without extras the layout is never inflated, and the activity exits through the normal
        // close path.
        exitOrConfirmDiscard()
    }

    override fun onMAMDestroy() {
        super.onMAMDestroy()
        // The executor exists only if setupViews ran, which needs extras in onMAMCreate.
        if (::cameraExecutor.isInitialized) cameraExecutor.shutdown()
        resultLauncher = null
    }

    override fun onMAMPause() {
        super.onMAMPause()
        // Leaving the screen mid-recording discards the take and closes any open discard dialog.
        if (isRecording) {
            dialog?.dismiss()
            stopRecording()
        }
    }

    override fun onMAMResume() {
        super.onMAMResume()
        // Opened from media upload without the camera flag, the screen switches straight to video
        // mode.
        if (fromMediaUpload && !fromCamera) onClick(binding.text3)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        var permissionGranted = false
        var shouldShowRequestPermissionRationale = false
        // Only request code 1000 is inspected. Any other request, or an empty permission array,
        // leaves permissionGranted false.
        if (requestCode == 1000) {
            val numOfRequest = permissions.size
            outer@ for (i in 0 until numOfRequest) {
                if (permissions.isNotEmpty()) {
                    // When a rationale can still be shown, the denial is treated as a refusal and
                    // the activity closes below.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        permissionGranted = false
                        shouldShowRequestPermissionRationale = true
                        break@outer
                    }
                    if (ContextCompat.checkSelfPermission(this, permissions[i]) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        // A denial without a rationale points the user to the settings screen, and
                        // the activity stays open.
                        PermissionUtil.showPermissionDialogSetting(activityRef!!.get(), permissions[i], true)
                        permissionGranted = false
                        shouldShowRequestPermissionRationale = false
                        break@outer
                    }
                    // Set per permission, but the loop stops at the first failure, so it stays
                    // true only when every permission passed.
                    permissionGranted = true
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissionGranted) {
            // After an audio grant, video is rebound and the capture tap is replayed so that
            // recording starts without another tap.
            if (pendingAudioPermission) {
                setVideoMode()
                bindVideoCapture()
                onClick(findViewById<View>(R.id.capture_layout))
            } else {
                binding
                setupViews()
                initCameraOnResume()
            }
        } else if (shouldShowRequestPermissionRationale) {
            isActivityPerformed = true
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // The camera is initialised on start only while the push service is running.
        if (PushService.isRunning) initCameraOnResume()
    }

    companion object {
        const val VIDEO_MODE = 2
        private const val PHOTO_MODE = 1
        private const val PHOTO_PREVIEW_REQUEST_CODE = 2012
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0

        /**
         * Picks 4:3 or 16:9, whichever is closer to the display's aspect ratio.
         */
        private fun chooseAspectRatio(width: Int, height: Int): Int {
            // Uses the long side over the short side, so portrait and landscape give the same
            // ratio. For example, 1080x2340 gives about 2.17, which is 0.39 from 16:9 and 0.83
            // from 4:3, so 16:9 is chosen; 1536x2048 gives exactly 4:3. A tie goes to 4:3.
            val previewRatio = max(width, height).toDouble() / min(width, height)
            return if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
                AspectRatio.RATIO_4_3
            } else AspectRatio.RATIO_16_9
        }
    }
}
