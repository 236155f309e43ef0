/*
 * Drives video playback for attachment galleries nested inside feed and comment lists, and sets
 * those galleries up. buildMediaSource picks a Media3 source type from the URI, always through the
 * app's shared cache data source factory, and getDefaultRenderersFactory supplies the renderers.
 * createAttachmentGalleryWithNoRepositoryImageType binds a horizontal gallery RecyclerView and its
 * AttachmentRecyclerAdapter into an attachment layout, and all galleries share one recycled view
 * pool. The scroll handlers walk the attached rows of an outer list and pause the VideoPlayBack
 * holders in each visible gallery. They then let the target row's galleries resume, and the
 * release functions free players by the same walk. Each play decision calls isAutoPlayAllowed,
 * which reads the stored setting and the network state again on every call.
 */
package com.ms.engage.utils

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.OptIn
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.Cache.Attachment
import com.ms.engage.EngageApp
import com.ms.engage.R
import com.ms.engage.ui.AttachmentRecyclerAdapter
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.FeedDetailsView
import com.ms.engage.ui.VideoPlayBack
import com.ms.engage.ui.learns.fragments.FragmentTaskRunnable
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

import java.net.URL
import java.util.Objects

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@OptIn(UnstableApi::class)
object ExoPlayerUtil {

    /**
     * Set once in init; the play-state functions re-read the setting on each call instead.
     */
    private var autoPlayEnabled = false
    /**
     * Every gallery bound here is handed this one pool, so gallery item views of the same view
     * type can be reused across rows instead of being inflated again for each row.
     */
    val sharedRecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * If no activity is available when the object first loads, this cached value stays off.
     */
    init {
        // Reads the auto-play setting once, when an activity is available
        BaseActivity.getBaseInstance()?.get()?.let {
            autoPlayEnabled = isAutoPlayAllowed(it)
        }
    }

    /**
     * Returns true in two cases. The first is a stored "is_auto_play_video" value of 0 or 1
     * together with a mobile network entry, an available network and Wi-Fi enabled. The second is
     * the resource default being on together with a stored value of 0. With nothing stored, the
     * value is 1 if the default is on and 2 if it is off. Example: with the default off and
     * nothing stored, the value is 2 and the result is false. With the default on and nothing
     * stored, the value is 1 and the result needs the network conditions.
     */
    private fun isAutoPlayAllowed(context: Context): Boolean {
        val settingPrefs = SettingPreferencesUtility.get(context)

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val autoVideoPlay = context.resources.getBoolean(R.bool.videoAutoPlayDefaultON)
        // ConnectivityManager.getNetworkInfo returns null when the device does not support that
        // network type, and a null here makes the whole first condition of the return false.
        val mobileNetworkInfo: NetworkInfo? = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

        // Both branches read the same key with the same fallback, so autoPlayType comes out the
        // same whichever branch runs; mobileNetworkInfo only matters in the return condition.
        val autoPlayType = if (mobileNetworkInfo != null) {
            settingPrefs.getInt(
                "is_auto_play_video",
                if (autoVideoPlay) 1 else 2
            )
        } else {
            settingPrefs.getInt(
                "is_auto_play_video",
                if (autoVideoPlay) 1 else 2
            )
        }
        return if (((autoPlayType == 1 || autoPlayType == 0) && mobileNetworkInfo != null && NetWorkInfoUtility.isNetWorkAvailableNow(
                context
            ) && NetWorkInfoUtility.isWifiEnable()) || (autoVideoPlay && autoPlayType == 0)
        ) {
            true
        } else
            false
    }

