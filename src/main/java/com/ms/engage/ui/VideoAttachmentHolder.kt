/*
 * Shows one video attachment inside a RecyclerView row: a Fresco preview image with a play
 * overlay, and an ExoPlayer that draws into the row's player view. bind stores the attachment and
 * sizes the views, then loads the preview and resets the subtitle state. It asks the server for a
 * streaming address when none is stored, then calls initPlayer, which builds the player once and
 * gives it a fresh, muted, unstarted media source. play, pause and releasePlayer come from
 * VideoPlayBack and keep the playback position on the attachment, so a later play or rebind
 * resumes there. The Player.Listener callbacks swap preview and player visibility, fill the
 * subtitle lists, pick a default subtitle from the user's locale, and rebuild the row once after a
 * decoder failure.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.drawable.Animatable
import android.net.Uri
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ms.engage.Cache.Attachment
import com.ms.engage.R
import com.ms.engage.databinding.VideoAttachmentItemBinding
import com.ms.engage.service.AudioExoService
import com.ms.engage.ui.ideas.activities.IdeaDetailView
import com.ms.engage.ui.task.NewAdvancedTaskDetails
import com.ms.engage.utils.ExoPlayerUtil
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getPx
import com.ms.engage.utils.hide
import com.ms.engage.utils.myLog
import com.ms.engage.utils.show
import java.lang.ref.WeakReference

/**
 * The holder listens to its own player and is driven through VideoPlayBack. host is a weak
 * reference, so every host.get()!! assumes the screen is still alive when it runs. The
 * constructor's reply and singleAttachment flags set the width budget and the sizing path.
 */
@OptIn(UnstableApi::class)
class VideoAttachmentHolder(val binding: VideoAttachmentItemBinding, val `object`: Any?, var host: WeakReference<Activity>, val feedId: String?, singleAttachment: Boolean, reply: Boolean) : RecyclerView.ViewHolder(binding.root), Player.Listener, VideoPlayBack {
    /**
     * Null until initPlayer builds it and again after releasePlayer; play rebuilds it when it is
     * null.
     */
    var player: ExoPlayer? = null
    /** The host screen and the player, as the attachment's click handler reads them. */
    val activityReference: WeakReference<Activity> get() = host
    /**
     * Returns the ExoPlayer itself, not a view.
     */
    val videoView: ExoPlayer? get() = player
    private var recyclerView: RecyclerView? = null
    var alertDialog: AlertDialog? = null
    /**
     * Set by bind; callbacks that may fire before any bind check isInitialized before touching it.
     */
    lateinit var lastAttachment: Attachment
    var isSingleAttachment: Boolean = false
    /**
     * Pixel width given to a single attachment: the screen width minus sideMargin, reduced further
     * for replies or inside FeedDetailsView.
     */
    private var availableWidth = 0
    private var reply: Boolean = false
    private val playerWidth: Int = getPx(240)
    private val playerHeight: Int = getPx(160)
    /**
     * Index into subtitleLabels and subtitleIds; once onTracksChanged inserts the "Off" entry, 0
     * means subtitles off.
     */
    var selectedSubtitleIndex: Int = 0
    /**
     * Menu labels for playback speed; index 2 is "Normal", which normalSpeedIndex records.
     */
    val speedLabels: ArrayList<String> = ArrayList()
    val subtitleLabels: ArrayList<String> = ArrayList()
    /**
     * Parallel to subtitleLabels: the same index names the same track, and index 0 holds an empty
     * id for "Off".
     */
    val subtitleIds: ArrayList<String> = ArrayList()
    /**
     * Limits handlePlaybackError's release-and-rebind to once per bind; bind clears it.
     */
    private var reloadPending = false
    private var userLocale: String = ""
    /**
     * Keeps the locale-based subtitle default to at most one run per bind.
     */
    private var subtitleDefaultApplied = false
    var normalSpeedIndex = -1

