/*
 * Shows a bottom sheet where the user holds the mic button to record a short audio clip, previews
 * it, and then hands the file to an AudioSaveLister. Pressing the button starts a MediaRecorder
 * obtained from AudioUtil. Recording ends through stopRecording, which runs on release, when the
 * chronometer limit passes, or on a max-duration info event. stopRecording switches to the
 * playback UI and removes the touch listener, so later taps reach the click handler that toggles a
 * MediaPlayer. Retake calls resetUi, which clears the shared fields (recorder, mp, audioFile,
 * durationStr, previewReady, isPlaying) and reinstalls the touch listener; apply passes audioFile
 * on and dismisses.
 */
package com.ms.engage.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import androidx.annotation.OptIn
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.util.UnstableApi
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.AudioRecordingLayoutBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.shakeItBaby
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.TimeUnit

@OptIn(UnstableApi::class)
class AudioRecordingFragment : BottomSheetDialogFragment(), MediaRecorder.OnInfoListener {
    private var _binding: AudioRecordingLayoutBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has inflated the layout.
     */
    val binding: AudioRecordingLayoutBinding get() = _binding!!
    /**
     * Set from AudioUtil on each press; it is the file that apply hands to audioSaveLister and
     * that preview plays.
     */
    var audioFile: File? = null
    var mp: MediaPlayer? = null
    /**
     * True only after stopRecording has built the playback UI; the click handler ignores taps
     * until then.
     */
    var previewReady: Boolean = false
    private var startTime: Long = 0
    var isPlaying: Boolean = false
    /**
     * Read from the "isFormFlow" argument; it picks both the label ("/03:00" or "/00:10") and the
     * cut-off in the tick listener.
     */
    private var formFlow:Boolean=false
    /**
     * Empty means no finished recording, and the mic click handler returns early in that case.
     */
    var durationStr: String = ""
    var recorder: MediaRecorder? = null
    private var hasRecording: Boolean = false
    /**
     * Must be assigned before the apply button is tapped, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audioSaveLister: AudioSaveLister

    companion object {
        const val TAG = "AudioRecordingFragment"
        fun newInstance() = AudioRecordingFragment()

        // Formats a span given in nanoseconds as "mm:ss " (note the trailing space).
        private fun formatDuration(duration: Long): String {
            // Example: 75 s is 75,000,000,000 ns, which converts to 75 seconds; 75 / 60 = 1 and 75
            // % 60 = 15, giving "01:15 ".
            when {
                TimeUnit.SECONDS.convert(duration, TimeUnit.NANOSECONDS) > 60 -> {
                    if (TimeUnit.MINUTES.convert(duration, TimeUnit.NANOSECONDS) > 60) {
                        return String.format(
                            "%02d:%02d ",
                            (TimeUnit.SECONDS.convert(
                                duration,
                                TimeUnit.NANOSECONDS
                            ) / 60),
                            (TimeUnit.SECONDS.convert(
                                duration,
                                TimeUnit.NANOSECONDS
                            ) % 60)
                        )
                    } else {
                        return String.format(
                            "%02d:%02d ",
                            (TimeUnit.SECONDS.convert(
                                duration,
                                TimeUnit.NANOSECONDS
                            ) / 60),
                            (TimeUnit.SECONDS.convert(
                                duration,
                                TimeUnit.NANOSECONDS
                            ) % 60)
                        )
                    }
                }
                else -> {
                    return String.format(
                        "%02d:%02d ",
                        (TimeUnit.SECONDS.convert(duration, TimeUnit.NANOSECONDS) / 60),
                        (TimeUnit.SECONDS.convert(duration, TimeUnit.NANOSECONDS) % 60)
                    )
                }
            }
        }
    }

    /**
     * Runs from the close button and again from onDismiss; the second run does nothing, because
     * stopRecording only acts while recorder is non-null and stopPlaying only while mp is
     * non-null.
     */
    fun closeRecorder() {
        dialog?.dismiss()
        if (isPlaying)
            stopPlaying()
        else
            stopRecording()
    }

