/*
 * Shows a preview card for a URL inside a ConstraintLayout, filling title, description, link text,
 * an image or icon and a click handler. URLs on the app's own server with mlink post, wiki,
 * tracker or note paths have the last path segment Base64-decoded to a numeric id, which is looked
 * up in the matching Cache map or, on a miss, fetched through RequestUtility with this view as the
 * listener. Results of those requests return through cacheModified, and all other URLs go through
 * handleLoad, which reuses Cache.masterLinkPreview or runs LinkParser. Every path stores its
 * result in mMetaData and then calls setData to bind the views. pendingUrl and the view tag record
 * which URL is current, so late results for an earlier URL do not overwrite the card.
 */
package com.ms.engage.widget.linkpreview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Post
import com.ms.engage.R
import com.ms.engage.databinding.LayoutLinkPreviewBinding
import com.ms.engage.model.NoteModel
import com.ms.engage.model.TrackerModel
import com.ms.engage.utils.Constants
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getPx
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.FontDrawable
import com.ms.engage.widget.linkpreview.callback.LinkViewCallback
import com.ms.engage.widget.linkpreview.callback.ParserCallback
import com.ms.engage.widget.linkpreview.util.LinkParser
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Implements ICacheModifiedListener so the view itself can be handed to RequestUtility and receive
 * the responses in cacheModified.
 */
@StabilityInferred(parameters = 0)
class LinkPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ICacheModifiedListener {

    /**
     * Inflated in init and attached to this layout; every view update goes through it.
     */
    var binding: LayoutLinkPreviewBinding

    private val initialized = true

    /**
     * The URL most recently passed to load(String); parser callbacks compare against it to drop
     * results for an earlier URL, and load(LinkData) clears it.
     */
    private var pendingUrl = ""

    private val style = PreviewStyle.SIMPLE

    /**
     * The data setData renders; each load path and each handled response replaces it before
     * calling setData.
     */
    var mMetaData = LinkData()

    /**
     * Must stay above the default size properties below, since their initializers read binding and
     * Kotlin runs initializers in textual order.
     */
    init {
        binding = LayoutLinkPreviewBinding.inflate(LayoutInflater.from(context), this, true)
        if (pendingUrl.isNotEmpty()){
            load(pendingUrl)
        }
        // linkDrawable is filled once; later instances reuse the icons already built.
        if (linkDrawable.isEmpty()){
            initLinkDrawables()
        }
    }

    /**
     * Captures the XML image size so setData can restore it for plain links after a typed link
     * shrank the image to 30px.
     */
    private val defaultImageHeight = binding.lpImage.layoutParams.height

    private val defaultImageWidth = binding.lpImage.layoutParams.width

    /**
     * Captured for the same reason: typed links force a single-line title, and plain links need
     * the original limit back.
     */
    private val defaultTitleMaxLines = binding.lpTitle.maxLines

    /**
     * Builds the icons that typed links show in place of an image; all share colour, size and
     * padding and differ only in glyph, stored under the keys "post", "note", "wiki", "tracker"
     * and "other".
     */
    private fun initLinkDrawables() {
        val postIcon = FontDrawable.Builder(context, '\uF10D', Utility.getBrandingFont(context))
            .setColor(Color.parseColor("#888888"))
            .setSizeDp(getPx(25))
            .setPaddingDp(7)
            .build()
        linkDrawable["post"] = postIcon


        val notesIcon = FontDrawable.Builder(context, '\uF303', Utility.getBrandingFont(context))
            .setColor(Color.parseColor("#888888"))
            .setSizeDp(getPx(25))
            .setPaddingDp(7)
            .build()
        linkDrawable["note"] = notesIcon


        val wikiIcon = FontDrawable.Builder(context, '\uF1C2', Utility.getBrandingFont(context))
            .setColor(Color.parseColor("#888888"))
            .setSizeDp(getPx(25))
            .setPaddingDp(7)
            .build()
        linkDrawable["wiki"] = wikiIcon


        val trackerIcon = FontDrawable.Builder(context, '\uF0CE', Utility.getBrandingFont(context))
            .setColor(Color.parseColor("#888888"))
            .setSizeDp(getPx(25))
            .setPaddingDp(7)
            .build()
        linkDrawable["tracker"] = trackerIcon


        val otherIcon = FontDrawable.Builder(context, '\uF15C', Utility.getBrandingFont(context))
            .setColor(Color.parseColor("#888888"))
            .setSizeDp(getPx(25))
            .setPaddingDp(7)
            .build()
        linkDrawable["other"] = otherIcon
    }