    private val horizontalPadding: Int
    private val sideMargin = getPx(20)
    /**
     * Radius used by the player view's rounded outline.
     */
    val cornerRadius: Float

    init {
        this.isSingleAttachment = singleAttachment
        this.reply = reply
        availableWidth = 0
        normalSpeedIndex = 2
        horizontalPadding = getPx(14)
        cornerRadius = getPx(8).toFloat()
        speedLabels.clear()
        speedLabels.add("0.5x")
        speedLabels.add("0.75x")
        speedLabels.add("Normal")
        speedLabels.add("1.25x")
        speedLabels.add("1.5x")
        speedLabels.add("1.75x")
        speedLabels.add("2x")
        speedLabels.add("3x")
        // For example, on a 1080-pixel-wide screen where getPx(20) returns 40, the width starts at
        // 1040.
        availableWidth = Resources.getSystem().displayMetrics.widthPixels  -sideMargin
        // Only one branch applies: a reply subtracts getPx(72), and the FeedDetailsView case is
        // checked only when the row is not a reply.
        if(reply){
            val replySpacing = getPx(72)
            availableWidth -= replySpacing
        }else if(host.get() is FeedDetailsView){
            val effectiveOffsetX = getPx(12)
            availableWidth -= effectiveOffsetX + sideMargin
        }
        hide(binding.debuggerTxt)
    }