    /**
     * Util.inferContentType works from the URI's path extension: ".mpd" gives DASH, ".m3u8" gives
     * HLS, ".ism" gives SmoothStreaming, and a plain file such as ".mp4" gives TYPE_OTHER. Any
     * other inferred type ends in the IllegalStateException below.
     */
    fun buildMediaSource(uri: Uri): MediaSource {
        val type = Util.inferContentType(uri)
        return when (type) {
            C.TYPE_DASH -> DashMediaSource.Factory(EngageApp.cacheDataSourceFactory).createMediaSource(
                MediaItem.fromUri(
                    uri
                )
            )

            C.TYPE_SS -> SsMediaSource.Factory(EngageApp.cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))

            C.TYPE_HLS -> HlsMediaSource.Factory(EngageApp.cacheDataSourceFactory)
                .createMediaSource(
                    MediaItem.fromUri(
                        uri
                    )
                )

            // Progressive playback covers single-file media with no manifest, still read through
            // the shared cache factory.
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(EngageApp.cacheDataSourceFactory)
                .createMediaSource(
                    MediaItem.fromUri(
                        uri
                    )
                )

            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    /**
     * Binds attachmentList into the gallery inside attachLayout. The outer container type and the
     * list size pick the scroll setup: one attachment gets a layout manager that refuses both
     * directions, and several get horizontal scrolling. The gallery's layoutParams are cast to
     * RelativeLayout.LayoutParams further down, so its parent must be a RelativeLayout.
     */
    fun createAttachmentGalleryWithNoRepositoryImageType(
        attachLayout: View, attachmentList: ArrayList<Attachment>, obj: Any?, context: Activity,
        handler: Handler, feedId: String, recyclerView: Any?
    ) {

        val imgPost = attachLayout.findViewById<RecyclerView>(R.id.attachment_gallery_with_img_repository).apply {
            setRecycledViewPool(sharedRecycledViewPool)
            visibility = View.VISIBLE
        }

        // An adapter stored earlier as a view tag on this layout is refilled with setData, so a
        // rebound row keeps its adapter. Only when there is no tag is a new adapter created and
        // then stored under the same key.
        val listAdapter =
            (attachLayout.getTag(R.string.audio) as? AttachmentRecyclerAdapter)?.also {
                it.setData(
                    obj, imgPost, context, attachmentList
                )
            } ?: AttachmentRecyclerAdapter(
                context, handler, obj, imgPost, attachmentList
            )
                .also { attachLayout.setTag(R.string.audio, it) }
        Utility.snapHelper.attachToRecyclerView(imgPost)
            .also { imgPost.isNestedScrollingEnabled = true }
            .also { imgPost.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS }

        (imgPost?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // With no item animator, rebinding new data into a reused gallery swaps its items without
        // any change or move animation.
        imgPost?.itemAnimator = null
        imgPost?.adapter = listAdapter
        // The outer container is typed Any?, so the when branches below dispatch on its runtime
        // type.
        if(recyclerView!=null){
            when (recyclerView) {
                is SwipeMenuRecyclerView -> {
                    if(attachmentList.size==1){
                        // The listener is removed before it is added, so repeated binds register
                        // it only once on the outer swipe list.
                        recyclerView.removeOnScrollListener(listAdapter.listener)
                        recyclerView.addOnScrollListener(listAdapter.listener)

                        // With one attachment, this manager reports no scrolling in either
                        // direction, so the lone item cannot be dragged.
                        imgPost?.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }else{
                        recyclerView.removeOnScrollListener(listAdapter.listener)
                        recyclerView.addOnScrollListener(listAdapter.listener)
                        // With several attachments, horizontal scrolling is allowed while vertical
                        // scrolling is still refused.
                        imgPost?.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                            override fun canScrollHorizontally(): Boolean {
                                return true
                            }
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }
                }
                is NestedScrollView -> {
                    if(attachmentList.size==1){
                        imgPost?.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }else{
                        imgPost?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    }
                }
                else -> {
                    if(attachmentList.size==1){
                        imgPost?.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    }else{
                        imgPost?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    }
                }
            }
        }else{
            // With no outer container, the layout managers are chosen just as in the
            // NestedScrollView branch.
            if(attachmentList.size==1){
                imgPost?.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            }else{
                imgPost?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
        // The count check keeps a rebound multi-item gallery at one MarginItemDecoration instead
        // of adding another on every bind.
        if(attachmentList.size>1){
            if (imgPost.itemDecorationCount == 0) {
                val itemDecoration = MarginItemDecoration()
                imgPost.addItemDecoration(itemDecoration)
            }
        }else{
            // Removing index 0 until the count reaches zero clears every decoration, so a reused
            // gallery that drops to one attachment loses its margins.
            if (imgPost.itemDecorationCount > 0) {
                while (imgPost.itemDecorationCount > 0) {
                    imgPost.removeItemDecorationAt(0)
                }
            }
        }
        listAdapter.feedId = feedId
        // The read-only flag is only set for FeedDetailsView hosts; in any other host the adapter
        // keeps whatever value it already held.
        if (context is FeedDetailsView) {
            listAdapter.setIsReadOnlyView(context.isReadOnlyDMView)
        }

        val attLength = attachmentList.size
        attachLayout.findViewById<View>(R.id.img_file_attachments).visibility = View.VISIBLE
        val mLayoutParams = (imgPost.layoutParams as RelativeLayout.LayoutParams)
        // A single attachment gets no side inset, while several get 12 on each side, matching the
        // decoration choice above.
        mLayoutParams.topMargin = 8.px
        if (attLength == 1) {
            mLayoutParams.leftMargin = 0
            mLayoutParams.rightMargin = 0
        } else {
            mLayoutParams.leftMargin = 12.px
            mLayoutParams.rightMargin = 12.px
        }
        // Removing the listener before adding it keeps the gallery itself at one copy of the
        // adapter's listener across rebinds.
        imgPost.removeOnScrollListener(listAdapter.listener)
        imgPost.addOnScrollListener(listAdapter.listener)
    }

    /**
     * Extracts the language code and label of each text track from a [Tracks] object.
     *
     * @param tracks the loaded tracks of a player
     */
    fun extractTracks(
        tracks: Tracks, optionLocales: ArrayList<String>,
        optionLabels: ArrayList<String>
    ) {
        // Only text track groups are read. Tracks lacking a language or a label are skipped, so
        // optionLocales and optionLabels stay index-aligned. Example: tracks (en, "English"),
        // (null, "X") and (fr, "French") give [en, fr] and [English, French]. Both lists are
        // appended to and never cleared.
        for (group in tracks.groups) {
            if (group.type != C.TRACK_TYPE_TEXT) {
                continue
            }
            for (i in 0 until group.length) {
                val trackFormat = group.getTrackFormat(i)
                Objects.toString(trackFormat)
                val lang = trackFormat.language
                val label: String?
                if (lang == null || trackFormat.label == null) {
                    continue
                }
                optionLocales.add(lang)
                label = trackFormat.label
                optionLabels.add(label!!)
            }
        }
    }

    /**
     * Uses the application context rather than the given one. EXTENSION_RENDERER_MODE_PREFER ranks
     * extension renderers ahead of the platform decoders, and DecoderInfoSelector chooses among
     * MediaCodec decoders.
     */
    fun getDefaultRenderersFactory(context: Context): DefaultRenderersFactory {
        return DefaultRenderersFactory(context.applicationContext)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
            .setMediaCodecSelector(DecoderInfoSelector())
    }

    /**
     * Handles a scroll event for the RecyclerView.
     */
    fun onScroll(recyclerView: RecyclerView) {
        // The outer list must use a LinearLayoutManager or a subclass; a null layout manager makes
        // the method return without doing anything.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
        // Every visible gallery is paused first, so after this call only the target row's gallery
        // can be playing.
        pauseAll(recyclerView)
        var targetIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (targetIndex == RecyclerView.NO_POSITION) {
            // When no row is fully visible, for example when one row is taller than the list, the
            // first partly visible row becomes the target.
            targetIndex = layoutManager.findFirstVisibleItemPosition()
        }
        // There is no holder when the position is NO_POSITION or has no attached view, and then
        // nothing resumes.
        val newTargetHolder = recyclerView.findViewHolderForAdapterPosition(targetIndex) ?: return

        // The elvis only falls through to feedCommentItemNew when comment_view_layout does not
        // exist in the row. If that view exists but is hidden, also still returns it, and the
        // second lookup is skipped.
        newTargetHolder.itemView.findViewById<View>(R.id.comment_view_layout)?.also {
            if (it.isVisible) {
                it.findViewById<RecyclerView>(R.id.attachment_gallery_with_img_repository)
                    ?.let { galleryRecyclerView ->
                        updatedVideoPlayStateScrollView(galleryRecyclerView, false)
                    }
            }
        } ?: newTargetHolder.itemView.findViewById<View>(R.id.feedCommentItemNew)?.also {
            if (it.isVisible) {
                it.findViewById<RecyclerView>(R.id.attachment_gallery_with_img_repository)
                    ?.let { galleryRecyclerView ->
                        updatedVideoPlayStateScrollView(galleryRecyclerView, false)
                    }
            }
        }

        // The row's own gallery uses updatedVideoPlayState, which plays at most the first fully
        // visible video. The comment galleries above instead play every fully on-screen video.
        newTargetHolder.itemView.findViewById<RecyclerView>(R.id.attachment_gallery_with_img_repository)
            ?.also {
                if (it.isVisible) {
                    updatedVideoPlayState(it, false, newTargetHolder)
                }
            }
    }

    /**
     * Unlike onScroll, this does not pause anything first. It asks each attached row's gallery to
     * play its fully on-screen videos and pause the rest. Example: with the first visible position
     * 4 and 3 children attached, it visits positions 4, 5 and 6.
     */
    fun onScrollView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return

        val visitorCount = layoutManager.childCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        for (position in firstVisibleItemPosition until (visitorCount + firstVisibleItemPosition)) {
            val newTargetHolder = recyclerView.findViewHolderForAdapterPosition(position)
            newTargetHolder?.itemView?.findViewById<RecyclerView>(R.id.attachment_gallery_with_img_repository)
                ?.also { galleryRecyclerView ->
                    if (galleryRecyclerView.isVisible) {
                        updatedVideoPlayStateScrollView(
                            galleryRecyclerView, false
                        )
                    }
                }
        }
    }

    /**
     * Pauses the galleries inside comment_view_layout and the row's own gallery for each attached
     * row. Players outside the attached rows are not reached.
     */
    fun pauseAll(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
        val visitorCount = layoutManager.childCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        for (position in firstVisibleItemPosition until (visitorCount + firstVisibleItemPosition)) {

            val newTargetHolder = recyclerView.findViewHolderForAdapterPosition(position)
            newTargetHolder?.itemView?.findViewById<View>(R.id.comment_view_layout)?.also {
                if (it.isVisible) {
                    it.findViewById<RecyclerView>(R.id.attachment_gallery_with_img_repository)
                        ?.let { galleryRecyclerView ->
                            updatedVideoPlayStateScrollView(
                                galleryRecyclerView,
                                true
                            )
                        }
                }
            }
            newTargetHolder?.itemView?.findViewById<RecyclerView>(R.id.attachment_gallery_with_img_repository)
                ?.also { galleryRecyclerView ->
                    if (galleryRecyclerView.isVisible) {
                        updatedVideoPlayState(galleryRecyclerView, true, newTargetHolder)
                    }
                }
        }
    }

    /**
     * Releases players in the galleries of each attached row. It tries comment_view_layout first,
     * then feedCommentItemNew, then the row's own gallery, each only when visible.
     */
    fun releaseAllPlayer(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
        val visitorCount = layoutManager.childCount

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Positions run from the first visible one over the number of attached children.
        for (position in firstVisibleItemPosition until (visitorCount + firstVisibleItemPosition)) {

            val newTargetHolder = recyclerView.findViewHolderForAdapterPosition(position)
            newTargetHolder?.itemView?.findViewById<View>(R.id.comment_view_layout)?.also {
                if (it.isVisible) {
                    it.findViewById<RecyclerView>(R.id.attachment_gallery_with_img_repository)
                        ?.also { galleryRecyclerView ->
                            releasePlayers(galleryRecyclerView)
                        }
                }
            }?: newTargetHolder?.itemView?.findViewById<View>(R.id.feedCommentItemNew)?.also {
               if (it.isVisible) {
                   it.findViewById<RecyclerView>(R.id.attachment_gallery_with_img_repository)
                       ?.also { galleryRecyclerView ->
                           releasePlayers(galleryRecyclerView)
                       }
               }
            }

            newTargetHolder?.itemView?.findViewById<RecyclerView>(R.id.attachment_gallery_with_img_repository)
                ?.also { galleryRecyclerView ->
                    if (galleryRecyclerView.isVisible) {
                        releasePlayers(galleryRecyclerView)
                    }
                }
        }
    }

    /**
     * Only holders that implement VideoPlayBack have releasePlayer called; other holders and
     * positions with no attached holder are passed over. A non-null layout manager here must be a
     * LinearLayoutManager, or the cast throws.
     */
    fun releasePlayers(recyclerView: RecyclerView) {

        if (recyclerView.layoutManager != null) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visitorCount = layoutManager.childCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // Positions from the first visible one over the attached child count are visited,
            // so this covers the attached items of the gallery.
            for (mStart in firstVisibleItemPosition until (visitorCount + firstVisibleItemPosition)) {
                mStart.toString().plus(" release ").myLog()
                val newTargetHolder = recyclerView.findViewHolderForAdapterPosition(mStart)
                if (newTargetHolder != null && newTargetHolder is VideoPlayBack) {
                    (newTargetHolder as VideoPlayBack).releasePlayer()
                }
            }
        }
    }

    /**
     * Walks every adapter position from 0 to itemCount. findViewHolderForAdapterPosition returns
     * null for positions with no current holder view, so only holders still held by the
     * RecyclerView are released.
     */
    fun releasePlayersFromRecycler(recyclerView: RecyclerView) {

        if (recyclerView.layoutManager != null) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visitorCount = layoutManager.itemCount
            for (mStart in 0 until visitorCount) {
                mStart.toString().plus(" release ").myLog()
                val newTargetHolder = recyclerView.findViewHolderForAdapterPosition(mStart)
                if (newTargetHolder != null && newTargetHolder is VideoPlayBack) {
                    (newTargetHolder as VideoPlayBack).releasePlayer()
                }
            }
        }
    }

    /**
     * Returns the launched Job. The decode runs in a GlobalScope coroutine off the main thread,
     * and the sampled color is posted back to the view. The pixel at x 0, y 10 becomes both the
     * view background and attachment.videoBg, and any exception is printed and swallowed.
     */
    fun setBackgroundColor(playerView: View, mobileStreamingUrl: String?, attachment: Attachment) = GlobalScope.launch {
            try {
                val url = URL(mobileStreamingUrl)
                val bmp = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                if (bmp != null) {
                    // getPixel needs the bitmap to be more than 10 pixels tall; a shorter image
                    // throws, which the catch below absorbs.
                    val color = bmp.getPixel(0, 10)
                    // View changes have to run on the main thread, hence post instead of setting
                    // the color directly from the coroutine.
                    playerView.post { playerView.setBackgroundColor(color) }
                }
                attachment.videoBg = (bmp.getPixel(0, 10))
            } catch (e: Exception) {
                println(e)
            }
        }

    /**
     * Shows the preview and pauses every player in [recyclerView], then plays the first
     * fully visible one unless [isPauseAll] is set or auto-play is off.
     */
    fun updatedVideoPlayState(
        recyclerView: RecyclerView, isPauseAll: Boolean,
        currentHolder: RecyclerView.ViewHolder?
    ) {
        if (recyclerView.layoutManager != null) {
            val layoutManager = recyclerView.layoutManager
            val mLayoutManager = layoutManager as LinearLayoutManager
            // Only children attached to the gallery are visited, so holders already detached or
            // recycled are not paused by this loop.
            for (child in recyclerView.children) {
                val mStart = recyclerView.getChildViewHolder(child)
                if (mStart != null && mStart is VideoPlayBack) {
                    val preview = mStart.itemView.findViewById<SimpleDraweeView>(R.id.preview)
                    val playerView = mStart.itemView.findViewById<PlayerView>(R.id.playerView)
                    preview.show()
                    playerView.hideController()
                    (mStart as VideoPlayBack).pause()
                }
            }

            // Auto-play re-reads the current setting on each call.
            if (isPauseAll == false && isAutoPlayAllowed(recyclerView.context)) {
                   // findFirstCompletelyVisibleItemPosition returns -1 when no item fits wholly.
                   // For a one-item gallery the index is forced to 0, so a lone video can still be
                   // considered.
                   var mIndex = mLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if(recyclerView.adapter?.itemCount==1 && mIndex==-1)
                    {
                        mIndex = 0
                    }
                val mStart = recyclerView.findViewHolderForAdapterPosition(mIndex)
                if(mStart!=null && mStart is VideoPlayBack){
                    // With completelyVisible and acceptEndPointInclusion both true, the holder
                    // must lie wholly within the gallery's bounds, edges included, before play()
                    // runs.
                    val isPartiallyVisible = mLayoutManager.isViewPartiallyVisible(mStart.itemView, true, true)
                   if(isPartiallyVisible){
                       mStart?.play()
                   }
                }

            }
        }
    }

    /**
     * Plays at most one video: the first attached child, in child order, that lies completely
     * inside the list with its edges excluded, and only when auto-play is allowed. Every other
     * VideoPlayBack child has its preview task posted, its controller hidden and its player
     * paused.
     */
    fun updatedVideoPlayStateChat(recyclerView: RecyclerView, isPauseAll: Boolean) {
        if (recyclerView.layoutManager != null) {
            val layoutManager = recyclerView.layoutManager
            val mLayoutManager = layoutManager as LinearLayoutManager
            var players = false
            for (child in recyclerView.children) {
                val mStart = recyclerView.getChildViewHolder(child)
                if (mStart != null && mStart is VideoPlayBack) {
                    // isAutoPlayAllowed is checked last, so the setting and network lookup only
                    // run for a holder that already passed the cheaper checks.
                    if(!isPauseAll && mLayoutManager.isViewPartiallyVisible(mStart.itemView, true, false) && !players
                        && isAutoPlayAllowed(recyclerView.context))
                    {
                        mStart.play()
                        players = true
                        // continue skips the pause steps below, so the holder just started keeps
                        // playing, and the players flag stops any later holder from starting.
                        continue
                    }
                    val preview = mStart.itemView.findViewById<SimpleDraweeView>(R.id.preview)
                    val playerView = mStart.itemView.findViewById<PlayerView>(R.id.playerView)
                    preview?.post(FragmentTaskRunnable(preview, 11))
                    playerView?.hideController()
                    mStart.pause()
                }
            }
        }
    }

    /**
     * Needs no layout manager and may play more than one video. A holder plays only when its
     * global visible rect matches its full width and height, so clipping by any ancestor or the
     * screen edge pauses it. Example: a 300 by 200 view showing only 300 by 150 is paused.
     */
    fun updatedVideoPlayStateScrollView(recyclerView: RecyclerView, isPauseAll: Boolean) {
        for (child in recyclerView.children) {
            val mStart = recyclerView.getChildViewHolder(child)
            if (mStart != null && mStart is VideoPlayBack) {
                if (isPauseAll == false && mStart.itemView.isShown) {
                    val currentRecycler = mStart.itemView
                    val r = Rect()
                    // getGlobalVisibleRect returns false when no part of the view is on screen,
                    // which sends the holder on to pause().
                    if (currentRecycler.getGlobalVisibleRect(r) && currentRecycler.height == r.height() && currentRecycler.width == r.width() && isAutoPlayAllowed(recyclerView.context)) {
                        mStart?.play()
                        continue
                    }
                }
                mStart.pause()
            }
        }
    }
}
