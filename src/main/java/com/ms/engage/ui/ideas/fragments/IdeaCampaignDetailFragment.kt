package com.ms.engage.ui.ideas.fragments

import android.app.Dialog
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ideas.campaign.ReactionSelectListener
import app.ideas.campaign.ScrollChangeListener
import app.listeners.CommentDeleteClickListener
import app.listeners.IdeaCampaignClickListener
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.IdeaCampaignFragmentBinding
import com.ms.engage.model.IdeaCampaign
import com.ms.engage.ui.ideas.activities.IdeaCampaignDetailActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.RelativePopupWindow
import ms.imfusion.collection.MModelVector

/**
 * Page 0 of the campaign screen: the campaign's description, its view count and the comments of
 * the campaign's feed (reactions, delete of one's own comment, older pages on scroll). The host
 * [IdeaCampaignDetailActivity] owns the comment bar and hands its server replies here.
 */
class IdeaCampaignDetailFragment : BaseFragmentBinding() {

    private var _binding: IdeaCampaignFragmentBinding? = null

    /** Throws if read before getLayoutView has inflated the layout. */
    val binding: IdeaCampaignFragmentBinding
        get() = _binding!!

    lateinit var parentActivity: IdeaCampaignDetailActivity

    /** The campaign shown, taken from the host once it is known. */
    var ideaCampaign: IdeaCampaign? = null

    /** The comments shown, newest first when the comment order is "NTO". */
    var commentsList: MModelVector<Comment> = MModelVector()

    /** An older-comments page was asked for and its reply has not come yet. */
    var oldReqSend = false

    /** The last page of comments arrived: no more pages are asked for. */
    var footerRemove = false

    /** The comment's action menu and the reaction picker, while shown. */
    var dialog: Dialog? = null
    var reactionPopup: RelativePopupWindow? = null