    /**
     * A recycled holder can be bound again. The player survives rebinding, because initPlayer
     * builds it only when it is null, but it gets a new media source for the new attachment.
     */
    fun bind(attachment: Attachment, recyclerView: RecyclerView, context: Context, single: Boolean) {
        lastAttachment = attachment
        isSingleAttachment = single
        show(binding.preview)
        // A videoBg of -1 means no colour is stored; ExoPlayerUtil then derives one from the
        // preview URL for both views.
        if(lastAttachment.videoBg != -1){
            binding.preview.setBackgroundColor(lastAttachment.videoBg)
            binding.playerView.setBackgroundColor(lastAttachment.videoBg)
        }else{
            ExoPlayerUtil.setBackgroundColor(binding.preview, lastAttachment.previewURL,lastAttachment)
            ExoPlayerUtil.setBackgroundColor(binding.playerView, lastAttachment.previewURL, lastAttachment)
        }
        show(binding.playImage.root)
        show(binding.preview.rootView)
        if (context is FeedDetailsView || context is NewReaderPostDetailActivity) {
        } else if (context is IdeaDetailView) {
        } else if (context is NewAdvancedTaskDetails) {
        }
        this.recyclerView = recyclerView
        // The preview view's tag carries the attachment's isPortrait value.
        binding.preview.tag = lastAttachment.isPortrait
        // Dynamic layout sizing based on count
        if (isSingleAttachment) {
            binding.mainLayout.setPadding(0, 0, 0, 0)
            binding.mainLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            // Only videoWidth decides whether the stored dimensions are used; videoHeight is then
            // taken as it is.
            val w = if (lastAttachment.videoWidth != -1) lastAttachment.videoWidth.toFloat() else playerWidth.toFloat()
            val h = if (lastAttachment.videoWidth != -1) lastAttachment.videoHeight.toFloat() else playerHeight.toFloat()
            var aspectRatio = w / h
            // Replies ignore the video's size and always use the fixed 1.5 ratio with a fit-center
            // preview.
            if (reply) {
                val w = playerWidth.toFloat();
                val h = playerHeight.toFloat();
                aspectRatio = w / h;
                binding.preview.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            }
            // Tall ratios below 0.8 are widened by 0.25 so that portrait videos take up less
            // height, and the preview is fit-centered inside the box.
            if (aspectRatio < 0.8f) {
                aspectRatio += 0.25f
                binding.preview.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            }
            val targetHeight = availableWidth / aspectRatio

            binding.preview.aspectRatio = aspectRatio
            binding.preview.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

            binding.mainLayout.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.playerView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.preview.layoutParams.height = targetHeight.toInt()
            binding.playerView.layoutParams.height = targetHeight.toInt()
            // The later assignments win: the container, preview and player end up exactly
            // availableWidth wide, not MATCH_PARENT.
            binding.mainLayout.layoutParams?.width = availableWidth
            binding.preview.layoutParams.width = availableWidth
            binding.playerView.layoutParams.width = availableWidth
            binding.mainLayout.layoutParams?.width = availableWidth

        } else {
            // With several attachments, each preview and player gets the fixed playerWidth x
            // playerHeight box inside a wrap-content container.
            binding.mainLayout.setPadding(0, 0, 0, 0)
            binding.mainLayout.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.mainLayout.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.playerView.layoutParams?.width = playerWidth
            binding.playerView.layoutParams?.height = playerHeight
            binding.preview.layoutParams?.height = playerHeight
            binding.preview.layoutParams?.width = playerWidth
            binding.preview.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        }
        if (lastAttachment.previewURL != null) {
            // The old controller is reused when possible. The image loads progressively, a tap
            // retries a failed load, and the last image stays visible if a later load fails.
            val builder = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setTapToRetryEnabled(true)
                .setRetainImageOnFailure(true)
                .setOldController(binding.preview.controller)
                .setImageRequest(
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(lastAttachment.previewURL))
                        .setProgressiveRenderingEnabled(true)
                        .build()
                )
            binding.preview.controller = builder.build()
        }
        // Resets per-bind state so that onTracksChanged refills the subtitle lists for the new
        // media and the locale default can apply again.
        reloadPending = false
        subtitleIds.clear()
        subtitleLabels.clear()
        selectedSubtitleIndex = 0
        subtitleDefaultApplied = false
        // a video whose streaming address is not known yet asks the server for it; the answer plays it (StreamUrlCallback)
        if (lastAttachment.mobileStreamingUrl.isNullOrEmpty()) requestStreamingUrl(lastAttachment)
        // Runs straight away even while a streaming address is still being fetched; initPlayer
        // then falls back to videoURL.
        initPlayer(lastAttachment)
    }

    /**
     * On the first call this builds the player: tunneling is enabled in the track selector, seek
     * steps are 5 seconds, the holder becomes its listener, and the control buttons are wired to
     * VideoAttachmentClickListener with codes 0 to 3. Every call then sets a new media source,
     * leaves it unprepared and muted, and rebinds the full-screen button to the given attachment.
     */
    fun initPlayer(attachment: Attachment) {
        if (player == null) {
            // The stored "user_locale" setting falls back to the default_lang string and feeds the
            // subtitle default chosen in onPlaybackStateChanged.
            userLocale = SettingPreferencesUtility.get(binding.root.context).getString("user_locale", binding.root.context.getString(R.string.default_lang))!!
            val trackSelector = DefaultTrackSelector(host.get()!!)
            trackSelector.setParameters(
                trackSelector.getParameters()
                    .buildUpon()
                    .setTunnelingEnabled(true)
                    .build()
            )

            val renderersFactory = ExoPlayerUtil.getDefaultRenderersFactory(host.get()!!)
            val loadControl = DefaultLoadControl()
             player = ExoPlayer.Builder(host.get()!!, renderersFactory)
                 .setTrackSelector(trackSelector)
                 .setLoadControl(loadControl)
                 .setSeekBackIncrementMs(5000)
                 .setSeekForwardIncrementMs(5000)
                 .build()
            // The listener is registered once per player instance; releasing the player drops that
            // registration along with the player.
            player?.addListener(this)

            val subText = binding.playerView.findViewById<TextView>(R.id.subtitleBtn)
            if (subText != null) {
                subText.textSize = 16f
                show(subText)
                subText.setOnClickListener(VideoAttachmentClickListener(this, 0))
            }
            binding.playImage.root.setOnClickListener(VideoAttachmentClickListener(this, 1))

            // Show playback speed button
            val speedBtn = binding.playerView.findViewById<View>(R.id.playbackSpeed)
            show(speedBtn)
            speedBtn.layoutParams.width = getPx(34)
            speedBtn.layoutParams.height = getPx(34)

            // Show fullscreen button
            val fullScreenText = binding.playerView.findViewById<TextView>(R.id.exo_full_screen)
            show(fullScreenText)
            fullScreenText.textSize = 16f

            // Mute button; its tag starts as false.
            val mute = binding.playerView.findViewById<TextView>(R.id.mute)
            show(mute)
            mute.layoutParams.width = getPx(36)
            mute.setPadding(getPx(4), getPx(10), getPx(4), getPx(10))
            mute.textSize = 18f
            // The mute button starts with a tag of false, matching the zero volume set at the end
            // of initPlayer.
            mute.tag = false
            mute.setOnClickListener(VideoAttachmentClickListener(this, 2))

            binding.playerView.findViewById<View>(R.id.playbackSpeed).setOnClickListener(VideoAttachmentClickListener(this, 3))
            // The outline rounds the corners by cornerRadius, and clipToOutline makes the video
            // surface follow it.
            binding.playerView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
            binding.playerView.clipToOutline = true
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }

        // The streaming address is preferred over videoURL; the !! throws when both are null.
        val mp4VideoUrl = attachment.mobileStreamingUrl ?: attachment.videoURL
        myLog(mp4VideoUrl!!)

        // Stops AudioExoService playback through the base activity instance before the video
        // source is loaded.
        if(BaseActivity.baseIntsance!=null){
            AudioExoService.stopPlaying(BaseActivity.baseIntsance.get()!!)
        }

        // playWhenReady is false, so setting the source never starts playback; play() prepares and
        // starts it.
        binding.playerView.controllerAutoShow = false
        binding.playerView.player = player
        player?.setPlayWhenReady(false)
        val videoUri = Uri.parse(mp4VideoUrl)
        val videoSource = ExoPlayerUtil.buildMediaSource(videoUri)

        player!!.setMediaSource(videoSource)

        val fullScreenIcon = binding.playerView.findViewById<View>(R.id.exo_full_screen)
        show(fullScreenIcon)
        // The listener is created again on every call so that full screen always receives the
        // current attachment.
        val dispatchClickListener = DispatchClickListener(15, this, attachment)
        binding.playerView.findViewById<View>(R.id.exo_full_screen).setOnClickListener(dispatchClickListener)
        // Each newly loaded source starts muted.
        player!!.setVolume(0f)
    }

    /**
     * The font weight marks the subtitle icon's state: solid when true, light when false.
     */
    fun updateSubtitleTypeface(selected: Boolean) {
        val subText = binding.playerView.findViewById<TextView>(R.id.subtitleBtn)
        if (subText != null) {
            if (selected) {
                subText.typeface = ResourcesCompat.getFont(subText.context, R.font.fa_solid_900)
            } else {
                subText.typeface = ResourcesCompat.getFont(subText.context, R.font.fa_light_300)
            }
        }
    }

    /**
     * Idle and buffering show the preview. Ready hides the progress spinner, applies the one-time
     * subtitle default and picks which view to show. Ended rewinds to the start.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)

        when (playbackState) {
            Player.STATE_IDLE, Player.STATE_BUFFERING -> {
                show(binding.preview)
            }
            Player.STATE_READY -> {

                hide(binding.progress)

                try {
                    // Apply locale-based default subtitle selection, default to Off
                    if (subtitleLabels.size != 0 && selectedSubtitleIndex == 0 && !subtitleDefaultApplied) {
                        subtitleDefaultApplied = true
                        val userPreferredSelection = KUtility.getUserLocaleLabel(
                            userLocale
                        )

                        // With an empty locale the search is skipped and the index stays at 0.
                        if (!TextUtils.isEmpty(
                                userLocale
                            )
                        ) {
                            for (i in subtitleLabels.indices) {
                                val subLabel = subtitleLabels[i]
                                if (subLabel.contains(
                                        userPreferredSelection
                                    )
                                ) {
                                    selectedSubtitleIndex = i
                                    break
                                }
                            }
                            selectedSubtitleIndex = if (selectedSubtitleIndex != -1) selectedSubtitleIndex else 0
                        }
                    }
                } catch (exception: Exception) {
                }

                // Exceptions from the subtitle default are swallowed, so this visibility step
                // still runs. A playing player replaces the preview; a paused one keeps the play
                // button and preview visible.
                player?.let {
                    if (it.isPlaying) {
                        // Active playback.
                        show(binding.playerView)
                        hide(binding.preview)
                    } else {
                        // Ready but not playing: show the play button and preview.
                        show(binding.playImage.root)
                        show(binding.preview.rootView)
                    }
                }

            }
            // Rewinds to 0 and resets the saved position, so the next play starts from the
            // beginning without playing on now.
            Player.STATE_ENDED -> {
                player?.let {
                    it.seekTo(0)
                    if (::lastAttachment.isInitialized) lastAttachment.lastPlayedPos = 0
                    it.setPlayWhenReady(false)
                    show(binding.preview)
                }

            }
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    /**
     * Every player error goes straight to handlePlaybackError.
     */
    override fun onPlayerError(error: PlaybackException) {
        error.printStackTrace()
        handlePlaybackError(error)
    }

    /**
     * An HTTP response-code failure before any streaming address is known shows the spinner and
     * starts RetryRunnable with 3 on a new thread. Every other error goes to handlePlaybackError.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {
        error?.message?.let { myLog(it) }
        error?.printStackTrace()
        if (error?.cause is HttpDataSource.InvalidResponseCodeException) {
            if (lastAttachment.mobileStreamingUrl == null) {
                show(binding.progress)
                Thread(RetryRunnable(this, 3)).start()
            } else {
                handlePlaybackError(error)
            }
        } else {
            handlePlaybackError(error)
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        // Tracks are extracted only while either list is empty, so later track changes do not
        // re-add the "Off" entry or shift indices. Once filled, the lists persist until the next
        // bind clears them.
        if (subtitleLabels.isEmpty() || subtitleIds.isEmpty()) {
            subtitleIds.clear()
            subtitleLabels.clear()
            ExoPlayerUtil.extractTracks(
                tracks,
                subtitleIds,
                subtitleLabels
            )
            // "Off" is added only when more than one track is found. Example: labels ["English",
            // "French"] become ["Off", "English", "French"], with ids ["", id1, id2]. With one
            // track or none, the subtitle button is hidden.
            if (subtitleLabels.size > 1) {
                subtitleIds.add(0, "")
                subtitleLabels.add(0, host.get()!!.getString(R.string.str_off))
                updateSubtitleTypeface(true)
                show(binding.playerView.findViewById<View>(R.id.subtitleBtn))
            } else {
                hide(binding.playerView.findViewById<View>(R.id.subtitleBtn))
            }
        }
    }

    /**
     * A decoder start-up failure while playing a streaming address releases the player and asks
     * the adapter to rebind this row, which builds a new player. reloadPending allows this only
     * once per bind. Every other error goes to the listener's default onPlayerErrorChanged.
     */
    private fun handlePlaybackError(error: PlaybackException?) {
        if (!reloadPending && error != null
            && error.errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED
            && ::lastAttachment.isInitialized
            && !lastAttachment.mobileStreamingUrl.isNullOrEmpty()
        ) {
            releasePlayer()
            recyclerView?.adapter?.notifyItemChanged(position)
            reloadPending = true
            return
        }
        super.onPlayerErrorChanged(error)
    }

    /**
     * The id is the last path segment of attachment.url without any query, turned into a long by
     * Utility.hexToLong and sent as decimal text. StreamUrlCallback gets the answer. A null url or
     * a failed parse is printed and swallowed, so no request is sent.
     */
    fun requestStreamingUrl(attachment: Attachment) {
        try {
            val url = attachment.url!!
            val videoStoreId = url.substring(url.lastIndexOf("/") + 1)
            val endppoint = if (videoStoreId.contains("?")) videoStoreId.substring(0, videoStoreId.indexOf("?")) else videoStoreId
            val videoId = Utility.hexToLong(endppoint)
            RequestUtility.sendGetVideoStreamingURLRequest(StreamUrlCallback(this,attachment), "$videoId", attachment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the position on the attachment so that play, or a later rebind, resumes there, and
     * brings back the play overlay and preview.
     */
    override fun pause() {
        player?.pause()
        player?.let { if (::lastAttachment.isInitialized) lastAttachment.lastPlayedPos = it.currentPosition }
        binding.playerView.hideController()
        show(binding.playImage.root)
        show(binding.preview)
    }

    /**
     * An existing player is prepared on every call; only when it is not already playing does it
     * seek to the saved position and start. A released player is rebuilt through initPlayer first.
     * The preview is hidden later, when onPlaybackStateChanged sees it ready and playing.
     */
    override fun play() {
        if (player != null) {
            player?.prepare()

            if (!player!!.isPlaying) {
                val seekPos = lastAttachment.lastPlayedPos
                player?.seekTo(seekPos)
                player?.play()
                hide(binding.playImage.root)
            }
        } else {
            if (::lastAttachment.isInitialized) initPlayer(lastAttachment)
            player?.prepare()
            val seekPos = lastAttachment.lastPlayedPos
            player?.seekTo(seekPos)
            player?.play()
            hide(binding.playImage.root)
        }
    }

    /**
     * Saves the position, clears the media items and video surface, then stops and releases the
     * player. Setting player to null makes the next play or bind build a fresh one.
     */
    override fun releasePlayer() {

        player?.let {
            they->
            they.pause()
            if (::lastAttachment.isInitialized) {
                lastAttachment.lastPlayedPos = they.currentPosition
            }
            val mediaItemCount = they.mediaItemCount
            if (mediaItemCount > 0) {
                for (i in mediaItemCount downTo 0) {
                    they.removeMediaItem(i)
                }
                they.clearMediaItems()
                val surfaceView = binding.playerView.videoSurfaceView
                if (surfaceView is SurfaceView) {
                    they.clearVideoSurfaceView(surfaceView)
                }
            }

            they.stop()
            they.clearVideoSurface()
            they.release()
            player = null

        }

    }

    /**
     * Chooses the preview's scale type once a static bitmap arrives. An isPortrait of 0 is
     * stretched with FIT_XY for a single attachment; every other case, including values other than
     * 0 and 1, is fit-centered.
     */
    val baseControllerListener: BaseControllerListener<ImageInfo> =
        object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(
                id: String,
                imageInfo: ImageInfo?,
                anim: Animatable?
            ) {
                if (imageInfo is CloseableStaticBitmap) {
                    when(lastAttachment.isPortrait){
                        1 -> {
                            binding.preview.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        }
                        0 -> {
                            binding.preview.hierarchy.setActualImageScaleType(
                                if(isSingleAttachment)  ScalingUtils.ScaleType.FIT_XY else ScalingUtils.ScaleType.FIT_CENTER
                            )
                        }
                        else -> {
                            binding.preview.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        }
                    }
                }
            }

            override fun onFailure(id: String, throwable: Throwable) {
                super.onFailure(id, throwable)

            }

            override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
                super.onIntermediateImageSet(id, imageInfo)

            }

        }

    /**
     * Changes to repeat mode are ignored; the end of playback is handled in
     * onPlaybackStateChanged.
     */
    override fun onRepeatModeChanged(repeatMode: Int) {
    }

}
