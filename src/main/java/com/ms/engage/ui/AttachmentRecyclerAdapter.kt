/*
 * Shows a list of attachments in a RecyclerView, picking per item either a video row
 * (VideoAttachmentHolder) or an image-or-file row (ViewHolder) whose preview Fresco loads. Row
 * size depends on how many items there are: a single image spans displayWidth, and several images
 * get a fixed box. Taps go to onItemClick, which routes to a web viewer, a streaming player, a
 * download view or the image pager. The routing depends on the host activity, the storage
 * settings, the file type and whether the source is a Comment. setData rebinds the adapter to a
 * new source, list and activity. The HTTP and cache callbacks redraw rows, and recycled video rows
 * release their player.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.ms.engage.AppResources
import com.ms.engage.Cache.Attachment
import com.ms.engage.Cache.Comment
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.callback.IHttpListener
import com.ms.engage.databinding.VideoAttachmentItemBinding
import com.ms.engage.ui.feed.team.ProjectWallScreen
import com.ms.engage.ui.ideas.activities.IdeaCampaignDetailActivity
import com.ms.engage.ui.ideas.activities.IdeaDetailView
import com.ms.engage.ui.story.ShareStoriesActivity
import com.ms.engage.ui.task.NewAdvancedTaskDetails
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getPx
import com.ms.engage.widget.CustomImageView
import com.ms.engage.widget.RecyclerViewTouchEventBlocker
import com.ms.engage.widget.exoplyer2.IReleasePlayer
import com.ms.engage.widget.exoplyer2.StreamingView
import com.ms.engage.widget.loader.FadingCircle
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.util.Objects
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import ms.imfusion.model.MModel

/**
 * The sourceObject parameter shadows the field of the same name, so the field stays null unless
 * init copies a non-null argument into it. The activity is kept both strongly in activity and
 * weakly in host.
 */