    private var commentPage = 1

    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /** The campaign's feed in the feed cache, which holds its comments and follow state. */
    val feed: Feed?
        get() {
            val feedId = ideaCampaign?.assocFeedID
            return if (feedId.isNullOrEmpty()) null else FeedsCache.getInstance().getFeed(feedId)
        }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = IdeaCampaignFragmentBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {
        parentActivity = requireActivity() as IdeaCampaignDetailActivity
        binding.commentList.layoutManager = LinearLayoutManager(requireContext())
        binding.commentList.adapter = CommentAdapter()
        binding.commentList.isNestedScrollingEnabled = false
        binding.viewCount.setOnClickListener(IdeaCampaignClickListener(this, 0))
        binding.commentBtn.setOnClickListener(IdeaCampaignClickListener(this, 1))
        binding.ideaScrollView.setOnScrollChangeListener(ScrollChangeListener(this, 1))
        // Reaching the end of the scroller asks for the next page of older comments.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            val scroller = _binding?.ideaScrollView ?: return@OnScrollChangedListener
            val child = scroller.getChildAt(0) ?: return@OnScrollChangedListener
            if (scroller.scrollY + scroller.height >= child.height) loadOlderComments()
        }
        scrollChangedListener = scrollListener
        binding.ideaScrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        binding.ideaWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                _binding?.progressLoadingWeb?.hide()
            }
        }
        binding.mSwipeView.setOnRefreshListener {
            val campaign = ideaCampaign
            if (campaign == null) {
                binding.mSwipeView.isRefreshing = false
            } else {
                RequestUtility.sendRequestToGetIdeaCampaignDetails(parentActivity, campaign.id, true)
            }
        }
        ideaCampaign = parentActivity.ideaCamp
        if (ideaCampaign != null) showCampaign() else binding.progressLoading.show()
    }

    override fun onDestroyView() {
        // The view is already out of its window here, so the listener is taken off the window's
        // observer, where it was merged when the view was attached.
        scrollChangedListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollChangedListener = null
        super.onDestroyView()
        _binding = null
    }

    /** Shows [ideaCampaign]: description, view count, comments; the first comment page is asked for. */
    private fun showCampaign() {
        val campaign = ideaCampaign ?: return
        binding.progressLoading.hide()
        binding.mSwipeView.isRefreshing = false
        binding.viewCount.text = campaign.uniqueViewCount.toString()
        if (campaign.uniqueViewCount > 0) binding.viewCountLayout.show() else binding.viewCountLayout.hide()
        if (campaign.attachments.isEmpty()) binding.attachmentsLayout.hide() else binding.attachmentsLayout.show()
        binding.progressLoadingWeb.show()
        binding.ideaWebView.loadDataWithBaseURL(null, campaign.description ?: "", "text/html", "utf-8", null)
        val source = feed?.comments ?: campaign.comments
        if (source !== commentsList) {
            commentsList.clear()
            commentsList.addAll(source)
        }
        buildCommentList(false)
        if (campaign.assocFeedID.isNullOrEmpty()) {
            binding.commentLayout.hide()
        } else {
            binding.commentLayout.show()
            if (commentsList.isEmpty() && !oldReqSend) {
                commentPage = 1
                footerRemove = false
                requestComments()
            }
        }
    }

    private fun requestComments() {
        val feedId = ideaCampaign?.assocFeedID
        if (feedId.isNullOrEmpty()) return
        oldReqSend = true
        binding.commentProgressBar.show()
        RequestUtility.sendOlderCommentsRequest(parentActivity, feedId, 131, commentPage)
    }

    /** The next page of older comments, unless one is on its way or the last page came. */
    private fun loadOlderComments() {
        if (oldReqSend || footerRemove || commentsList.isEmpty()) return
        commentPage++
        requestComments()
    }

    /**
     * Shows [commentsList] again with its count. [scrollToNewest] moves the list to the newest
     * comment (top for the "NTO" order, bottom otherwise), as after a comment is posted.
     */
    fun buildCommentList(scrollToNewest: Boolean) {
        val b = _binding ?: return
        b.commentProgressBar.hide()
        b.commentList.adapter?.notifyDataSetChanged()
        setCommentListCount()
        if (scrollToNewest && commentsList.isNotEmpty()) {
            val position = if (Engage.commentsOrder.equals("NTO", true)) 0 else commentsList.size - 1
            b.commentList.scrollToPosition(position)
        }
    }

    /** The comment count shown above the list: the larger of the server's count and the rows held. */
    fun setCommentListCount() {
        val b = _binding ?: return
        val count = maxOf(ideaCampaign?.commentCount ?: 0, commentsList.size)
        b.commentCountTxt.text = count.toString()
        b.commentList.adapter?.notifyDataSetChanged()
    }

    /** Deletes [comment] from the campaign's feed; [isFeedComment] says it is a top-level comment. */
    fun sendDeleteFeedComment(comment: Comment, isFeedComment: Boolean) {
        val campaign = ideaCampaign ?: return
        parentActivity.headerBar.showProgressLoaderInUI()
        RequestUtility.sendDeleteCommentRequest(comment, parentActivity, campaign.assocFeedID)
        commentsList.remove(comment)
        if (isFeedComment && campaign.commentCount > 0) campaign.commentCount--
        buildCommentList(false)
    }

    /**
     * A reaction picked for a comment; the view's tag carries the picker's action map ("type" is
     * "do" to add and "undo" to remove, "comment" the comment).
     */
    fun sendReaction(view: View, reaction: String) {
        reactionPopup?.dismiss()
        val map = view.tag as? HashMap<*, *> ?: return
        val comment = map["comment"] as? Comment ?: return
        if (!Utility.isNetworkAvailable(requireContext())) return
        when ((map["type"] as? String)?.lowercase()) {
            "do" -> RequestUtility.sendReactionCommentRequest(comment, parentActivity, reaction)
            "undo" -> RequestUtility.sendUndoReactionCommentRequest(comment, parentActivity, reaction)
        }
        binding.commentList.adapter?.notifyDataSetChanged()
    }

    /** Replies the host passes on: 364 the campaign loaded, 403 no access, others show their error. */
    fun handleUI(message: Message) {
        binding.mSwipeView.isRefreshing = false
        when (message.what) {
            1 -> {
                if (message.arg1 == 3 && message.arg2 == 364) {
                    ideaCampaign = parentActivity.ideaCamp
                    commentsList.clear()
                    showCampaign()
                } else {
                    binding.progressLoading.hide()
                    binding.commentProgressBar.hide()
                    val error = message.obj as? String
                    if (!error.isNullOrEmpty()) MAToast.makeText(requireContext(), error, Toast.LENGTH_SHORT)
                }
            }
            2 -> if (message.arg1 == 403) {
                binding.progressLoading.hide()
                binding.commentLayout.hide()
                MAToast.makeText(requireContext(), getString(R.string.str_you_do_not_permission), Toast.LENGTH_SHORT)
            }
        }
    }

    private fun showCommentActions(comment: Comment, anchor: View) {
        val mine = comment.fromUserId == Engage.felixId
        val labels = if (mine) arrayOf(getString(R.string.str_reactions), getString(R.string.str_delete)) else arrayOf(getString(R.string.str_reactions))
        val built = AlertDialog.Builder(requireContext())
            .setItems(labels) { _, which ->
                when (which) {
                    0 -> {
                        reactionPopup = UiUtility.showAddaReactionDialog(comment, requireActivity(), ReactionSelectListener(this, 1))
                        reactionPopup?.showOnAnchor(anchor, 1, 3, true)
                    }
                    else -> CommentDeleteClickListener(this, comment, comment.parentID == "-1", 0).onClick(anchor)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog = built
        built.setOnShowListener {
            built.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener(IdeaCampaignClickListener(this, 2))
        }
        built.show()
    }

    /** Comment rows: sender and text; a long press opens the comment's actions. */
    private inner class CommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun getItemCount(): Int = commentsList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val comment = commentsList[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = comment.senderName
            holder.itemView.findViewById<TextView>(android.R.id.text2).text =
                KUtility.fromHtml(comment.fullMessage ?: comment.message)
            holder.itemView.setOnLongClickListener { view ->
                showCommentActions(comment, view)
                true
            }
        }
    }
}