    /**
     * Returns the sheet to its pre-recording state. The touch listener has to be installed again
     * here, because stopRecording removes it once a recording finishes.
     */
    fun resetUi() {
        audioFile = null
        previewReady = false
        isPlaying = false
        durationStr = ""
        hasRecording = false
        binding.title.show()
        binding.timeDummy.show()
        binding.timeDummy1.show()


        if(formFlow)
            binding.timeDummy1.text="/03:00"
        else
            binding.timeDummy1.text="/00:10"

        binding.btnLayout.hide()
        // Resetting both chronometer bases makes them read 00:00 until they are next started.
        binding.timeDummy.base = SystemClock.elapsedRealtime()
        binding.timePlay.base = SystemClock.elapsedRealtime()
        binding.recodingDot.hide()
        binding.micBtn.setText(getString(R.string.far_fa_microphone))
        binding.micBtn.typeface =
            ResourcesCompat.getFont(requireContext(), AppResources.font.fa_regular_400)
        binding.tapToPreview.text = getString(R.string.str_record_your_name)
        binding.title.text = getString(R.string.str_hold_to_record)

        binding.time.hide()
        binding.timePlayLayout.hide()

        binding.micBtn.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    try {
                        // If startRecording returns null, the touch is not consumed and the UI
                        // stays in its pre-recording state.
                        AudioUtil.startRecording(requireContext())?.let {
                            recorder = it.getRecorder()
                            audioFile = it.audioFile
                        } ?: return@setOnTouchListener false

                        // startTime is taken right after start, so durationStr measures from this
                        // point to stopRecording.
                        recorder?.start()// Recording is now started
                        startTime = System.nanoTime()
                        binding.title.hide()
                        binding.timeDummy.show()
                        binding.timeDummy1.show()
                        binding.btnLayout.hide()
                        binding.recodingDot.show()
                        binding.micBtn.text = ""
                        binding.time.show()
                        binding.tapToPreview.text = getString(R.string.str_recording)
                        binding.timeDummy.base = SystemClock.elapsedRealtime()
                        binding.timeDummy.start()

                        return@setOnTouchListener true
                    } catch (e: Exception) {
                        // If start throws, the recorder is released and dropped, leaving
                        // stopRecording nothing to act on.
                        recorder?.release()
                        recorder = null
                        return@setOnTouchListener false
                    }
                }
                // Lifting the finger ends the recording; movement during the hold is ignored.
                MotionEvent.ACTION_UP -> {
                    stopRecording()
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL -> {
                    // The result of performClick is discarded, and the method still returns false
                    // below.
                    view.performClick()
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Switches the sheet to preview mode: the mic becomes a play icon, the retake and apply
     * buttons appear, and the total length shows as "/mm:ss ".
     */
    private fun showPlaybackUi() {
        binding.title.hide()
        binding.timeDummy.hide()
        binding.timeDummy1.hide()

        binding.btnLayout.show()
        binding.recodingDot.hide()
        binding.micBtn.text = getString(R.string.far_fa_play)
        binding.micBtn.typeface =
            ResourcesCompat.getFont(requireContext(), AppResources.font.fa_solid_900)
        binding.tapToPreview.text = getString(R.string.tap_to_preview)

        binding.time.hide()
        binding.timePlayLayout.show()
        // durationStr already carries a trailing space from formatDuration.
        binding.timePlayDuration.setText("/${durationStr}")
    }

    fun stopPlaying() {
        mp?.apply {
            stop()
            release()
        }
        mp = null
    }

    /**
     * Can be reached several times for one recording (finger lifted, tick limit, onInfo); the
     * recorder null check makes every call after the first do nothing.
     */
    private fun stopRecording() {
        try {
            if (recorder != null) {
                requireContext().shakeItBaby()
                binding.timeDummy.stop()
                binding.waveBtn.hide()
                // MediaRecorder.stop throws a RuntimeException when no valid data was captured,
                // for example on a very short press. finally still releases the recorder, and the
                // outer catch then calls resetUi.
                recorder?.apply {
                    try {
                        stop()
                    } finally {
                        release()
                        recorder = null
                    }
                }
                recorder = null
                // previewReady stays false if anything up to showPlaybackUi throws, so the click
                // handler will not try to play a half-finished recording.
                previewReady = false
                durationStr = formatDuration(System.nanoTime() - startTime)
                showPlaybackUi()
                previewReady = true
                // Removing the touch listener lets later taps on micBtn reach its click listener;
                // while the listener returned true for DOWN and UP, no click was delivered.
                binding.micBtn.setOnTouchListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            resetUi()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = AudioRecordingLayoutBinding.inflate(inflater, container, false)
        // Runs on the fragment's lifecycle, not the view's, so the block may execute after
        // this fragment's view has been destroyed.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {

                // Stops a tap outside the sheet from cancelling it in the middle of recording.
                dialog?.setCanceledOnTouchOutside(false)

                val primaryColor = MAThemeUtil.getThemeColor(requireContext())
                (binding.micBtn.background as GradientDrawable).setColor(primaryColor)


                arguments?.getBoolean("isFormFlow", false)?.let {
                    formFlow = it
                }

                if(formFlow)
                    binding.timeDummy1.text="/03:00"
                else
                    binding.timeDummy1.text="/00:10"


                binding.applyBtn.chipBackgroundColor =
                    MAThemeUtil.getLastBtnColorState(
                        primaryColor,
                        primaryColor
                    )

                binding.applyBtn.chipStrokeColor =
                    MAThemeUtil.getLastBtnColorState(
                        primaryColor,
                        primaryColor
                    )

                binding.timeDummy.onChronometerTickListener =
                    Chronometer.OnChronometerTickListener {
                        // Example: in the non-form flow the recording stops on the first tick past
                        // 10000 ms, about 10 seconds after the base was set on press.
                        val elapsedMillis = SystemClock.elapsedRealtime() - it.base
                        // Recording is cut off at the limit shown in the label: 3 minutes in the
                        // form flow, 10 seconds otherwise.
                        if (elapsedMillis > (if (formFlow) 180000L else 10000L)) {
                            it.stop()
                            stopRecording()
                        }
                    }

                // Forces the sheet open fully, and SheetExpandCallback puts it back to expanded
                // whenever a drag begins.
                dialog?.setOnShowListener { shownDialog ->
                    (shownDialog as Dialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        ?.run {
                            val behavior = BottomSheetBehavior.from(this)
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            behavior.addBottomSheetCallback(SheetExpandCallback(behavior))
                        }
                    shownDialog.findViewById<View>(com.google.android.material.R.id.touch_outside)?.run {
                        isFocusableInTouchMode = false
                    }

                }


                binding.close.setOnClickListener {
                    closeRecorder()
                    dismissAllowingStateLoss()
                }

                // Only reached once the touch listener has been removed, which means a recording
                // exists. Each tap toggles preview playback.
                binding.micBtn.setOnClickListener {
                    try {
                        if (durationStr.isEmpty()) {
                            return@setOnClickListener
                        } else if (previewReady) {
                            // Before starting a new playback, any player left over from an earlier
                            // run is released; after a completion the player is still held until
                            // this point.
                            if (!isPlaying) {
                                mp?.apply {
                                    stop()
                                    release()
                                }
                                mp = null
                            }
                            isPlaying = !isPlaying
                            if (isPlaying) {
                                binding.recodingDot.show()
                                binding.btnLayout.hide()
                                mp = MediaPlayer()
                                mp?.apply {
                                    setDataSource(audioFile?.absolutePath)
                                    // prepare is synchronous, so start can follow at once; a bad
                                    // path or file throws into the catch below, which only logs
                                    // it.
                                    prepare()
                                    start()
                                    binding.timePlay.base = SystemClock.elapsedRealtime()
                                    binding.timePlay.start()
                                }
                                // On natural end this resets isPlaying and the UI but keeps mp, so
                                // the next tap takes the release branch above.
                                mp?.setOnCompletionListener {
                                    binding.timePlay.stop()
                                    isPlaying = false
                                    binding.recodingDot.hide()
                                    binding.btnLayout.show()

                                }
                                binding.tapToPreview.text = getString(R.string.tap_to_pause)
                            } else {
                                binding.timePlay.stop()
                                stopPlaying()
                                binding.recodingDot.hide()
                                binding.btnLayout.show()
                                binding.tapToPreview.text = getString(R.string.tap_to_preview)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Retake drops the reference to the current file and returns to the hold-to-record
                // state.
                binding.retakeBtn.setOnClickListener {
                    resetUi()
                }
                binding.applyBtn.setOnClickListener {
                    // onSave is called only when a recording exists; the sheet is dismissed either
                    // way.
                    audioSaveLister.let {
                        audioFile?.let { recordedFile ->
                            it.onSave(recordedFile)
                        }
                    }
                    dismissAllowingStateLoss()
                }
                // Initial hold-to-record handler, with the same steps as the one resetUi installs
                // after a retake.
                binding.micBtn.setOnTouchListener { view, motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            try {
                                AudioUtil.startRecording(requireContext())?.let {
                                    recorder = it.getRecorder()
                                    audioFile = it.audioFile
                                } ?: return@setOnTouchListener false

                                // startTime and the chronometer base are set right after start, so
                                // the duration label and the tick limit both count from this
                                // press.
                                recorder?.start() // Recording is now started
                                startTime = System.nanoTime()
                                binding.title.hide()
                                binding.timeDummy.show()
                                binding.timeDummy1.show()
                                binding.btnLayout.hide()
                                binding.recodingDot.show()
                                binding.micBtn.text = ""
                                binding.time.show()
                                binding.tapToPreview.text = getString(R.string.str_recording)
                                binding.timeDummy.base = SystemClock.elapsedRealtime()
                                binding.timeDummy.start()
                                return@setOnTouchListener true
                            } catch (e: Exception) {
                                recorder?.release()
                                recorder = null
                                return@setOnTouchListener false
                            }

                        }
                        MotionEvent.ACTION_UP -> {
                            stopRecording()
                            return@setOnTouchListener true
                        }
                        MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL -> {
                            view.performClick()
                        }
                    }
                    return@setOnTouchListener false
                }

            }
        }


        return binding.root
    }

    /**
     * Releases any recorder or player when the sheet goes away for any reason, not just through
     * the close button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeRecorder()
    }

    /**
     * A max-duration event ends the recording the same way lifting the finger does.
     */
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            stopRecording()
        }
    }
}
