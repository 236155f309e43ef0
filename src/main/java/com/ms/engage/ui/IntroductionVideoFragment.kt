/*
 * Plays the introduction video for the current Getting Started page, showing a poster image until
 * playback is ready. onAttach must store the host GettingStartedActivity and getLayoutView must
 * inflate the binding before initUI runs, because initUI reads both. initUI builds an ExoPlayer
 * for the current item's URL and starts it at once. A player listener then refreshes the subtitle
 * option lists and, the first time the player is ready, picks the subtitle whose label matches the
 * user's locale setting. showFullScreen hides or restores the host activity's header, skip and
 * next controls and swaps the full-screen icon.
 */
package com.ms.engage.ui

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.microsoft.intune.mam.client.view.MAMWindowManagement
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.FragmentIntroductionVideoBinding
import com.ms.engage.utils.ExoPlayerUtil
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.TextAwesome
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.Locale
import kotlin.jvm.JvmStatic

@OptIn(UnstableApi::class)
class IntroductionVideoFragment : BaseFragmentBinding() {

    private lateinit var gettingStartedActivity: GettingStartedActivity
    private var _binding: FragmentIntroductionVideoBinding? = null
    /**
     * Throws a NullPointerException if read before getLayoutView has inflated the layout.
     */
    val binding: FragmentIntroductionVideoBinding
        get() = _binding!!
    lateinit var mediaSource: MediaSource
    /**
     * Index into optionsLanguage and optionsSubtitle; 0 is the off entry, so 0 also means no
     * subtitle has been chosen yet.
     */
    var selectedSubtitle: Int = 0
    var isSubtitleAdded = false
    var dialog: AlertDialog? = null
    lateinit var simpleExoPlayer: ExoPlayer
    var videoURL = ""
    var posterImage = ""
    val speedArrayList = ArrayList<String>()
    var optionsSubtitle = ArrayList<String>()
    var optionsLanguage = ArrayList<String>()
    /**
     * Matches the position of "Normal" in speedArrayList as filled by initUI.
     */
    var normalSpeedIndex = 2

    companion object {
        /**
         * Holds only the instance most recently created by newInstance.
         */
        lateinit var fragment: IntroductionVideoFragment

        @JvmStatic
        var isFullScreenDevice = false

        @JvmStatic
        fun newInstance(): IntroductionVideoFragment {
            fragment = IntroductionVideoFragment()
            return fragment
        }
    }

    private fun prepareMediaSource() {
    }