    /**
     * on cache changed
     */
    override fun cacheModified(transation: MTransaction): MResponse {
        val requestType = transation.requestType
        val mResponse = transation.mResponse

        val response = mResponse.response
        // A response counts only when it has no error flag and a non-null data entry; anything
        // else falls to the failure branch below.
        if (!mResponse.isError && response != null && response["data"] != null) {
            when (requestType) {
                // loadPostOrWiki sends 314 for posts and 315 for wikis, so the subtitle is the
                // view count for 314 and the last-updated text for 315.
                314, 315 -> {
                    val oResult = response["data"] as HashMap<*, *>
                    val oPost = oResult["post"] as Post
                    mMetaData = LinkData(
                        oPost.mLink,
                        oPost.mLink,
                        oPost.name,
                        if (requestType == 314) buildViewsText(
                            oPost.viewsCount
                        ) else buildUpdatedText(
                            oPost.updatedAt
                        ),
                        oPost.mLink,
                        "",
                        ""
                    )

                    // Reads the flag that loadPostOrWiki stored with setTag before sending the
                    // request, to mark the data as post or wiki.
                    if (getTag(R.string.no_posts) as Boolean) {
                        mMetaData.isPost = true
                    } else {
                        mMetaData.isWiki = true
                    }
                    // The tag holds the URL of the latest request; the result is cached and drawn
                    // only when the returned link equals it, so a reused view ignores stale
                    // responses.
                    if (tag == oPost.mLink) {
                        Cache.masterLinkPreview[oPost.mLink] = mMetaData
                        setData()
                    }
                }

                // This branch expects a "tracker" model in the data; trackers get no subtitle.
                578 -> {
                    if (context != null) {
                        val oResult = response["data"] as HashMap<*, *>
                        val oTracker = oResult["tracker"] as TrackerModel
                        mMetaData = LinkData(
                            oTracker.mLink,
                            oTracker.mLink,
                            oTracker.name,
                            "",
                            oTracker.mLink,
                            "",
                            ""
                        ).apply { isTracker = true }

                        if (tag == oTracker.mLink) {
                            Cache.masterLinkPreview[oTracker.mLink] = mMetaData
                            setData()
                        }
                    }
                }

                // This branch expects a "notes" model; the subtitle is the note's last-updated
                // time.
                532 -> {
                    val oResult = response["data"] as HashMap<*, *>
                    val oNote = oResult["notes"] as NoteModel
                    mMetaData = LinkData(
                        oNote.mLink,
                        oNote.mLink,
                        oNote.title,
                        buildNoteSubtitle(oNote),
                        oNote.mLink,
                        "",
                        ""
                    ).apply { isNote = true }

                    if (context != null) {
                        if (tag == oNote.mLink) {
                            Cache.masterLinkPreview[oNote.mLink] = mMetaData
                            setData()
                        }
                    }
                }


                else -> {}
            }
        } else {
            // Any error or missing data marks the link as failed under the current tag, and
            // setData then hides the whole view because isSuccess is false.
            mMetaData = LinkData(isSuccess = false)
            Cache.masterLinkPreview[tag as String] = mMetaData
            setData()
        }
        return transation.mResponse
    }

