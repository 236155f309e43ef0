/*
 * Shows one post or wiki for reading and keeps its page, counts and actions in step with the
 * server. onMAMCreate reads the launch extras and builds the views. loadPost then draws any cached
 * Post through showPost and always asks the server again. Each answer reaches cacheModified, which
 * switches to mHandler and, by request type, redraws the post, closes the screen or updates
 * counts. Reactions, comments and acknowledgements change mPost at once, and the next server copy
 * replaces it. The companion's wv, webTitle and img are shared across screens and cleared or
 * replaced as pages come and go.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.telephony.TelephonyManager
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.handlers.AsyncHandler
import com.amazonaws.services.translate.AmazonTranslateAsyncClient
import com.amazonaws.services.translate.model.TranslateTextRequest
import com.amazonaws.services.translate.model.TranslateTextResult
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.widget.reactions.ReactionView
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.Cache.Post
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.ActivityPostWikiViewBinding
import com.ms.engage.model.PostReviewHistory
import com.ms.engage.utils.CommonWebViewSettings
import com.ms.engage.utils.LinkPreviewRunnable
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.RelativePopupWindow
import ms.imfusion.collection.MModelVector
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * The reader view of one post or wiki: its page in a web view, the reactions, comment, view and
 * acknowledgement bars, the comment box, and the more-options menu. Opened with the extras "id"
 * (the post), "post_type" ("P" post, "W" wiki), "type", "feed_id", "url", "headertitle",
 * "showHeaderBar", "fromComment" and "isFromLink".
 */
open class NewReaderPostDetailActivity : EngageBaseActivity(), ReactionView.SelectedReactionListener {

    /**
     * Inflated first in onMAMCreate. Every other method reads views through it, so none of them
     * may run before that point.
     */
    lateinit var binding: ActivityPostWikiViewBinding

    /** The screen itself, for listeners that outlive a configuration change. */
    @JvmField
    var instance: WeakReference<NewReaderPostDetailActivity> = WeakReference(this)

    /**
     * Returns the reference that onMAMCreate makes again. A holder of it never keeps a finished
     * screen alive.
     */
    fun getInstance(): WeakReference<NewReaderPostDetailActivity> = instance

    /** The post shown; assigned once it is found in the cache or arrives from the server. */
    lateinit var mPost: Post

    /** The post, or null while it is not loaded yet. */
    val post: Post?
        get() = if (::mPost.isInitialized) mPost else null

    /**
     * Set from the "id" extra and replaced by mPost.id in showPost. While it is empty the screen
     * is in link mode: requestPost never calls the server and only reloads url.
     */
    var postId: String = ""
    /**
     * Taken from "feed_id", or from the post's assocFeedID once showPost finds it empty.
     * loadComments, openCommentOptions and submitAcknowledgement use it to reach the post's feed.
     */
    var feedId: String = ""
    var sourceId: String = ""
    var launchSource: String = ""

    /** 3 for a wiki, 2 for a post, 4 for a plain web link opened with a "url" extra only. */
    var detailType: Int = 2

    /**
     * Created in initUI. Callers use safe calls, so a null bar just skips the title and spinner
     * updates.
     */
    var headerBar: MAToolBar? = null
    var popupWindow: PopupWindow? = null
    var wikiPopupWindow: PopupWindow? = null
    /**
     * Dismissed by updateReaction before the like or undo request goes out.
     */
    var reactionPopup: RelativePopupWindow? = null
    var optionsBottomSheet: BottomSheetDialog? = null
    var shareDialog: AlertDialog? = null
    /**
     * Holds the dialog made by confirmDelete, whose buttons get their click listeners only after
     * show.
     */
    var deleteDialog: AlertDialog? = null

    var isSwipeRefreshDisabled: Boolean = false
    /**
     * True once the user acknowledged, either copied from the post in showPost or set by a
     * successful REQUEST_ACK_POST. showAckLayout treats it like the post's own flag.
     */
    var isAckSubmitted: Boolean = false
    /**
     * Set by showAckLayout whenever no user signature is configured.
     */
    var skipSignature: Boolean = false
    /**
     * Set through setSignatureFailedToLoad. While true, refreshSignatureView shows the text
     * signature even for an image-type one.
     */
    private var signatureLoadFailed: Boolean = false
    /**
     * A one-shot flag. reloadPost asks the server only when it is set and clears it first; swipe
     * refresh and request 340 set it.
     */
    var reloadRequired: Boolean = false
    var isSpeechIdle: Boolean = true

    val isReactionEnabled: Boolean
        get() = ConfigurationCache.isReactionEnabled

    /** Custom reactions are the server's own list; without one the six built-in ones are used. */
    val isCustomReactionEnabled: Boolean
        get() = ConfigurationCache.isReactionEnabled && ConfigurationCache.defaultReactionsArraylist.isNotEmpty()

    /**
     * Backing field for socialAdvocacyEnabled, copied from the post in showPost.
     */
    var isSocialAdvocacyEnabled: Boolean = false
    /**
     * The renamed accessors are needed on the JVM. isSocialAdvocacyEnabled already generates
     * setSocialAdvocacyEnabled, and this property's default setter would have the same signature.
     */
    @get:JvmName("getSocialAdvocacyEnabledValue")
    @set:JvmName("setSocialAdvocacyEnabledValue")
    var socialAdvocacyEnabled: Boolean
        get() = isSocialAdvocacyEnabled
        set(value) {
            isSocialAdvocacyEnabled = value
        }
    /**
     * Copied from the post's socialAdvocacyCustomLink, or "" when that is null.
     * socialAdvocacyCustomLink only reads and writes this field.
     */
    var socialAdvocacyCustomUrl: String = ""
    var socialAdvocacyCustomLink: String
        get() = socialAdvocacyCustomUrl
        set(value) {
            socialAdvocacyCustomUrl = value
        }

    /** The comments shown under the post, in the order of Engage.commentsOrder. */
    var commentList: MModelVector<Comment> = MModelVector()

    /**
     * The post's voiceUrl. The audio icon shows only when the post has voice enabled and this is
     * not empty.
     */
    var audioUrl: String = ""
    var audioTitle: String = ""
    var selectedWikiId: String = ""
    /**
     * The id of the draft being discarded. showDeleteDraftPost sets it, and REQUEST_DISCARD_DRAFT
     * removes that id from the cache.
     */
    var lastCreatedWallPostId: String = ""

    /** The web page's file input: the pending callback and the camera photo's path. */
    var mUploadMessageArray: ValueCallback<Array<Uri?>>? = null
    /**
     * The path from the last camera capture, passed to showFileChooser with the pending callback.
     */
    var mCameraMsg: String? = null