    private fun updateSubtitles(){

        // Skips the refresh while the fragment is detached or before initUI has built the player.
        if(isAdded && ::simpleExoPlayer.isInitialized && simpleExoPlayer.trackSelector!=null){
            // Both lists are cleared and seeded together, so index 0 pairs the off label with an
            // empty subtitle value and the two lists stay aligned index for index. The remaining
            // entries come from ExoPlayerUtil.extractTracks using the player's current tracks.
            optionsLanguage.clear()
            optionsSubtitle.clear()
            optionsLanguage.add(requireActivity().getString(R.string.str_off))
            optionsSubtitle.add("")

            val mappedTrackInfo = simpleExoPlayer.currentTracks
            ExoPlayerUtil.extractTracks(mappedTrackInfo,optionsSubtitle,optionsLanguage)

        }

    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentIntroductionVideoBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {

        // Labels are inserted at fixed positions, so "Normal" sits at index 2, matching
        // normalSpeedIndex.
        speedArrayList.add(0, "0.5x")
        speedArrayList.add(1, "0.75x")
        speedArrayList.add(2, "Normal")
        speedArrayList.add(3, "1.25x")
        speedArrayList.add(4, "1.5x")
        speedArrayList.add(5, "1.75x")
        speedArrayList.add(6, "2x")
        speedArrayList.add(7, "3x")

        val gettingStartedItems = gettingStartedActivity.gettingStartedItems
        // With no items, nothing below runs: no poster, no player and no listeners, so
        // simpleExoPlayer stays uninitialized.
        if (gettingStartedItems.isNotEmpty()) {
            // The !! throws if the current item has no video data map; a missing "url" key leaves
            // videoURL as an empty string.
            val videoDataMap = gettingStartedItems[gettingStartedActivity.currentFragment].videoDataMap
            if (videoDataMap!!.isNotEmpty()) {
                videoURL = videoDataMap["url"]?:""

                if(videoDataMap.containsKey("posterImage")){
                    posterImage = videoDataMap["posterImage"] ?: ""
                    val heirarchy = binding.featuredImage.hierarchy as GenericDraweeHierarchy
                    if(posterImage.isNotEmpty()){
                        binding.progressBar.show()

                        val controllerListener =
                            object : BaseControllerListener<Any>() {
                                override fun onFinalImageSet(
                                    id: String,
                                    imageInfo: Any?,
                                    animatable: Animatable?
                                ) {
                                    super.onFinalImageSet(id, imageInfo, animatable)
                                    // The poster is resized both for intermediate and for final
                                    // images, and the spinner is hidden only once the final image
                                    // is set.
                                    updateViewSize(binding.featuredImage, imageInfo as ImageInfo?)
                                    binding.progressBar.hide()
                                }

                                override fun onIntermediateImageSet(id: String, imageInfo: Any?) {
                                    super.onIntermediateImageSet(id, imageInfo)
                                    updateViewSize(binding.featuredImage, imageInfo as ImageInfo?)
                                }
                            }

                        val controller = Fresco.newDraweeControllerBuilder()
                            .setUri(posterImage)
                            .setAutoPlayAnimations(true)
                            .setControllerListener(controllerListener).build()

                        binding.featuredImage.hierarchy = heirarchy
                        binding.featuredImage.controller = controller

                        binding.featuredImage.show()
                    }
                }

            }

            // Installs an accept-all cookie manager as the default handler for the whole process,
            // not just this player.
            val cookieManager = CookieManager()
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
            CookieHandler.setDefault(cookieManager)

            val fullScreenBtn = binding.playerView.findViewById<TextView>(R.id.exo_full_screen)
            val mute = binding.playerView.findViewById<TextAwesome>(R.id.mute)

            binding.progressBar.run { MAThemeUtil.setProgressBarColor(this) }

            val trackSelector = DefaultTrackSelector(requireContext())
            // Starts from the selector's own parameters and only turns on tunneling.
            trackSelector.setParameters(
                trackSelector.parameters.buildUpon().setTunnelingEnabled(true).build())

            val renderersFactory: DefaultRenderersFactory = ExoPlayerUtil.getDefaultRenderersFactory(requireContext())
            // The seek back and forward buttons each move playback by 5000 ms, that is 5 seconds.
            simpleExoPlayer = ExoPlayer.Builder(requireContext(), renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(DefaultLoadControl())
                .setSeekBackIncrementMs(5000)
                .setSeekForwardIncrementMs(5000)
                .build()

            val uri = Uri.parse(videoURL)
            mediaSource = ExoPlayerUtil.buildMediaSource(uri)

            binding.playerView.player = simpleExoPlayer
            // The value from Utility.convertPixelToDP is applied as a size in pixel units.
            binding.playerView.subtitleView?.setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, Utility.convertPixelToDP(requireContext(),17).toFloat())
            simpleExoPlayer.setMediaSource(mediaSource)
            simpleExoPlayer.prepare()
            simpleExoPlayer.play()

            binding.playerView.controllerAutoShow = true
            simpleExoPlayer.addListener(object : Player.Listener {
                // On any playback error, the same media source is set again, prepared and played.
                override fun onPlayerError(error: PlaybackException) {
                    simpleExoPlayer.setMediaSource(mediaSource)
                    simpleExoPlayer.prepare()
                    simpleExoPlayer.play()
                }

                override fun onTracksChanged(tracks: Tracks) {
                    updateSubtitles()
                }

                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

                @Deprecated("Deprecated in Java")
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        // The deprecated callback is used to show the spinner while buffering and,
                        // once ready, to hide both the spinner and the poster image.
                        Player.STATE_BUFFERING -> {
                            binding.progressBar.show()
                        }
                        Player.STATE_READY -> {
                            binding.progressBar.hide()
                            binding.featuredImage.hide()
                            // With no cached subtitle info, the option lists are rebuilt from the
                            // player's tracks. Otherwise prepareMediaSource is called, and the
                            // isSubtitleAdded flag limits that to one call.
                            if (Cache.subtitlesInfo.isEmpty()) updateSubtitles() else if (!isSubtitleAdded) {
                                isSubtitleAdded = true
                                prepareMediaSource()
                            }

                            // More than one entry means at least one real subtitle track exists
                            // besides the off entry. Because of the check on selectedSubtitle,
                            // automatic selection happens only while nothing has been chosen yet.
                            if (optionsSubtitle.size > 1 && isAdded) {
                                if (selectedSubtitle == 0) {
                                    val preferences = SettingPreferencesUtility.get(requireContext())
                                    // Reads the saved "user_locale", falling back to the app's
                                    // default language string.
                                    val lang = preferences.getString("user_locale",requireActivity().getString(R.string.default_lang))?:""
                                    val currentLanguage: Locale = Locale(lang)
                                    val language = currentLanguage.displayName
                                    val languageDisplayName = currentLanguage.displayLanguage
                                    val displayLanuage = KUtility.getUserLocaleLabel(lang)

                                    // An empty language code skips the matching loop and falls
                                    // through to disabling subtitles.
                                    if (lang.isNotEmpty()){
                                        optionsLanguage.forEachIndexed { index, option ->
                                            if (option.contains(displayLanuage, true) || displayLanuage.equals(currentLanguage.toString(),true)) {
                                                selectedSubtitle = index
                                                selectSubtitleLanguage(optionsSubtitle[index])
                                                // A non-local return from the inline forEachIndexed
                                                // leaves onPlayerStateChanged, so disableSubtitles
                                                // below runs only when no option matched.
                                                return
                                            }
                                        }
                                    }

                                    disableSubtitles()
                                    selectedSubtitle = 0
                                }
                            }

                        }
                    }
                }


                override fun onRepeatModeChanged(repeatMode: Int) {}
                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
                @Deprecated("Deprecated in Java")
                override fun onLoadingChanged(isLoading: Boolean) {}
                override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
            })

            val subtitleBtn = binding.playerView.findViewById<TextView>(R.id.subtitleBtn)
            subtitleBtn.setTextSize(20f)
            subtitleBtn.show()

            // Each IntroductionVideoClickListener gets this fragment and its own integer, 0 for
            // the subtitle button and 1 for the speed button.
            subtitleBtn.setOnClickListener(IntroductionVideoClickListener(this, 0))

            val speed = binding.playerView.findViewById<View>(R.id.playbackSpeed)
            speed.show()
            speed.setOnClickListener(IntroductionVideoClickListener(this, 1))

            fullScreenBtn.setOnClickListener(ColorButtonClickListener(21, this, fullScreenBtn))
            mute.setOnClickListener(ColorButtonClickListener(22, mute, this))
            fullScreenBtn.show()
            mute.show()
            mute.setTextSize(20f)
            // The mute button is marked selected and its listener is run once during setup, before
            // any user input.
            mute.isSelected = true
            mute.performClick()
            // Restores the full-screen layout when the companion flag says an earlier instance was
            // left in full screen.
            if(isFullScreenDevice)
            {
                showFullScreen(false)
            }

        }
    }

    /**
     * The solid font is used while subtitles are on and the light font while they are off.
     */
    private fun updateSubtitleIcon(isSubTitleON : Boolean){
        val subtitleBtn = binding.playerView.findViewById<TextView>(R.id.subtitleBtn)
        if (isSubTitleON){
            subtitleBtn.typeface = ResourcesCompat.getFont(requireContext(), R.font.fa_solid_900)
        }else{
            subtitleBtn.typeface = ResourcesCompat.getFont(requireContext(), R.font.fa_light_300)
        }
    }

    /**
     * Passing the off label disables the renderer at index 2 and updates the icon to the off
     * state. Any other string is kept as the preferred text language.
     */
    fun selectSubtitleLanguage(selectedSubtitleLang: String) {
        updateSubtitleIcon((selectedSubtitleLang.equals(requireActivity().getString(R.string.str_off)).not()))
        val trackSelector = simpleExoPlayer.trackSelector
        // Parameters are built from a new DefaultTrackSelector's defaults rather than from the
        // player's selector, so they replace its earlier parameters as a whole.
        val parameters = DefaultTrackSelector(requireContext()).buildUponParameters()
            .setRendererDisabled(
                2,
                selectedSubtitleLang == requireActivity().getString(R.string.str_off)
            )
            .setPreferredTextLanguage(selectedSubtitleLang).build()
        // Throws if the player has no track selector.
        trackSelector!!.parameters = parameters
    }
    /**
     * Also resets the player's selector to default parameters with the renderer at index 2
     * disabled, but leaves the subtitle icon as it is.
     */
    private fun disableSubtitles() {
        val parameters = DefaultTrackSelector(requireContext()).buildUponParameters()
            .setRendererDisabled(
                2,
                true
            ).build()
        val trackSelector = simpleExoPlayer.trackSelector
        trackSelector!!.parameters = parameters
    }

    /**
     * imageInfo must be non-null or the !! throws. Images under 200 px in both dimensions are
     * centered without scaling up. Larger ones set the view's aspect ratio to width / height, for
     * example 1280×720 gives about 1.78, and end with the FIT_XY scale type.
     */
    private fun updateViewSize(view: SimpleDraweeView, imageInfo: ImageInfo?) {
        val width = imageInfo!!.width
        val height = imageInfo.height
        if (width < 200 && height < 200) {
            view.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_INSIDE
        } else {
            view.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FOCUS_CROP
            view.hierarchy.setActualImageFocusPoint(PointF(0.5f, 0f))
            view.aspectRatio = width.toFloat() / height
            view.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
        }
    }

    /**
     * Stores the host only when it is a GettingStartedActivity; under any other host the lateinit
     * stays unset, and initUI and onPause would throw.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        if (activity is GettingStartedActivity) {
            gettingStartedActivity = activity
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing is delegated to the host activity rather than done on this fragment's player.
        gettingStartedActivity.pausePlayback()
    }

    /**
     * The argument is the current state, so the call toggles it: false enters full-screen layout
     * and sets the companion flag to true, and true restores the normal layout and sets the flag
     * to false.
     */
    fun showFullScreen(isFullScreen : Boolean){
        val fullScreenBtn =
            binding.playerView.findViewById<TextView>(R.id.exo_full_screen)
        isFullScreenDevice = !isFullScreen
        gettingStartedActivity.run {
            if(!isFullScreen)
            {
                // Lets the window lay out beyond the screen limits, while the header, skip and
                // next controls are hidden.
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                binding.cardNext.hide()
                binding.skip.hide()
                binding.headerBar.hide()
                fullScreenBtn.setText(R.string.far_fa_compress)
            }
            else
            {
                // Clears the flag through the Intune MAM window wrapper.
                MAMWindowManagement.clearFlags(window, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                binding.cardNext.show()
                // Skip comes back only for non-mandatory items that are not at index 0.
                if (!gettingStartedItems[currentFragment].isMandatory && currentFragment!=0) {
                    binding.skip.show()
                }
                binding.headerBar.show()
                fullScreenBtn.setText(R.string.far_fa_expand)
            }
        }
    }

}