    private fun buildNoteSubtitle(oNote: NoteModel): String {
        // updatedAt is parsed as a Long and formatted by TimeUtility after the last-updated label.
        return context.getString(R.string.str_last_updated) + " " + TimeUtility.formatTime(oNote.updatedAt.toLong())
    }

    private fun buildUpdatedText(updatedAt: String?): String {
        // A null or empty updatedAt yields only the label and a trailing space.
        return context.getString(R.string.str_last_updated) + " " + if (updatedAt == null || updatedAt.isEmpty()) "" else TimeUtility.formatTime(updatedAt.toLong())
    }

    private fun buildViewsText(viewsCount: Int): String {
        // Chooses singular or plural wording: a count of 1 uses str_total_view, while 0 or 5 use
        // str_total_views, each followed by ": " and the number before toCamelCase.
        return if (viewsCount == 1) {
            Utility.toCamelCase(context.getString(R.string.str_total_view) + ": " + viewsCount)
        } else {
            Utility.toCamelCase(context.getString(R.string.str_total_views) + ": " + viewsCount)
        }
    }

    /**
     * Decodes standard Base64 and reads the bytes as UTF-8; on invalid input the exception is
     * printed and the input is returned unchanged, so the callers' toLongOrNull check decides
     * whether the id is usable.
     */
    fun getBase64DecodedString(tempId: String) : String {
        var tmp = tempId
        try {
            val data: ByteArray = Base64.decode(tmp, Base64.DEFAULT)
            tmp = String(data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return tmp
    }

    /**
     * A cached preview is drawn immediately and reported to the callback; otherwise LinkParser
     * fetches the page asynchronously.
     */
    private fun handleLoad(url: String, callback: LinkViewCallback?) {
        if (Cache.masterLinkPreview[url] != null) {
            mMetaData = Cache.masterLinkPreview[url] as LinkData
            setData()
            if (callback != null) {
                callback.onSuccess(mMetaData)
            }
        } else {
            LinkParser(url, object : ParserCallback {
                override fun onData(linkData: LinkData) {
                    // Only the URL still pending is drawn, but the callback receives the parsed
                    // data either way.
                    if (pendingUrl == url) {
                        mMetaData = linkData
                        setData()
                        binding.lpLoader.hide()
                    }
                    if (callback != null) {
                        callback.onSuccess(linkData)
                    }
                }

                override fun onError(e: Exception) {
                    // A failure for a URL that is no longer pending is cached, leaving the view
                    // and callback untouched.
                    if (pendingUrl != url) {
                        Cache.masterLinkPreview[url] = LinkData(isSuccess = false)
                        return
                    }
                    binding.lpLoader.hide()
                    mMetaData = LinkData(isSuccess = false)
                    Cache.masterLinkPreview[url] = mMetaData
                    setData()
                    if (callback != null) {
                        // Failure is still reported through onSuccess, with data whose isSuccess
                        // is false.
                        callback.onSuccess(mMetaData)
                    }
                }
            }).parse()
        }
    }

    /**
     * Example: a URL ending in "/mlink/post/abc?x=1" is cut at the "?" and then after the last
     * slash, leaving "abc" to be decoded.
     */
    private fun loadPostOrWiki(url: String, isPost: Boolean) {
        // Take the encoded id from the last path segment, ignoring any query
        val temp = if (url.contains("?")){
            url.substring(0, url.indexOf("?"))
        }else {
            url
        }
        val tempId: String = temp.substring(temp.lastIndexOf('/') + 1, temp.length)

        val decodedId: String = getBase64DecodedString(tempId)

        // A segment that does not decode to a number hides the view.
        if (decodedId.toLongOrNull() != null) {
            val post = Cache.masterPostList[decodedId]
            if (post != null) {
                val oPost: Post = post as Post
                mMetaData = LinkData(
                    url, oPost.featuredImageUrl, oPost.name, if (isPost) buildViewsText(
                        oPost.viewsCount
                    ) else buildUpdatedText(
                        oPost.updatedAt
                    ), oPost.mLink, "", ""
                )
                if (isPost) {
                    mMetaData.isPost = true
                } else {
                    mMetaData.isWiki = true
                }
                setData()
            } else {
                // The tag and the post flag are set before sending, so cacheModified can match the
                // response to this URL and choose isPost or isWiki.
                tag = url
                setTag(R.string.no_posts, isPost)
                val requestType = if (isPost) 314
                else 315
                RequestUtility.sendWikiPostRequest(this, context, requestType, decodedId)
            }
        } else {
            hide()
        }
    }

    private fun isPlainLink() : Boolean {
        // A link is plain when none of the four type flags is set, meaning it came from LinkParser
        // or a failure record.
        return !(mMetaData.isPost || mMetaData.isWiki || mMetaData.isTracker || mMetaData.isNote)
    }

    /**
     * Binds mMetaData to the views; data with isSuccess false hides the whole preview instead.
     */
    private fun setData() {
        if (mMetaData.isSuccess) {
            binding.lpLoader.visibility = GONE
            val title = mMetaData.title
            if (!title.isNullOrEmpty()) {
                binding.lpTitle.visibility = VISIBLE
                binding.lpTitle.text = mMetaData.title
            } else {
                binding.lpTitle.visibility = GONE
            }
            val description = mMetaData.description
            if (!description.isNullOrEmpty()) {
                binding.lpDesp.show()
                binding.lpDesp.text = mMetaData.description
            } else {
                binding.lpDesp.hide()
            }

            // Handle URL drawing
            if (style != PreviewStyle.STRIP && isPlainLink()) {
                binding.lpImage.layoutParams.height = defaultImageHeight
                binding.lpImage.layoutParams.width = defaultImageWidth
                binding.lpTitle.setSingleLine(false)
                binding.lpTitle.maxLines = defaultTitleMaxLines
                val url = mMetaData.url
                if (!url.isNullOrEmpty()) {
                    binding.lpUrl.show()
                    binding.lpUrl.text = mMetaData.url
                    if (style != PreviewStyle.DETAILS) {
                        binding.lpUrl.paint?.isUnderlineText = false
                    }
                } else {
                    binding.lpUrl.hide()
                }
            } else {
                binding.lpImage.layoutParams.height = getPx(30)
                binding.lpImage.layoutParams.width = getPx(30)
                binding.lpTitle.setSingleLine()
                binding.lpDesp.hide()
                binding.lpUrl.hide()
            }

            // Typed links show their type icon as the placeholder, and setImageURI("") clears any
            // earlier image so the placeholder shows.
            if (!isPlainLink()) {
                binding.lpImage.show()
                val builder = binding.lpImage.hierarchy
                val data = mMetaData
                if (linkDrawable.isEmpty()){
                    initLinkDrawables()
                }
                val fontDrawable: Drawable? = if (data.isPost) {
                    linkDrawable["post"] as Drawable?
                } else if (data.isNote) {
                    linkDrawable["note"] as Drawable?
                } else if (data.isWiki) {
                    linkDrawable["wiki"] as Drawable?
                } else if (data.isTracker) {
                    linkDrawable["tracker"] as Drawable?
                } else {
                    linkDrawable["post"] as Drawable?
                }


                builder.setPlaceholderImage(fontDrawable)
                binding.lpImage.setImageURI("")
            } else {
                val imageUrl = mMetaData.imageUrl
                if (!imageUrl.isNullOrEmpty()) {

                    binding.lpImage.show()
                    // If Fresco fails to load the image, the image view is hidden while the text
                    // stays.
                    val controllerListener: BaseControllerListener<ImageInfo> =
                        object : BaseControllerListener<ImageInfo>() {
                            override fun onFailure(id: String?, throwable: Throwable?) {
                                super.onFailure(id, throwable)
                                binding.lpImage.hide()
                            }
                        }

                    val controller = Fresco.newDraweeControllerBuilder()
                        .setControllerListener(controllerListener)
                        .setAutoPlayAnimations(true)
                        .setRetainImageOnFailure(true)
                        .setImageRequest(ImageRequest.fromUri(mMetaData.imageUrl))
                        .build()
                    binding.lpImage.controller = controller

                } else {
                    binding.lpImage.hide()
                }
            }

            // The click handler is replaced on each setData and reads mMetaData when tapped,
            // opening the link only when the URL is non-empty.
            binding.lpCard.setOnClickListener {
                if (mMetaData.url!!.isNotEmpty()) {
                    openMtalkLinkExternally(Utility.getUrlFromRawUrl(Constants.HTTPS_URL, mMetaData.url!!), context)
                }
            }
        } else {
            hide()
        }
    }


    /**
     * Clearing pendingUrl makes any parser result still in flight for an earlier URL skip drawing
     * over this data.
     */
    fun load(oLinkData: LinkData) {
        pendingUrl = ""
        mMetaData = oLinkData
        setData()
    }

    /**
     * Resets the card to a loading state before routing, so a reused view never shows the previous
     * link's title or image.
     */
    fun load(url: String, callback: LinkViewCallback? = null) {
        pendingUrl = url
        binding.lpLoader.show()
        binding.lpImage.hide()
        binding.lpTitle.text = ""
        binding.lpImage.setImageURI("")

        val domain = Utility.getServerUrl(context)

        // Only URLs containing the server address are routed by path; the substring checks run in
        // order, so a URL matching several patterns takes the first branch.
        if (url.contains(domain)) {
            if (url.contains("/mlink/post/")) {
                loadPostOrWiki(url, true)
            } else if (url.contains("/mlink/wiki/")) {
                loadPostOrWiki(url, false)
            } else if (url.contains("mlink/tracker/")){
                val temp = if (url.contains("?")){
                    url.substring(0,url.indexOf("?"))
                }else{
                    url
                }
                // Same last-segment extraction as loadPostOrWiki: the query is dropped and the
                // text after the final slash is decoded.
                val trackerId : String  = temp.substring(temp.lastIndexOf('/') + 1, temp.length)
                val decodedId: String = getBase64DecodedString(trackerId)
                if (decodedId.toLongOrNull() != null) {
                    if (Cache.masterTracker[decodedId] != null){
                        val tracker = Cache.masterTracker[decodedId] as TrackerModel
                        mMetaData = LinkData(
                            url, tracker.mLink, tracker.name, "", tracker.mLink,
                            "",
                            ""
                        ).apply { isTracker = true }

                        setData()
                    }else{
                        // The tag is set so cacheModified draws the tracker only if this URL is
                        // still the current one.
                        tag = url
                        RequestUtility.getTrackerDetails(this, decodedId)
                    }
                }else{
                    hide()
                }
            } else if (url.contains("mlink/note/")) {
                val temp = if (url.contains("?")){
                    url.substring(0,url.indexOf("?"))
                }else{
                    url
                }
                val noteId  = temp.substring(temp.lastIndexOf('/') + 1, temp.length)
                val decodedId: String = getBase64DecodedString(noteId)
                if (decodedId.toLongOrNull() != null) {
                    if (Cache.masterNotes[decodedId] != null){
                        val note = Cache.masterNotes[decodedId] as NoteModel
                        mMetaData = LinkData(
                            url,
                            note.mLink,
                            note.title,
                            buildNoteSubtitle(note),
                            note.mLink,
                            "",
                            ""
                        ).apply { isNote = true }
                        setData()
                    }else{
                        // As with trackers, the tag marks which URL the note response belongs to.
                        tag = url
                        RequestUtility.getNoteDetail(this, decodedId, false)
                    }
                }else{
                    hide()
                }
            }
            else {
                // Every URL not matched above goes to handleLoad; the callback is passed on only
                // here, so the mlink branches never invoke it.
                if (initialized) {
                    handleLoad(url, callback)
                }
            }
        } else {
            if (initialized) {
                handleLoad(url, callback)
            }
        }
    }
}