    /**
     * A typed view of mUploadMessageArray. The unchecked casts hold at run time because the
     * generic types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    var filePathCallback: ValueCallback<Array<Uri>>?
        get() = mUploadMessageArray as ValueCallback<Array<Uri>>?
        set(value) {
            mUploadMessageArray = value as ValueCallback<Array<Uri?>>?
        }
    /**
     * Reads and writes mCameraMsg; it has no storage of its own.
     */
    var cameraPhotoPath: String?
        get() = mCameraMsg
        set(value) {
            mCameraMsg = value
        }

    /**
     * All four launchers are registered in onMAMCreate. The !! at each launch call relies on that.
     */
    var renameWikiLauncher: ActivityResultLauncher<Intent>? = null
    var publishPostLauncher: ActivityResultLauncher<Intent>? = null
    private var fileChooserLauncher: ActivityResultLauncher<Intent>? = null
    private var commentLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The "url" extra. It is the page for link mode (detailType 4) and a fallback address in
     * showPost.
     */
    private var url: String = ""
    /**
     * Starts from post_type "W" and is then replaced by post.type == 3. requestPost uses it to
     * choose between REQUEST_WIKI and REQUEST_POST.
     */
    private var isWiki: Boolean = false
    /**
     * Keeps showPost from loading the page again on every server answer. onPageLoaded or a loaded
     * description sets it, and reloadPost clears it.
     */
    private var isPageLoaded: Boolean = false

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // Made again here so the reference points at this instance once it is created.
        instance = WeakReference(this)
        binding = ActivityPostWikiViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // registerForActivityResult must run before the activity reaches STARTED, so every
        // launcher is made here. Rename and publish share mode 4.
        renameWikiLauncher = resultLauncher(4)
        publishPostLauncher = resultLauncher(4)
        fileChooserLauncher = resultLauncher(1)
        commentLauncher = resultLauncher(2)
        // The order matters: initUI reads the intent and binding, and loadPost needs postId,
        // detailType and the listeners in place.
        readExtras(intent)
        initUI()
        loadPost()
    }

    /** A launcher whose result goes to NewReaderPostDetailResultCallback in the given mode. */
    private fun resultLauncher(mode: Int): ActivityResultLauncher<Intent> {
        // One callback per launcher, bound to this screen and its mode, and reused for every
        // result.
        val callback = NewReaderPostDetailResultCallback(this, mode)
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback.onActivityResult(it) }
    }

    private fun readExtras(intent: Intent?) {
        // With no extras every field keeps its default. postId stays "" and detailType stays 2.
        val extras = intent?.extras ?: return
        postId = extras.getString("id") ?: ""
        feedId = extras.getString("feed_id") ?: ""
        url = extras.getString("url") ?: ""
        launchSource = extras.getString("launchSource") ?: ""
        sourceId = extras.getString("projectID") ?: ""
        // The match ignores case, and a missing post_type gives false.
        isWiki = "W".equals(extras.getString("post_type"), ignoreCase = true)
        // For example, no "id" but a "url" gives 4, and an "id" with post_type "w" gives 3.
        // Otherwise the value is 2.
        detailType = when {
            isWiki -> 3
            postId.isEmpty() && url.isNotEmpty() -> 4
            else -> 2
        }
    }

    private fun initUI() {
        val toolBar = MAToolBar(this, binding.toolBar)
        headerBar = toolBar
        val title = intent?.getStringExtra("headertitle") ?: ""
        toolBar.setActivityName(title, this, true)
        // The bar hides only when the extra is present and false; a missing extra counts as true.
        if (intent != null && !intent.getBooleanExtra("showHeaderBar", true)) binding.appbar.hide()

        val webView = binding.postWebView
        CommonWebViewSettings.setWebViewSettings(webView.settings, this)
        webView.webViewClient = ReaderPostWebViewClient(this)
        webView.webChromeClient = ReaderChromeClient(this)
        webView.setDownloadListener(DownloadStartListener(this, 1))
        webView.viewTreeObserver.addOnScrollChangedListener(PostDetailScrollListener(this, 0))
        // Publishes this web view in the shared static. onMAMDestroy clears it only if it still
        // points here.
        wv = webView

        // Setting reloadRequired first is what lets reloadPost actually request the post.
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadRequired = true
            reloadPost()
        }
        binding.scrollView.setOnScrollChangeListener(ScrollChangeHandler(this, 1))
        binding.commentList.layoutManager = LinearLayoutManager(this)
        // The adapter holds this same commentList object. loadComments changes it in place, so
        // assigning a new vector to commentList would leave the adapter on the old one.
        binding.commentList.adapter = CommentRowsAdapter(commentList)

        binding.likeLayout.setOnClickListener(NewReaderPostDetailClickListener(this, 0))
        binding.likeLayout.setOnLongClickListener(ReactionLongClickListener(this, 1))
        binding.imageView2.setOnClickListener(NewReaderPostDetailClickListener(this, 5))
        binding.twitterIcon.setOnClickListener(NewReaderPostDetailClickListener(this, 8))
        binding.linkedinIcon.setOnClickListener(NewReaderPostDetailClickListener(this, 9))
        binding.govIcon.setOnClickListener(NewReaderPostDetailClickListener(this, 10))
        binding.commentBtn.setOnClickListener(NewReaderPostDetailClickListener(this, 11))
        binding.commentCountTxt.setOnClickListener(NewReaderPostDetailClickListener(this, 12))
        binding.titleLayout.setOnClickListener(NewReaderPostDetailClickListener(this, 7))

        val compose = binding.commentBottomLayout
        // the box holds the plain field too; a reader post's comments are written in the mention field
        compose.composeMessageEditText.visibility = View.VISIBLE
        compose.messageEditText.visibility = View.GONE
        compose.composeMessageEditText.addTextChangedListener(CommentTextWatcher(this))
        compose.composeMessageEditText.onFocusChangeListener = FocusChangeHandler(this, 4)
        compose.sendBtnLyt.setOnClickListener(NewReaderPostDetailClickListener(this, 13))
        // Sets the starting state: an empty box leaves send disabled at half alpha.
        updateSendBtn(compose.composeMessageEditText.text)
        compose.composeMessageEditText.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardLayoutListener(this, KeyboardLayoutListener.MODE_ACK_SUBMIT)
        )

        binding.ackMsg.setOnCheckedChangeListener(CheckedChangeListener2(this, 5))
        // Starts disabled. submitAcknowledgement also returns while ackMsg is unchecked.
        binding.ackSubmit.isEnabled = false
        binding.ackSubmit.setOnClickListener { submitAcknowledgement() }
        binding.transLayout.translationLayout.setOnClickListener { translateTitle() }
        // The translation row and player stay hidden until showPost or showPlayerBottom decides to
        // show them.
        binding.transLayout.root.hide()
        binding.playerView.hide()
    }

    /** Shows the cached copy at once, and asks the server for the current one. */
    private fun loadPost() {
        // The cache is looked up only when there is an id. In link mode nothing is drawn from the
        // cache.
        val cached = if (postId.isNotEmpty()) Cache.masterPostList[postId] else null
        if (cached != null) {
            mPost = cached
            showPost()
        } else if (detailType == 4) {
            binding.progressBar.show()
            binding.postWebView.loadUrl(url)
        }
        // Runs even after a cache hit, so the cached copy is shown first and then replaced by the
        // server's.
        requestPost()
    }

    private fun requestPost() {
        // With no id there is nothing to fetch. Only a pull-to-refresh with a url reloads the
        // page, and the refresh spinner always stops.
        if (postId.isEmpty()) {
            if (binding.swipeRefreshLayout.isRefreshing && url.isNotEmpty()) {
                binding.progressBar.show()
                binding.postWebView.loadUrl(url)
            }
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        // When offline the toast appears only if no post is on screen. A shown cached copy stays
        // silently.
        if (!Utility.isNetworkAvailable(this)) {
            binding.swipeRefreshLayout.isRefreshing = false
            if (post == null) MAToast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT)
            return
        }
        // The full progress bar is used only when the screen is still empty.
        if (post == null) binding.progressBar.show()
        // The answer comes back through cacheModified with this request type.
        RequestUtility.sendWikiPostRequest(this, this, if (isWiki) REQUEST_WIKI else REQUEST_POST, postId)
    }

    /**
     * Returns the response at once and does all view work in a task posted to mHandler. A null
     * response posts nothing.
     */
    override fun cacheModified(transaction: MTransaction): MResponse? {
        val response = transaction.mResponse ?: return null
        val requestType = transaction.requestType
        mHandler.post {
            // The task may run after the screen has started finishing, so it stops before touching
            // views.
            if (isFinishing) return@post
            headerBar?.hideProgressLoaderInUI()
            // the "Processing" spinner a delete or a draft's discard shows (NewReaderPostDetailClickListener, DispatchClickListener)
            ProgressDialogHandler.dismiss(this, "DIALOG")
            binding.swipeRefreshLayout.isRefreshing = false
            // On an error only the spinners stop and the server's message is posted. A failed
            // comment still redraws the comment list.
            if (response.isError) {
                binding.progressBar.hide()
                val message = response.errorString
                if (!message.isNullOrEmpty()) mHandler.post(SendMessageRunnable(12, this, message))
                if (requestType == REQUEST_COMMENT) updateCommentsUI()
                return@post
            }
            when (requestType) {
                REQUEST_POST, REQUEST_WIKI -> {
                    // Prefers the post inside the answer's "data" map and falls back to the cache.
                    // If neither exists, nothing is redrawn.
                    val data = response.response["data"] as? HashMap<*, *>
                    val loaded = (data?.get("post") as? Post) ?: Cache.masterPostList[postId]
                    if (loaded != null) {
                        mPost = loaded
                        showPost()
                    }
                }
                // The caller gets "deleted_id" with RESULT_OK, and the post leaves the cache
                // before the screen closes.
                REQUEST_DELETE -> {
                    Cache.masterPostList.remove(postId)
                    val result = Intent()
                    result.putExtra("deleted_id", postId)
                    setResult(Activity.RESULT_OK, result)
                    isActivityPerformed = true
                    finish()
                }
                // a draft's review history (its options' Review history): the list under the page
                650 -> (supportFragmentManager.findFragmentById(binding.reviewContainer.id) as? ReviewPostHistoryFragment)
                    ?.setData((response.response["data"] as? HashMap<*, *>)?.get("history") as? ArrayList<PostReviewHistory> ?: ArrayList())
                REQUEST_DISCARD_DRAFT -> {
                    Cache.masterPostList.remove(lastCreatedWallPostId)
                    setResult(Activity.RESULT_OK)
                    isActivityPerformed = true
                    finish()
                }
                // the post flagged (its options' Flag this post): the flag dialog's spinner ("3") gives way to the report's thanks
                367 -> LinkPreviewRunnable(this, "3").run()
                // Updates the flags and adds one to ackCount locally instead of waiting for a new
                // copy of the post. For example, a count of 4 becomes 5.
                REQUEST_ACK_POST -> {
                    isAckSubmitted = true
                    mPost.isAcknowledge = true
                    mPost.ackCount = mPost.ackCount + 1
                    showAckLayout()
                }
                // Only the two share links from the answer go into the map passed to the dialog's
                // OK listener.
                REQUEST_SOCIAL_ADVOCACY -> {
                    val data = response.response["data"] as? HashMap<*, *>
                    val map = HashMap<String, Any?>()
                    map["twitter_share_link"] = data?.get("twitter_share_link")
                    map["linkedin_share_link"] = data?.get("linkedin_share_link")
                    val dialog = AlertDialog.Builder(this).setMessage(R.string.str_social_advocacy_setting).create()
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), DialogClickListener4(dialog, this, map, 0))
                    dialog.show()
                }
                // the post's edit sent from the share screen (its Edit): the post is asked for again, the edit now held
                340 -> {
                    reloadRequired = true
                    reloadPost()
                }
                // These answers only redraw the comment list and the reaction totals from mPost.
                REQUEST_COMMENT, REQUEST_LIKE, REQUEST_UNDO_LIKE -> {
                    updateCommentsUI()
                    updateLikeCount()
                }
            }
        }
        return response
    }

    /** Draws every part of the screen from mPost. */
    private fun showPost() {
        // Takes mPost as the only source. It runs on a cache hit and again for every server copy.
        val p = mPost
        // From here on postId follows the loaded post, even if the extra gave it in another form.
        postId = p.id
        isWiki = p.type == 3
        // Link mode keeps 4 even after a post loads. Otherwise the type follows the post.
        if (detailType != 4) detailType = if (isWiki) 3 else 2
        // A feed id from the extras wins; the post's assocFeedID fills it only when it is empty.
        if (feedId.isEmpty() && !p.assocFeedID.isNullOrEmpty()) feedId = p.assocFeedID
        audioUrl = p.voiceUrl ?: ""
        audioTitle = p.name ?: ""
        // Shared with the podcast notification. onReceivedTitle may later replace it with the
        // page's own title.
        webTitle = p.name
        isSocialAdvocacyEnabled = p.isSocialAdvocacyEnabled
        socialAdvocacyCustomUrl = p.socialAdvocacyCustomLink ?: ""
        isAckSubmitted = p.isAcknowledge

        setHeaderBarName(if (p.isShowingTranslatedlText) p.postTitleTranslatedText else p.name)
        headerBar?.showMoreMenuIcon(NewReaderPostDetailClickListener(this, 2))
        updateTitle()
        binding.createdBy.text = p.creatorName ?: ""
        // An empty createdAt shows an empty label instead of a formatted time.
        binding.createdAt.text = if (p.createdAt.isNullOrEmpty()) "" else com.ms.engage.utils.TimeUtility.formatTimeOfByUserDate(p.createdAt)
        binding.profileImg.hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(this, p.creatorName))
        if (!p.creatorImgUrl.isNullOrEmpty()) binding.profileImg.setImageURI(p.creatorImgUrl)
        binding.teamName.text = p.teamName ?: ""
        if (p.teamName.isNullOrEmpty()) binding.teamName.hide() else binding.teamName.show()
        if (p.isVoiceEnabled && audioUrl.isNotEmpty()) binding.imageView2.show() else binding.imageView2.hide()
        if (p.govEnabled) binding.govIcon.show() else binding.govIcon.hide()
        if (p.isArchived) binding.archivedChip.show() else binding.archivedChip.hide()
        if (p.isAnnouncement || p.isCompanyAnnouncement) binding.announcementTxt.show() else binding.announcementTxt.hide()
        if (p.isCompanyMustRead || p.isDepartmentMustRead) binding.mustReadLayout.show() else binding.mustReadLayout.hide()
        if (p.isAlertPost) binding.postAlertTxt.show() else binding.postAlertTxt.hide()
        // For example, postTitleLocale "fr" on an English device shows the translate row, while
        // "en-US" there hides it because it starts with "en".
        val translatable = ConfigurationCache.googleTranslationEnabled && !p.postTitleLocale.isNullOrEmpty() &&
            !p.postTitleLocale.startsWith(Locale.getDefault().language)
        if (translatable) binding.transLayout.root.show() else binding.transLayout.root.hide()

        if (p.canComment) binding.commentBottomLayout.root.show() else binding.commentBottomLayout.root.hide()
        if (p.canShowReactions) binding.likeLayout.show() else binding.likeLayout.hide()
        updateLikeCount()
        updateCommentCount()
        showViewCount()
        showAckLayout()
        updateShareSettings()
        // Must follow the count updates above, since updateCommentsUI may raise commentCount.
        loadComments()

        // the page's address: the post's link, the one it was opened with, else the one the server gave it ("url")
        val link = if (!p.mLink.isNullOrEmpty()) p.mLink else url.ifEmpty { p.postURL ?: "" }
        // A link is loaded and marked as loaded only later, by onPageLoaded. A description is
        // loaded inline and marked at once. With neither, or after loading, only the bar hides.
        if (!isPageLoaded && link.isNotEmpty()) {
            binding.postWebView.loadUrl(link)
        } else if (!isPageLoaded && !p.description.isNullOrEmpty()) {
            binding.postWebView.loadDataWithBaseURL(null, p.description, "text/html", "utf-8", null)
            isPageLoaded = true
        } else {
            binding.progressBar.hide()
        }
        // Opened from a comment action, the comment box takes focus.
        if (intent != null && intent.getBooleanExtra("fromComment", false)) {
            binding.commentBottomLayout.composeMessageEditText.requestFocus()
        }
    }

    private fun loadComments() {
        // The list is replaced only when the feed is cached and has comments. Otherwise the
        // current list stays as it is.
        val feed = if (feedId.isNotEmpty()) FeedsCache.getInstance().getFeed(feedId) else null
        if (feed != null && feed.comments.isNotEmpty()) {
            commentList.clear()
            commentList.addAll(feed.comments)
        }
        updateCommentsUI()
    }

    /**
     * Null becomes an empty title.
     */
    fun setHeaderBarName(name: String?) {
        headerBar?.setActivityName(name ?: "", this, true)
    }

    /** The title shows the translation while one is on, else the post's name. */
    fun updateTitle() {
        // Does nothing before the post is loaded. A translation flag without translated text still
        // shows the name.
        val p = post ?: return
        val translated = p.postTitleTranslatedText
        binding.postTitle.text = if (p.isShowingTranslatedlText && !translated.isNullOrEmpty()) translated else p.name
    }

    fun setSignatureFailedToLoad(failed: Boolean) {
        signatureLoadFailed = failed
    }

    /** The send button is usable only while the comment box holds more than blanks. */
    fun updateSendBtn(editable: Editable?) {
        // For example, "   " leaves send disabled at alpha 0.5, while "ok" enables it at alpha 1.
        val enabled = editable != null && editable.toString().isNotBlank()
        binding.commentBottomLayout.sendBtnLyt.isEnabled = enabled
        binding.commentBottomLayout.sendBtnLyt.alpha = if (enabled) 1f else 0.5f
    }

    /** The spacer under the page keeps the bottom bar from covering the end of the content. */
    fun adjustLayout() {
        // Reads bottomUI.height, which is 0 until that bar has been laid out.
        val params = binding.spacer.layoutParams
        params.height = binding.bottomUI.height
        binding.spacer.layoutParams = params
    }

    /**
     * Marks the page as loaded, so later showPost calls will not reload it.
     */
    fun onPageLoaded() {
        isPageLoaded = true
        binding.progressBar.hide()
        binding.swipeRefreshLayout.isRefreshing = false
        // Posting queues these after the work already on the view's message queue.
        binding.bottomUI.post(PostDetailRunnable(this, 0))
        binding.bottomUI.post(PostDetailRunnable(this, 2))
        if (intent != null && intent.getBooleanExtra("fromComment", false)) {
            binding.scrollView.post(PostDetailRunnable(this, 3))
        }
    }

    /** Links in the page: phone numbers dial, mail addresses compose, the rest open in the app. */
    fun handleUrl(url: String): Boolean {
        // Without a telephony service it returns false, meaning the link was not handled here.
        if (url.startsWith("tel:")) {
            if (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? == null) return false
            isActivityPerformed = true
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
        } else if (url.startsWith("mailto:")) {
            // For example, "mailto:x?subject=Hi" gives recipient "x" and subject "Hi". With no "?"
            // the address runs to the end.
            val start = url.indexOf(":") + 1
            val end = if (url.indexOf("?") != -1) url.indexOf("?") else url.length
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(Uri.decode(url.substring(start, end))))
            val params = Utility.getURLQueryMap(url)
            params["subject"]?.let { intent.putExtra(Intent.EXTRA_SUBJECT, Uri.decode(it)) }
            params["body"]?.let { intent.putExtra(Intent.EXTRA_TEXT, Uri.decode(it)) }
            isActivityPerformed = true
            startActivity(intent)
        } else {
            isActivityPerformed = true
            LinkifyWithMangoApps(this, Intent(Intent.ACTION_VIEW, Uri.parse(url))).handleLinkifyText()
        }
        // Reached on every handled branch: dial, mail or in-app open.
        return true
    }

    /**
     * The toast appears only when the link exists and copytext reports success.
     */
    fun copyWikiLink(post: Post) {
        val link = post.mLink
        if (!link.isNullOrEmpty() && Utility.copytext(link, this)) {
            MAToast.makeText(this, getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
        }
    }

    /**
     * A null or empty text shares nothing.
     */
    private fun shareText(text: String?) {
        if (text.isNullOrEmpty()) return
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, text)
        isActivityPerformed = true
        startActivity(Intent.createChooser(share, getString(R.string.str_share)))
    }

    fun shareLink() {
        shareText(post?.mLink)
    }

    fun shareWiki() {
        val p = post ?: return
        // For example, name "Guide" and link L share "Guide" and L on two lines. With no name only
        // L is shared, and with no link nothing is.
        if (!p.mLink.isNullOrEmpty()) shareText(if (p.name.isNullOrEmpty()) p.mLink else p.name + "\n" + p.mLink)
    }

    fun sharePost() {
        val p = post ?: return
        // Wikis (type 3) share name and link; other posts share the link alone.
        if (p.type == 3) shareWiki() else shareLink()
    }

    /** The more-options menu: the actions the post allows, each row tagged with its label. */
    fun onOptionsClick() {
        // Each row is a string resource id. The order of the adds is the order shown.
        val p = post ?: return
        val options = ArrayList<Int>()
        options.add(R.string.str_get_link)
        options.add(R.string.str_share)
        // Wikis (type 3) get the wiki wording of edit and rename; posts get the post wording.
        if (p.canEdit) options.add(if (p.type == 3) R.string.str_edit_wiki_content else R.string.str_edit)
        if (p.canRename) options.add(if (p.type == 3) R.string.str_rename else R.string.str_edit_properties)
        if (p.canMove && p.type == 3) options.add(R.string.str_move)
        if (p.type == 3 && p.children_count > 0) options.add(R.string.str_view_sub_wiki)
        if (p.canArchived) options.add(if (p.isArchived) R.string.str_dm_unarchive_conversation else R.string.str_dm_archive_conversation)
        if (p.isDraft) {
            options.add(R.string.str_publish_post)
            options.add(R.string.str_send_for_review)
            options.add(R.string.str_review_history)
            options.add(R.string.delete_draft_close)
        }
        if (p.canEdit && p.type != 3) options.add(R.string.str_social_advocacy_setting)
        if (p.pdfAccess) options.add(R.string.str_export_as_pdf)
        if (p.canFlagContent && p.type != 3) options.add(R.string.str_flag_this_post)
        if (p.canDelete && !p.isDraft) options.add(R.string.str_delete)

        val view = LayoutInflater.from(this).inflate(R.layout.more_option_layout_popup, null)
        // the popup has no title: its title and the divider under it take no room
        view.findViewById<View>(R.id.title).visibility = View.GONE
        view.findViewById<View>(R.id.divider).visibility = View.GONE
        val list = view.findViewById<ListView>(R.id.more_option_list)
        // super.getView fills the row with the Int's text. setText replaces it with the resource's
        // string, and the tag keeps the resource id.
        list.adapter = object : ArrayAdapter<Int>(this, android.R.layout.simple_list_item_1, options) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = super.getView(position, convertView, parent) as TextView
                row.setText(options[position])
                row.tag = options[position]
                return row
            }
        }
        list.onItemClickListener = PostDetailMoreOptionsListener(this)
        // The popup is focusable, so a touch outside or back dismisses it.
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        moreOptionsPopup = popup
        // Anchored top-end, just under the toolbar's height.
        popup.showAtLocation(binding.toolBar, Gravity.TOP or Gravity.END, 0, binding.toolBar.height)
    }

    /** A tap on the title goes back to the top of the post. */
    fun onHeaderClick() {
        // Expands the app bar as well, so the title bar is visible again after the scroll.
        binding.appbar.setExpanded(true, true)
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /** Opens the full comment list; its result brings back the comment count. */
    fun openCommentOptions() {
        // Does nothing before the post loads. The comment count and the post details go along as
        // extras.
        val p = post ?: return
        val intent = Intent(this, PostCommentListView::class.java)
        intent.putExtra("feedId", feedId)
        intent.putExtra("commentCount", p.commentCount)
        intent.putExtra("postType", p.type)
        intent.putExtra("title", p.name)
        intent.putExtra("creatorImageURL", p.creatorImgUrl)
        intent.putExtra("creatorName", p.creatorName)
        isActivityPerformed = true
        // The result returns through commentLauncher's callback (mode 2).
        commentLauncher!!.launch(intent)
    }

    override fun showPlayerBottom() {
        super.showPlayerBottom()
        // The player bar changes the bottom area's height; the posted runnable follows it.
        binding.playerView.show()
        binding.bottomUI.post(PostDetailRunnable(this, 0))
    }

    /** Sends a like or reaction, or takes it back, as the view's tag map says ("post", "type"). */
    @Suppress("UNCHECKED_CAST")
    fun updateReaction(view: View, reaction: String) {
        // Returns with no request when the tag is not a map or lacks a Post under "post".
        val map = view.tag as? HashMap<String, Any> ?: return
        val target = map["post"] as? Post ?: return
        val undo = "undo".equals(map["type"] as? String, ignoreCase = true)
        reactionPopup?.dismiss()
        if (undo) RequestUtility.sendUndoLikeWikiRequest(target, this, reaction)
        else RequestUtility.sendLikeWikiRequest(target, this, reaction)
        // Changes local state right after the request is sent, and the totals are redrawn from it.
        applyReaction(target, reaction, !undo)
        updateLikeCount()
    }

    /**
     * A reaction picked in the post's reaction popup (long press on like): a custom reaction goes
     * by the id of the configured reaction with that label, the others by their name.
     */
    override fun onSelectReaction(action: String, emoticon: ReactionView.Emoticon) {
        // A new View serves only to carry the emoticon's action map as its tag into sendReaction.
        val view = View(applicationContext)
        view.tag = emoticon.actionMap
        // For example, when a configured reaction's label matches the action ignoring case, its id
        // is sent. Otherwise the action itself, such as "Wow", is sent.
        val custom = ConfigurationCache.defaultReactionsArraylist.firstOrNull { it.label.equals(action, ignoreCase = true) }
        sendReaction(view, custom?.id ?: action)
    }

    /** A reaction picked in the reaction popup: sent, or taken back when it was already given. */
    @Suppress("UNCHECKED_CAST")
    fun sendReaction(view: View, reaction: String) {
        // Copies any existing tag entries, then sets "post" and "type" so updateReaction has what
        // it needs.
        val p = post ?: return
        val map = HashMap<String, Any>()
        (view.tag as? Map<String, Any>)?.let { map.putAll(it) }
        map["post"] = p
        // Picking a reaction the user already gave sends "undo"; any other sends "do".
        map["type"] = if (isReacted(p, reaction)) "undo" else "do"
        view.tag = map
        updateReaction(view, reaction)
    }

    /**
     * Custom reaction models are checked first. Otherwise the built-in name picks a flag, and any
     * unknown name falls back to isLiked.
     */
    private fun isReacted(p: Post, reaction: String): Boolean {
        p.reactionModelHashmap?.get(reaction)?.let { return it.reacted }
        return when (reaction) {
            "SuperLike" -> p.isSuperliked
            "Wow" -> p.isWow
            "Haha" -> p.isHaha
            "Sad" -> p.isSad
            "Yay" -> p.isYay
            else -> p.isLiked
        }
    }

    /** The local counts follow the request at once; the server's answer redraws them. */
    private fun applyReaction(p: Post, reaction: String, on: Boolean) {
        // Counts never go below 0. For example, an undo on likeCount 0 leaves 0.
        val delta = if (on) 1 else -1
        val model = p.reactionModelHashmap?.get(reaction)
        if (model != null) {
            model.reacted = on
            model.count = maxOf(0, model.count + delta)
            // With custom reactions, isLiked means any model is reacted, so removing one of two
            // still leaves it true.
            p.isLiked = p.reactionModelHashmap!!.values.any { it.reacted }
            return
        }
        when (reaction) {
            "SuperLike" -> { p.isSuperliked = on; p.superlikeCount = maxOf(0, p.superlikeCount + delta) }
            "Wow" -> { p.isWow = on; p.wowCount = maxOf(0, p.wowCount + delta) }
            "Haha" -> { p.isHaha = on; p.hahaCount = maxOf(0, p.hahaCount + delta) }
            "Sad" -> { p.isSad = on; p.sadCount = maxOf(0, p.sadCount + delta) }
            "Yay" -> { p.isYay = on; p.yayCount = maxOf(0, p.yayCount + delta) }
            else -> { p.isLiked = on; p.likeCount = maxOf(0, p.likeCount + delta) }
        }
    }

    /**
     * For example, custom counts 2 and 3 show 5. With no custom map the six built-in counts are
     * added, and a total of 0 hides the counter.
     */
    fun updateLikeCount() {
        val p = post ?: return
        val custom = p.reactionModelHashmap
        val total = if (!custom.isNullOrEmpty()) custom.values.sumOf { it.count }
        else p.likeCount + p.superlikeCount + p.wowCount + p.hahaCount + p.sadCount + p.yayCount
        binding.reactionCountTotal.text = total.toString()
        if (total > 0) binding.reactionViewCount.show() else binding.reactionViewCount.hide()
        binding.likeTxt.isSelected = p.isLiked
        binding.likeIconView.isSelected = p.isLiked
    }

    /**
     * A count of 0 hides the label.
     */
    fun updateCommentCount() {
        val p = post ?: return
        binding.commentCountTxt.text = p.commentCount.toString()
        if (p.commentCount > 0) binding.commentCountTxt.show() else binding.commentCountTxt.hide()
    }

    /**
     * The number is always set; the row shows only when the post allows it.
     */
    private fun showViewCount() {
        val p = post ?: return
        binding.viewCount.text = p.viewsCount.toString()
        if (p.canShowViewCount) binding.viewLayout.show() else binding.viewLayout.hide()
    }

    /** The viewer list changed the count on the server: the post is fetched again. */
    fun updateViewCount() {
        showViewCount()
        requestPost()
    }

    /**
     * The count given replaces the local one and redraws the acknowledgement area.
     */
    fun updateAckCount(ackCount: Int) {
        val p = post ?: return
        p.ackCount = ackCount
        showAckLayout()
    }

    /**
     * For example, an ack-required post not yet acknowledged shows the submit area. After
     * submitting, the same post shows the acknowledged text, and a nonzero count shows its button.
     */
    private fun showAckLayout() {
        val p = post ?: return
        if (p.isAckRequired && !p.isAcknowledge && !isAckSubmitted) {
            binding.ackPostLayout.show()
            binding.ackSubmitLayout.show()
            binding.ackTitle.text = if (p.ackTitle.isNullOrEmpty()) getString(R.string.ok) else p.ackTitle
            // Recomputed on every redraw, so a signature configured later is picked up.
            skipSignature = ConfigurationCache.userSignature == null
        } else {
            binding.ackSubmitLayout.hide()
            // acknowledged: the box reads so in place of its check
            binding.ackTitle.setText(R.string.str_user_Acknowledge)
            binding.ackMsg.hide()
            if (p.isAckRequired) binding.ackPostLayout.show() else binding.ackPostLayout.hide()
        }
        if (p.isAckRequired && p.ackCount > 0) {
            binding.ackPostBtn.show()
            binding.ackPostBtn.text = p.ackCount.toString()
        } else binding.ackPostBtn.hide()
    }

    /**
     * Nothing is sent unless the checkbox is ticked. The header spinner stops in cacheModified.
     */
    private fun submitAcknowledgement() {
        val p = post ?: return
        if (!binding.ackMsg.isChecked) return
        headerBar?.showProgressLoaderInUI()
        // Alert posts use their own acknowledgement request. Others send the post's assocFeedID,
        // or feedId when that is empty.
        if (p.isAlertPost) RequestUtility.sendAckForAlertPost(this, p.id, true)
        else RequestUtility.sendAckPostRequest(this, this, if (p.assocFeedID.isNullOrEmpty()) feedId else p.assocFeedID, Engage.felixId)
    }

    /** The acknowledgement signature: the user's signature image, or the name in the signature font. */
    fun refreshSignatureView() {
        // With no configured signature the views are left as they are.
        val signature = ConfigurationCache.userSignature ?: return
        val value = signature.signature
        if ("image".equals(signature.type, ignoreCase = true) && !value.isNullOrEmpty() && !signatureLoadFailed) {
            binding.signatureText.hide()
            binding.ackSignature.show()
            // SignatureImageListener is attached so that a failed load can be reported back for
            // the text fallback.
            binding.ackSignature.controller = Fresco.newDraweeControllerBuilder()
                .setUri(value)
                .setControllerListener(SignatureImageListener(this))
                .build()
        } else {
            binding.ackSignature.hide()
            binding.signatureText.show()
            // A non-image signature shows its own text. An image one that is empty or failed shows
            // the user's full name.
            binding.signatureText.text = if (!value.isNullOrEmpty() && !"image".equals(signature.type, ignoreCase = true)) value else Engage.myFullName
        }
    }

    /** Comments sent from the box (or loaded with the feed) are listed under the post. */
    fun updateCommentsUI() {
        // The list is always redrawn, but the count only once a post is loaded.
        headerBar?.hideProgressLoaderInUI()
        binding.commentList.adapter?.notifyDataSetChanged()
        if (commentList.isEmpty()) binding.commentLayout.hide() else binding.commentLayout.show()
        val p = post ?: return
        // The count only grows here. For example, commentCount 3 with 5 listed comments becomes 5,
        // while 5 with 3 listed stays 5.
        if (commentList.size > p.commentCount) p.commentCount = commentList.size
        updateCommentCount()
    }

    /**
     * Without reloadRequired a refresh just stops the spinner. With it, the page is marked
     * unloaded so showPost loads it again.
     */
    fun reloadPost() {
        if (reloadRequired) {
            reloadRequired = false
            isPageLoaded = false
            requestPost()
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * The buttons get their listeners after show, because getButton returns null before that.
     * Setting them on the buttons directly also stops the dialog from closing on its own when
     * clicked.
     */
    private fun confirmDelete() {
        val dialog = AlertDialog.Builder(this)
            .setMessage(R.string.str_delete_post_confirm)
            .setPositiveButton(R.string.str_delete, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        deleteDialog = dialog
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(NewReaderPostDetailClickListener(this, 3))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(NewReaderPostDetailClickListener(this, 4))
    }

    /**
     * Posts and wikis share one confirmation.
     */
    fun deletePost() = confirmDelete()

    fun deleteWiki() = confirmDelete()

    /** Moves the wiki under another parent; the move screen's result reloads or closes this one. */
    fun openCreateOrDuplicateWiki(post: Post) {
        // MoveWiki is opened with the wiki's id, and its result comes through renameWikiLauncher
        // (mode 4).
        val intent = Intent(this, MoveWiki::class.java)
        intent.putExtra("wikiID", post.id)
        isActivityPerformed = true
        renameWikiLauncher!!.launch(intent)
    }

    fun openDraftWiki(post: Post) {
        // Puts the post in masterPostList if it is absent, so the id sent in the extras is found
        // in the cache.
        if (Cache.masterPostList[post.id] == null) Cache.masterPostList[post.id] = post
        val intent = Intent(this, ShareScreen::class.java)
        intent.putExtra("wikiID", post.id)
        intent.putExtra("isEditMode", true)
        intent.putExtra("fromPostDetail", true)
        intent.putExtra("FILTER_STRING", getString(R.string.create_a_wiki))
        isActivityPerformed = true
        publishPostLauncher!!.launch(intent)
    }

    fun openEditMode(post: Post) {
        if (Cache.masterPostList[post.id] == null) Cache.masterPostList[post.id] = post
        val intent = Intent(this, ShareScreen::class.java)
        intent.putExtra("postId", post.id)
        intent.putExtra("isEditMode", true)
        intent.putExtra("fromPostDetail", true)
        intent.putExtra("FILTER_STRING", getString(R.string.str_write_a_post))
        isActivityPerformed = true
        publishPostLauncher!!.launch(intent)
    }

    /**
     * An alert with no title telling the user the post cannot be edited.
     */
    fun showCantEditDialog() {
        UiUtility.showAlertDialog(this, "", getString(R.string.str_cant_edit_post))
    }

    /** Archiving goes through the post's blog settings on the publish screen. */
    private fun openArchiveSettings(archive: Boolean) {
        // The same publish screen as editing, plus the "archive" extra with the requested
        // direction.
        val p = post ?: return
        val intent = Intent(this, ShareScreen::class.java)
        intent.putExtra("postId", p.id)
        intent.putExtra("isEditMode", true)
        intent.putExtra("fromPostDetail", true)
        intent.putExtra("archive", archive)
        intent.putExtra("FILTER_STRING", getString(R.string.str_write_a_post))
        isActivityPerformed = true
        publishPostLauncher!!.launch(intent)
    }

    fun handleArchivePost() = openArchiveSettings(true)

    fun handleUnArchivePost() = openArchiveSettings(false)

    /** Asks before discarding the draft; DispatchClickListener action 0 sends the discard. */
    fun showDeleteDraftPost() {
        // The draft id is kept in lastCreatedWallPostId for the REQUEST_DISCARD_DRAFT answer.
        // Cancel just dismisses.
        val p = post ?: return
        lastCreatedWallPostId = p.id
        val dialog = AlertDialog.Builder(this)
            .setMessage(R.string.delete_draft_close)
            .setPositiveButton(R.string.str_delete, null)
            .setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
            .create()
        dialog.show()
        // Set after show, for the same null-button reason as in confirmDelete.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(DispatchClickListener(0, this, dialog))
    }

    /** The draft opens on the publish screen, where it is sent to its reviewers. */
    fun sendPostForReview(labelRes: Int) {
        // Uses the postId field, not the loaded post, so it also works before the post is drawn.
        val intent = Intent(this, ShareScreen::class.java)
        intent.putExtra("postId", postId)
        intent.putExtra("isDraftPost", true)
        intent.putExtra("fromPostDetail", true)
        intent.putExtra("sendForReview", true)
        intent.putExtra("FILTER_STRING", getString(labelRes))
        isActivityPerformed = true
        publishPostLauncher!!.launch(intent)
    }

    /**
     * The fragment goes on the back stack, and handleBackGesture pops it and hides the container
     * first.
     */
    fun attacheReviewPostHistoryFragment() {
        val fragment = ReviewPostHistoryFragment()
        fragment.postID = postId
        fragment.fromShareScreen = false
        fragment.arguments = Bundle().apply { putString("postID", postId) } // what its view reads
        binding.reviewContainer.show()
        supportFragmentManager.beginTransaction()
            .replace(binding.reviewContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    /** Exports the page as shown, through the system's print-to-PDF. */
    fun downloadPost() {
        // Does nothing before the post loads. What is exported is the web view's current
        // rendering.
        val p = post ?: return
        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
        // For example, a post named "Q3 plan" gives "Q3 plan.pdf". A post with no name uses its
        // id.
        val jobName = (if (p.name.isNullOrEmpty()) postId else p.name) + ".pdf"
        printManager.print(jobName, binding.postWebView.createPrintDocumentAdapter(jobName), PrintAttributes.Builder().build())
    }

    /** Social sharing icons follow the post's advocacy setting and its links. */
    fun updateShareSettings() {
        // The header spinner stops even when no post is loaded yet.
        headerBar?.hideProgressLoaderInUI()
        val p = post ?: return
        // Each icon needs both the advocacy setting and its own link. The row shows when either
        // icon does.
        val twitter = p.isSocialAdvocacyEnabled && !p.twitter_share_link.isNullOrEmpty()
        val linkedin = p.isSocialAdvocacyEnabled && !p.linkedin_share_link.isNullOrEmpty()
        if (twitter) binding.twitterIcon.show() else binding.twitterIcon.hide()
        if (linkedin) binding.linkedinIcon.show() else binding.linkedinIcon.hide()
        if (twitter || linkedin) binding.twitterLinkedinLayout.show() else binding.twitterLinkedinLayout.hide()
    }

    /** Shows the title in the device language, or back in the original. */
    private fun translateTitle() {
        // The first branch switches back to the original text locally, with no request.
        val p = post ?: return
        if (p.isShowingTranslatedlText) {
            p.isShowingTranslatedlText = false
            binding.transLayout.translationTxt.setText(R.string.str_see_translation)
            setHeaderBarName(p.name)
            updateTitle()
            return
        }
        binding.transLayout.translationActionProgress.visibility = View.VISIBLE
        // For example, "en-GB" becomes "en" and "zh-CN" becomes "zh"; "fr-FR" is sent as it is.
        var target = Locale.getDefault().toLanguageTag()
        if (target.startsWith("en")) target = "en" else if (target.startsWith("zh-CN")) target = "zh"
        val request = TranslateTextRequest().withText(p.name)
            .withSourceLanguageCode(p.postTitleLocale).withTargetLanguageCode(target)
        val screen = this
        // A new client for each request, shut down in both callbacks so none is left open.
        val client = AmazonTranslateAsyncClient(Utility.getTranslationInfo(this))
        client.translateTextAsync(request,
            object : AsyncHandler<TranslateTextRequest, TranslateTextResult> {
                override fun onSuccess(request: TranslateTextRequest?, result: TranslateTextResult) {
                    // The SDK calls back on its own worker thread, so the view update is posted to
                    // mHandler.
                    screen.mHandler.post { screen.applyTranslation(result) }
                    client.shutdown()
                }

                override fun onError(exception: Exception?) {
                    screen.mHandler.post { screen.clearTranslationOnError() }
                    client.shutdown()
                }
            })
    }

    override fun onMAMDestroy() {
        // Another screen may have replaced the shared wv, so it is cleared only while it still
        // points here.
        if (wv === binding.postWebView) wv = null
        binding.postWebView.destroy()
        super.onMAMDestroy()
    }

    /**
     * Back first closes the review history, then goes back in the page's history. Only then does
     * it leave, returning like and comment counts when a post is loaded.
     */
    override fun handleBackGesture() {
        if (binding.reviewContainer.visibility == View.VISIBLE && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            binding.reviewContainer.hide()
            return
        }
        if (binding.postWebView.canGoBack()) {
            binding.postWebView.goBack()
            return
        }
        post?.let {
            val result = Intent()
            result.putExtra("like_count", it.likeCount)
            result.putExtra("comment_count", it.commentCount)
            setResult(Activity.RESULT_OK, result)
        }
        super.handleBackGesture()
    }

    /** The page's file inputs, full-screen video, title and icon (for the podcast notification). */
    private class ReaderChromeClient(val screen: NewReaderPostDetailActivity) : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Hands the pending and new callbacks to showFileChooser, then launches the returned
            // intent. The result goes to fileChooserLauncher (mode 1).
            @Suppress("UNCHECKED_CAST")
            val chooser = CommonWebViewSettings.showFileChooser(
                screen.mUploadMessageArray, filePathCallback as ValueCallback<Array<Uri?>>?, screen.mCameraMsg, screen
            )
            screen.isActivityPerformed = true
            screen.fileChooserLauncher!!.launch(chooser)
            // Returning true tells the web view that this client has taken over the callback.
            return true
        }

        /**
         * Empty titles are ignored, so the post's name set in showPost stays.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (!title.isNullOrEmpty()) webTitle = title
        }

        /**
         * A null icon keeps the previous one.
         */
        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
            if (icon != null) img = icon
        }
    }

    /** Rows of the comments sent or loaded on this screen: the author and the text. */
    private class CommentRowsAdapter(val comments: MModelVector<Comment>) : RecyclerView.Adapter<CommentRowsAdapter.Row>() {
        /**
         * Uses the two text views of the platform's simple_list_item_2 layout.
         */
        class Row(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(android.R.id.text1)
            val message: TextView = view.findViewById(android.R.id.text2)
        }

        /**
         * Each row is the platform two-line item: the sender's name on top and the message under
         * it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        /**
         * Reads the live size of the shared comment vector.
         */
        override fun getItemCount(): Int = comments.size

        /**
         * Null names or messages are shown as empty text.
         */
        override fun onBindViewHolder(holder: Row, position: Int) {
            val comment = comments[position]
            holder.name.text = comment.senderName ?: ""
            holder.message.text = comment.message ?: ""
        }
    }

    /**
     * Request codes compared with transaction.requestType in cacheModified.
     */
    companion object {
        const val REQUEST_COMMENT = 8
        const val REQUEST_DELETE = 105
        const val REQUEST_POST = 314
        const val REQUEST_WIKI = 315
        const val REQUEST_LIKE = 347
        const val REQUEST_UNDO_LIKE = 348
        const val REQUEST_DISCARD_DRAFT = 541
        const val REQUEST_ACK_POST = 646
        const val REQUEST_SOCIAL_ADVOCACY = 655

        /** The post page's web view while a post screen shows one; the podcast notification drives it. */
        @JvmField
        var wv: WebView? = null

        /** The title and icon of the page last shown, for the podcast notification. */
        @JvmField
        var webTitle: String? = ""

        /**
         * Set by onReceivedIcon and kept until another page reports an icon.
         */
        @JvmField
        var img: Bitmap? = null
    }
}