class AttachmentRecyclerAdapter(act: Activity, handle: Handler, sourceObject: Any?, mRecyclerView: RecyclerView, attachmentList: ArrayList<Attachment>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IReleasePlayer, IHttpListener, ICacheModifiedListener {
    var imageViewReference: SoftReference<CustomImageView>? = null
    /**
     * Every bind, view-type and click path indexes this list by adapter position. setData replaces
     * the whole list and then sends the matching range notifications.
     */
    var attachmentList: ArrayList<Attachment> = attachmentList;
    /**
     * When feedId is null, onItemClick does nothing beyond the not-configured alert. A numeric
     * feedId must parse to a positive Int before the image pager opens in feed mode.
     */
    var feedId: String? = ""
    private var activity: Activity = act
    var handler: Handler = handle
    /**
     * A Comment here makes the image pager open in comment mode. A null value on
     * NewAdvancedTaskDetails selects the task row layout.
     */
    private var sourceObject: Any? = null
    /**
     * Most calls use host.get() with !! or a cast, so they throw if the activity has already been
     * collected.
     */
    var host: WeakReference<Activity> = WeakReference(act)
    private var recyclerView: RecyclerView = mRecyclerView
    private var hasParentComment = false
    /**
     * Width of the single-item image row. Init sets it to 350 dp for reply comments, but any later
     * updateWidth call from setData or a config change replaces that value with the display-based
     * width.
     */
    private var displayWidth = 0
    private var isReadOnly = false
    /** A read-only list (setIsReadOnlyView) does not act on taps. */
    val readOnlyView: Boolean
        get() = isReadOnly

    /**
     * Image size and padding of the attachment items
     */
    private val itemWidth = 240.getPx()
    private val itemHeight = 160.getPx()
    private val padding = 16.getPx()
    /**
     * The width-to-height ratio of the fixed box, about 1.5 (240/160). Image rows use it in both
     * layouts.
     */
    private val aspectRatio = itemWidth.toFloat() / itemHeight

    /**
     * A no-op scroll listener, exposed to Java as a plain field through JvmField.
     */
    @JvmField
    var listener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {}

    /*
    * Animated images are auto-played only on the detail screens
    * checked in init
    * */
    private var autoPlayAnimations = false

    /**
     * A 50x50 template computed once from the host context at construction. Non-image rows copy it
     * rather than sharing it.
     */
    private val fallbackLayoutParams = RelativeLayout.LayoutParams(Utility.convertSizeInDP(host.get() as Context, 50), Utility.convertSizeInDP(host.get() as Context, 50))

    override fun getItemCount(): Int {
        return attachmentList.size
    }

    /**
     * Type 2 needs both a video attachment and a streaming or video URL. A video with neither URL
     * gets type 1 and is shown as a plain file row.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return if (attachmentList[position].let { FileUtility.isVideoAttachment(it) } && (attachmentList[position].mobileStreamingUrl != null || attachmentList[position].videoURL != null)) {
            2
        } else {
            1
        }
    }

    /**
     * Redraws every row when the map has a "200" entry and the status derived from response_code
     * is not "304". It always returns null.
     */
    override fun gotResponse(hm: HashMap<String, Any>): MResponse? {
        if (hm.containsKey("200") && FileUtility.getStatus("" + hm["response_code"]) != "304") {
            Objects.toString(hm["200"])
            notifyItemRangeChanged(0, itemCount)
        }
        return null
    }

    /**
     * Only the single-item layout depends on displayWidth, since multi-item rows use the fixed
     * box, so only then is the width recomputed and the row redrawn.
     */
    override fun notifyAdapterForConfigChange() {
        if (itemCount == 1) {
            updateWidth()
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /*
        * Check view type from the holder and decide
        * which holder is appropriate
        * */
        when (holder.itemViewType) {
            1 -> {
                val holder = holder as ViewHolder
                val attachment = attachmentList[position]
                val name = attachment.name
                // Image detection goes by the file extension of the name, with a null name treated
                // as an empty string.
                val image = FileUtility.isImage(FileUtility.getExtentionOfFile(name ?: ""))
                holder.img.hierarchy.setPlaceholderImage(AppResources.drawable.place_holder_bg)
                if (image) {
                    // -1 means no placeholder has been picked yet. The picked id is stored on the
                    // attachment, so later binds of the same item show the same placeholder.
                    if (attachment.placeHolderID == -1) {
                        attachment.placeHolderID = Utility.getPlaceHoldeImageResourceID()
                    }
                    // Uses the small preview unless it is the generic small icon path. Both that
                    // case and a missing small preview give Uri.EMPTY.
                    val uriMinimal = if (attachment.smallPreviewURL != null) {
                        if (!attachment.smallPreviewURL.contains("/images/mango-icon-small.png")) {
                            Uri.parse(attachment.smallPreviewURL)
                        } else {
                            Uri.EMPTY
                        }
                    } else {
                        Uri.EMPTY
                    }
                    // Falls back to the low-res URI when there is no full preview, so both
                    // requests can point at the same address.
                    val uri = if (attachment.previewURL != null) {
                        Uri.parse(attachment.previewURL)
                    } else {
                        uriMinimal
                    }
                    holder.img.aspectRatio = aspectRatio
                    // Recycled holders keep old sizes, so each branch sets width, height and
                    // padding. A single item spans displayWidth with wrapped height and side
                    // padding, and several items get the fixed box with no padding.
                    if (itemCount == 1) {
                        holder.img.layoutParams.width = displayWidth
                        holder.img.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        holder.img.setPadding(padding, 0, padding, 0)
                    } else {
                        holder.img.layoutParams.width = itemWidth
                        holder.img.layoutParams.height = itemHeight
                        holder.img.setPadding(0, 0, 0, 0)
                    }
                    // Passing the old controller lets Fresco reuse it across binds. The low-res
                    // request is shown until the full image arrives, and animations auto-play only
                    // when init enabled them.
                    val controller = Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequest.fromUri(uri)).setOldController(holder.img.controller).setAutoPlayAnimations(autoPlayAnimations).setLowResImageRequest(
                            uriMinimal.let { minimalUri: Uri? ->
                                ImageRequest.fromUri(
                                        minimalUri)
                            }).build()
                    holder.img.controller = controller
                    // Replaces the generic placeholder set at the top of the bind with the
                    // attachment's stored one, stretched to fit.
                    holder.img.hierarchy.setPlaceholderImage(attachment.placeHolderID, ScalingUtils.ScaleType.FIT_XY)
                    holder.tv.visibility = View.GONE
                    holder.img.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                } else {
                    holder.tv.visibility = View.VISIBLE
                    holder.img.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
                    // Each non-image holder takes its own copy of the 50x50 dp layout params, so an
                    // image bound later resizes only its own holder.
                    holder.img.layoutParams = RelativeLayout.LayoutParams(fallbackLayoutParams)
                }
                // The listener captures this bind's position, and onItemClick reads attachmentList
                // at that index.
                holder.itemView.setOnClickListener { onItemClick(position) }
            }

            else -> {
                val videoAttachmentHolder = holder as VideoAttachmentHolder
                val attachment = attachmentList[position]
                // The last argument is true only for a single-item list, which the video holder
                // receives at bind time as well as at creation.
                videoAttachmentHolder.bind(attachment, recyclerView, activity, attachmentList.size == 1)
            }
        }
    }

    /**
     * Both values are assigned in every ViewHolder init. Reading either before any image-or-file
     * row has been created throws UninitializedPropertyAccessException.
     */
    lateinit var langPreference: String
    lateinit var userLocaleLabel: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return when (viewType) {
            2 -> {
                val viewBinding: VideoAttachmentItemBinding = VideoAttachmentItemBinding.inflate(LayoutInflater.from(parent.context))
                 // The single-item flag and hasParentComment are captured when the holder is
                 // created, so a reused holder keeps the values from that moment.
                 VideoAttachmentHolder(
                    viewBinding,
                    sourceObject,
                    host,
                    feedId,
                    itemCount == 1,
                    hasParentComment
                )
            }
            else -> {
                // The task layout is used only on NewAdvancedTaskDetails when there is no source
                // object. Every other case uses the image-with-title layout.
                val view = if (activity is NewAdvancedTaskDetails && sourceObject == null)
                    LayoutInflater.from(host.get() as Context).inflate(
                        AppResources.layout.task_attachment_item_layout,
                        parent,
                        false
                    )
                else
                    LayoutInflater.from(host.get() as Context).inflate(
                        AppResources.layout.image_with_title_layout,
                        parent,
                        false
                    )
                ViewHolder(view)
            }
        }
    }

    /**
     * The inflated layout must contain attach_image, title, play_image and progressBar, with an
     * indiacator view inside progressBar. The progressBar!! throws if that view is missing.
     */
    inner class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {

        var img: SimpleDraweeView
        var tv: TextView
        var playImage: View
        var progressBar: View? = null

        init {
            img = convertView.findViewById(AppResources.ViewIds.attach_image)
            tv = convertView.findViewById(AppResources.ViewIds.title)
            playImage = convertView.findViewById(AppResources.ViewIds.play_image)
            progressBar = convertView.findViewById(AppResources.ViewIds.progressBar)
            MAThemeUtil.setProgressBarColor((progressBar!!.findViewById<View>(AppResources.ViewIds.indiacator) as ProgressBar))
            // Reads user_locale from the settings, falling back to the default_lang string, and
            // derives the label from it.
            langPreference = SettingPreferencesUtility.get(host.get()!!).getString("user_locale", host.get()!!.getString(R.string.default_lang))!!
            userLocaleLabel = KUtility.getUserLocaleLabel(langPreference)
        }

    }

    /**
     * The checks run in order. Image display must be allowed and feedId non-null. The host is then
     * marked as having performed an action. Box storage opens a web viewer, a video streams or
     * downloads, a non-image downloads, and an image opens the pager.
     */
    fun onItemClick(position: Int) {
        if (!Utility.canShowImage(host.get() as Context)) {
            UiUtility.showAlertDialog(host.get() as Activity?, host.get()!!.getString(R.string.str_not_logged_into_box), host.get()!!.getString(R.string.str_not_configured))

        } else if (feedId != null) {
            var videoAttachment = false
            videoAttachment = FileUtility.isVideoAttachment(attachmentList[position])
            if (host.get() is ColleagueProfileView) {
                (host.get() as ColleagueProfileView).isActivityPerformed = true
                (host.get() as ColleagueProfileView).updateWallTabDetails()
            } else if (host.get() is BaseActivity) {
                (host.get() as BaseActivity).isActivityPerformed = true
            }
            // When the parent is ProjectDetailsView, the host itself is cast to ProjectWallScreen,
            // so that pairing is assumed.
            if (host.get()!!.parent != null) {
                if (host.get()!!.parent is ProjectDetailsView) {
                    (host.get()!!.parent as ProjectDetailsView).isActivityPerformed = true
                    (host.get() as ProjectWallScreen).isKeyPressed = true
                }
            }
            if (Utility.isBoxStorageEnabled(host.get() as Context)) {
                val attachment = attachmentList[position]
                val intent = Intent(host.get()!!.applicationContext, MAWebView::class.java)
                intent.putExtra("url", "https://" + Engage.domain + "." + Engage.url + "/mobile/files/box_viewer?file_id=" + attachment.id)
                intent.putExtra("title", attachment.name)
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from the
                // application context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                host.get()!!.applicationContext.startActivity(intent)
            } else if (videoAttachment) {
                val attachment = attachmentList[position]
                // Videos that Utility.canStreamVideo accepts open in StreamingView. All others go
                // to the download view with the same source object, handler and feedId.
                if (Utility.canStreamVideo(attachment)) {
                    val intent: Intent
                    intent = Intent(host.get()!!.applicationContext, StreamingView::class.java)
                    intent.putExtra("url", attachment.url)
                    intent.putExtra("content_type", attachment.contentType)
                    intent.putExtra("file_name", attachment.name)
                    intent.putExtra("previewURL", attachment.previewURL)
                    intent.putExtra("docID", attachment.docId)
                    KUtility.attachmentToMFile(attachment)
                    if (host.get() is ColleagueProfileView) {
                        (host.get() as ColleagueProfileView).isActivityPerformed = true
                        (host.get() as ColleagueProfileView).updateWallTabDetails()
                    } else if (host.get() is BaseActivity) {
                        (host.get() as BaseActivity).isActivityPerformed = true
                    } else if (host.get() is ProjectWallScreen) {
                        (host.get() as ProjectWallScreen).makeActivityPerformed()
                    }
                    // Request code 4000 returns the result to the host activity's
                    // onActivityResult.
                    host.get()!!.startActivityForResult(intent, 4000)
                } else {
                    Utility.createDownloadView(sourceObject, attachment, host.get() as Context?, handler, feedId)
                }
            } else if (!FileUtility.isImage(FileUtility.getExtentionOfFile(attachmentList[position].name ?: ""))) {
                // Other files are downloaded, as a feed's files are; the image viewer shows images only.
                Utility.createDownloadView(sourceObject, attachmentList[position], host.get() as Context?, handler, feedId)
            } else {
                val intent = Intent(host.get()!!.applicationContext, ImagePageViewerActivity::class.java)
                val type: Int
                // Comment mode is type 2 and needs a comment id that parses to a positive Int. An
                // id of "0" or "-5" returns without opening anything, and a non-numeric id throws
                // NumberFormatException.
                if (sourceObject is Comment) {
                    val commentID = (sourceObject as Comment).id!!
                    if (Integer.parseInt(commentID) > 0) {
                        intent.putExtra("Id", commentID)
                    } else {
                        return
                    }
                    intent.putExtra("fromStory", host.get() is ShareStoriesActivity)
                    type = 2
                    intent.putExtra("type", type)
                    intent.putExtra("feedId", feedId)
                    intent.putExtra("commentParentID", (sourceObject as Comment).parentID)
                } else {
                    // Feed mode is type 1 and sends feedId as both feedId and Id. The same
                    // positive-Int check applies to it.
                    val feedID = feedId!!
                    if (Integer.parseInt(feedID) > 0) {
                        intent.putExtra("feedId", feedId)
                        intent.putExtra("Id", feedId)
                    } else {
                        return
                    }
                    type = 1
                    intent.putExtra("type", type)
                }
                intent.putExtra("position", position)
                intent.putExtra("attachmentId", attachmentList[position].id)
                // ColleagueProfileView starts the pager for result with code 13. Other hosts start
                // it as a new task.
                if (host.get() is ColleagueProfileView) {
                    (host.get() as ColleagueProfileView).startActivityForResult(intent, 13)
                } else {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    host.get()!!.startActivity(intent)
                }
            }
        }
    }

    /**
     * Only video rows hold a player, and it is released as soon as the row is recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is VideoAttachmentHolder) {
            holder.releasePlayer()
        }
    }

    /**
     * Swaps the source, the list, the RecyclerView and the activity, then recomputes displayWidth
     * before notifying.
     */
    fun setData(obj: Any?, mImageList: RecyclerView, context: Activity, attachmentList: ArrayList<Attachment>) {
        this.sourceObject = obj
        this.recyclerView = mImageList
        host = WeakReference(context)
        activity = context
        updateWidth()
        // The rows both lists have are changed, the new list's further rows inserted after them and
        // the old list's further rows removed: 3 old items and 5 new change 0..2 and insert 3..4.
        val oldSize = this.attachmentList.size
        this.attachmentList = attachmentList
        notifyItemRangeChanged(0, minOf(oldSize, itemCount))
        notifyItemRangeInserted(oldSize, maxOf(itemCount - oldSize, 0))
        notifyItemRangeRemoved(itemCount, maxOf(oldSize - itemCount, 0))
    }

    /**
     * The var feedId already generates a Java setter setFeedId(String?), so this function needs a
     * different JVM name to avoid a signature clash.
     */
    @JvmName("setFeedId1")
    fun setFeedId(feedId: String?) {
        this.feedId = feedId
    }

    fun setIsReadOnlyView(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
    }

    /*
    * Update the displayWidth of the image according to usage type
    * inside a RecyclerViewTouchEventBlocker it is reduced by 20dp
    * */
    private fun updateWidth() {
        // The display width is reduced by 20 dp only inside RecyclerViewTouchEventBlocker. A 1080
        // px display at density 3 gives 1080 - 60 = 1020 px.
        displayWidth = (UiUtility.getDisplayPixelWidth(host.get() as Context) - if (recyclerView is RecyclerViewTouchEventBlocker) UiUtility.dpToPx(host.get() as Context, 20f) else 0)
    }

    override fun cleanUpPlayer() {}
    override fun cleanUpURL() {}
    /**
     * Acts only on unhandled, non-error transactions with requestType 403 whose extraInfo is an
     * Attachment. It redraws every row with a matching id and returns the response unchanged.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val mresponse = transaction.mResponse
        val status = transaction.requestType
        if (!mresponse.isHandled && !mresponse.isError && status == 403) {
            val obj = transaction.extraInfo
            if (obj != null && obj is Attachment) {
                val length = itemCount - 1
                if (length >= 0) {
                    for (i in 0..length) {
                        val msgObj: MModel? = attachmentList[i]
                        if (msgObj != null && transaction.extraInfo != null && (transaction.extraInfo as Attachment).id == msgObj.id) {
                            notifyItemChanged(i)
                        }
                        if (i == length) break
                    }
                }
            }
        }
        return mresponse
    }

    companion object {}

    /**
     * Runs after the property initializers, so recyclerView and host are already set when
     * updateWidth reads them. Here sourceObject is the constructor parameter, not the field.
     */
    init {
        val activity = act
        if (sourceObject != null) {
            this.sourceObject = sourceObject
        }
        updateWidth()
        // Auto-play of animated images is enabled only for these detail screens.
        if ((activity is ShareStoriesActivity ||
                        activity is FeedDetailsView
                        || activity is NewReaderPostDetailActivity || activity is PageDetailActivity
                        || activity is IdeaDetailView || activity is IdeaCampaignDetailActivity)) {
            autoPlayAnimations = true
        }
        FadingCircle()

        if (sourceObject is Comment) {
            // A reply comment, whose parentID is not "-1", shown on FeedDetailsView gets a 350 dp
            // single-item width and the parent-comment flag for video rows.
            if (sourceObject.parentID != "-1" && act is FeedDetailsView) {
                hasParentComment = true
                displayWidth = UiUtility.dpToPx(act, 350f)
            }
        }

    }
}
