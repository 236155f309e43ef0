/*
 * Shows one idea at once from the cache and also asks the server for a fresh copy. Each reply
 * comes back through cacheModified, which posts message 1 to mHandler. handleUI then reads the
 * idea from the cache again and redraws it with showIdea. Sending or deleting a comment changes
 * both the local row list and the cached idea's own comment list before the server answers, so a
 * redraw after the reply keeps the change. Clicks go to IdeaDetailClickListener and posted work to
 * IdeaDetailRunnable, each built with this activity and a number.
 */
package com.ms.engage.ui.ideas.activities

import android.app.Dialog
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ideas.campaign.ActionClickListener
import app.ideas.campaign.IdeaDetailClickListener
import app.ideas.campaign.IdeaDetailRunnable
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Comment
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.communication.FeedCommentCreator
import com.ms.engage.databinding.IdeaDetailsBinding
import com.ms.engage.model.Idea
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.utils.Constants
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import java.lang.ref.WeakReference
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * One idea: its title, category, status, team and campaign, its description (web view), votes,
 * views and comments, and the comment bar. Opened with the idea's "id"; "isFromCommentsFlow"
 * puts the cursor in the comment bar once the page has loaded.
 */
class IdeaDetailView : EngageBaseActivity() {

    lateinit var binding: IdeaDetailsBinding
    lateinit var headerBar: MAToolBar
    var _instance: WeakReference<IdeaDetailView> = WeakReference(this)

    /**
     * Empty when the intent has no "id"; requestIdea then sends nothing.
     */
    var ideaID: String = ""
    /**
     * Null until the cache has the idea. Most methods return early while it is null, and
     * updateVoteCount shows 0.
     */
    var idea: Idea? = null

    /** Open the keyboard in the comment bar once the description has loaded. */
    var focusCommentOnLoad = false
    var isKeyboardVisible = false

    /** The comment's action menu and the reaction picker, while shown. */
    var optionsDialog: Dialog? = null
    var reactionPopup: PopupWindow? = null

    /**
     * The rows the comment adapter reads. showIdea and sendComment refill it from idea.comments,
     * and sendDeleteFeedComment removes the comment from both lists, so the two stay in step.
     */
    private val comments = ArrayList<Comment>()

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        _instance = WeakReference(this)
        binding = IdeaDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ideaID = intent.getStringExtra("id") ?: ""
        focusCommentOnLoad = intent.getBooleanExtra("isFromCommentsFlow", false)
        headerBar = MAToolBar(this, binding.headerBar)
        headerBar.setActivityName(getString(R.string.str_ideas), this, true)

        binding.commentList.layoutManager = LinearLayoutManager(this)
        binding.commentList.adapter = CommentAdapter()
        binding.viewCount.setOnClickListener(IdeaDetailClickListener(this, 0))
        binding.commentBtn.setOnClickListener(IdeaDetailClickListener(this, 1))
        binding.ideaHeader.postCreatedBy.setOnClickListener(IdeaDetailClickListener(this, 2))
        binding.ideaHeader.teamNameLayout.setOnClickListener(IdeaDetailClickListener(this, 3))
        binding.ideaHeader.ideaCampaignLayout.setOnClickListener(IdeaDetailClickListener(this, 4))
        binding.ideaHeader.voteLayout1.upvoteBtn.setOnClickListener(IdeaDetailClickListener(this, 5))
        binding.ideaHeader.voteLayout1.upvoteCount.setOnClickListener(IdeaDetailClickListener(this, 6))
        binding.commentBottomLayout.sendBtnLyt.setOnClickListener(IdeaDetailClickListener(this, 10))
        // the box holds the plain field too; the idea's comments are written in the mention field
        binding.commentBottomLayout.composeMessageEditText.visibility = View.VISIBLE
        binding.commentBottomLayout.messageEditText.visibility = View.GONE
        // When the description page finishes, the runnable is queued on the web view rather than
        // run inside the callback.
        binding.ideaWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                view.post(IdeaDetailRunnable(this@IdeaDetailView, 2))
            }
        }
        // A pull to refresh asks again. The spinner is stopped in showIdea or in handleUI, whether
        // the reply succeeds or fails.
        binding.mSwipeView.setOnRefreshListener { requestIdea() }

        // A cached copy fills the page at once, and the request below still goes out, so the page
        // updates when the reply comes.
        idea = Cache.getIdea(ideaID)
        if (idea != null) showIdea()
        requestIdea()
    }

    private fun requestIdea() {
        if (ideaID.isEmpty()) return
        // The full-page spinner shows only when nothing is on screen yet. With a cached idea the
        // page stays visible while it refreshes.
        if (idea == null) binding.progressLoading.visibility = View.VISIBLE
        RequestUtility.sendRequestToGetIdeaDetails(_instance.get(), ideaID, true)
    }

    /** Shows the idea held in [idea]. */
    private fun showIdea() {
        val current = idea ?: return
        binding.progressLoading.visibility = View.GONE
        binding.mSwipeView.isRefreshing = false
        val header = binding.ideaHeader
        header.ideaTitle.text = KUtility.fromHtml(current.title)
        header.statusTxt.text = current.status ?: ""
        header.postCreatedBy.text = current.creatorName ?: ""
        // The idea rides in the tag, so a click handler on the author's name can find it.
        header.postCreatedBy.tag = current
        // Category names are joined with commas: two filters "Design" and "Ops" give "Design,
        // Ops", and no categories give an empty line.
        header.categoryTxt.text = current.category.joinToString(", ") { it.filterName }
        // The team and campaign lines are hidden, not left blank, when the idea has none.
        if (current.teamName.isNullOrEmpty()) {
            header.teamNameLayout.visibility = View.GONE
        } else {
            header.teamNameLayout.visibility = View.VISIBLE
            header.teamNameTxt.text = current.teamName
        }
        if (current.ideaCampaignId.isNullOrEmpty()) {
            header.ideaCampaignLayout.visibility = View.GONE
        } else {
            header.ideaCampaignLayout.visibility = View.VISIBLE
            header.ideaCampaignName.text = current.parentCampaignName ?: ""
        }
        binding.viewCount.text = current.uniqueViewCount.toString()
        updateUpvoteView()
        updateVoteCount()
        binding.progressLoadingWeb.visibility = View.VISIBLE
        // The description is loaded as an inline HTML string with no base URL; a null description
        // loads an empty page.
        binding.ideaWebView.loadDataWithBaseURL(null, current.description ?: "", "text/html", "utf-8", null)
        // The local list is rebuilt from the idea's comments on each show, which drops nothing
        // that sendComment already added to the cached idea.
        comments.clear()
        comments.addAll(current.comments)
        // The count shown is the idea's commentCount, not the list size, so the two can differ.
        binding.commentCountTxt.text = current.commentCount.toString()
        binding.commentList.adapter?.notifyDataSetChanged()
    }

    /** The vote button shows whether the user voted (and is off once the campaign is closed). */
    fun updateUpvoteView() {
        val current = idea ?: return
        val vote = binding.ideaHeader.voteLayout1
        vote.upvoteBtn.isChecked = current.iUpvoted
        // Voting only goes one way here. Once the user has voted, the button stays checked and
        // disabled, as it does for a closed idea or a closed campaign. isClosed is nullable, and
        // null counts as open.
        vote.upvoteBtn.isEnabled = !current.iUpvoted && current.isClosed != true && !current.isParentCampaignClose
        // The closed marker shows when either the idea or its parent campaign is closed.
        vote.closedBtn.visibility = if (current.isClosed == true || current.isParentCampaignClose) View.VISIBLE else View.GONE
    }

    fun updateVoteCount() {
        // Shows 0 while no idea is loaded.
        binding.ideaHeader.voteLayout1.upvoteCount.text = (idea?.upvoteCount ?: 0).toString()
    }

    /** The description finished loading: the comment bar gets the cursor if asked for. */
    fun onWebViewLoaded() {
        // This is the same runnable the action button posts. It is queued on the scroller, so it
        // runs after the current layout work.
        binding.scroller.post(IdeaDetailRunnable(this, 1))
    }

    /** The header's action button: the comment bar. */
    fun onActionButtonClick() {
        // The flag is set before the shared runnable is posted, the same one that runs after the
        // page loads.
        focusCommentOnLoad = true
        binding.scroller.post(IdeaDetailRunnable(this, 1))
    }

    /** Adds the typed comment at once and sends it. */
    fun sendComment() {
        val current = idea ?: return
        // The mention field's spanned text is read through getTextFromSpan and trimmed; input that
        // is only whitespace sends nothing.
        val text = UiUtility.getTextFromSpan(binding.commentBottomLayout.composeMessageEditText.text).trim()
        if (text.isEmpty()) return
        // Builds a local comment from Constants.tempId, the text, the user's name, id and photo,
        // and the current time in milliseconds as text. It can be shown before the server answers.
        val comment = FeedCommentCreator().createComment(
            Constants.tempId.toString(), text, Engage.myFullName, "Android",
            System.currentTimeMillis().toString(), Engage.felixId, Engage.myUser?.imageUrl, false, 0, false
        )
        // the cached idea holds it too, so that an answer that shows the idea again keeps it
        if (Engage.commentsOrder.equals("NTO", true)) current.comments.add(0, comment) else current.comments.add(comment)
        comments.clear()
        comments.addAll(current.comments)
        // The count rises with the new row; a delete lowers it again.
        current.commentCount++
        binding.commentCountTxt.text = current.commentCount.toString()
        binding.commentList.adapter?.notifyDataSetChanged()
        // handleUI hides the header spinner when the reply arrives, whether it succeeds or fails.
        headerBar.showProgressLoaderInUI()
        RequestUtility.sendFeedCommentRequest("[]", text, current.id, comment, _instance.get(), "", -1)
        // The field is cleared only after its text was read and sent.
        binding.commentBottomLayout.composeMessageEditText.setText("")
    }

    /** Deletes [comment]; [isReply] says it is an answer to another comment. */
    fun sendDeleteFeedComment(comment: Comment, isReply: Boolean) {
        val current = idea ?: return
        headerBar.showProgressLoaderInUI()
        // The request goes out before the local lists change.
        RequestUtility.sendDeleteCommentRequest(comment, _instance.get(), current.id)
        // An answer stays in the lists and leaves the count as it is; only the rows are redrawn.
        if (!isReply) {
            comments.remove(comment)
            current.comments.remove(comment)
            // The count is clamped, so a count that is already 0 stays 0.
            current.commentCount = maxOf(0, current.commentCount - 1)
            binding.commentCountTxt.text = current.commentCount.toString()
        }
        binding.commentList.adapter?.notifyDataSetChanged()
    }

    /** A reaction picked for the idea; the view's tag carries the picker's action map. */
    fun sendReaction(view: View, reaction: String) {
        val current = idea ?: return
        reactionPopup?.dismiss()
        // When offline, the picker just closes and nothing changes.
        if (!Utility.isNetworkAvailable(this)) return
        // Only "Like" acts here, and only the first time. It sends the vote, then raises the count
        // and marks the vote locally without waiting for the reply. Other reactions, or a repeated
        // Like, change nothing.
        if (reaction.equals("Like", true) && !current.iUpvoted) {
            RequestUtility.sendIdeaLikeRequest(current.id, _instance.get(), true)
            current.upvoteCount++
            current.iUpvoted = true
            updateUpvoteView()
            updateVoteCount()
        }
    }

    override fun cacheModified(transaction: MTransaction): MResponse? {
        // Runs the base handling first, then posts message 1 with the request type in arg1. arg2
        // is 4 for an error and 3 otherwise, and obj carries the error text.
        val response = super.cacheModified(transaction)
        mHandler.sendMessage(
            mHandler.obtainMessage(1, transaction.requestType, if (response?.isError == true) 4 else 3, response?.errorString)
        )
        return response
    }

    override fun handleUI(message: Message) {
        // Every message other than 1 goes to the base class.
        if (message.what != 1) {
            super.handleUI(message)
            return
        }
        headerBar.hideProgressLoaderInUI()
        binding.mSwipeView.isRefreshing = false
        binding.progressLoading.visibility = View.GONE
        // On an error, a toast shows only for a non-empty error text, and the screen keeps what it
        // had.
        if (message.arg2 == 4) {
            val error = message.obj as? String
            if (!error.isNullOrEmpty()) MAToast.makeText(this, error, Toast.LENGTH_SHORT)
            return
        }
        // Any successful reply, whatever its request type, re-reads the idea from the cache and
        // redraws the whole page. If the cache has no idea, the old view stays.
        Cache.getIdea(ideaID)?.let {
            idea = it
            showIdea()
        }
    }

    /** Comment rows: sender and text; a long press offers deleting one's own comment. */
    private inner class CommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each row is the platform's two-line list item, with the sender name above the message.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun getItemCount(): Int = comments.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val comment = comments[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = comment.senderName
            holder.itemView.findViewById<TextView>(android.R.id.text2).text =
                KUtility.fromHtml(comment.message ?: "")
            holder.itemView.setOnLongClickListener {
                // Only the user's own comments open the menu. A long press on any other row is
                // still consumed and does nothing.
                if (comment.fromUserId == Engage.felixId) {
                    val dialog = androidx.appcompat.app.AlertDialog.Builder(this@IdeaDetailView)
                        .setItems(arrayOf(getString(R.string.str_delete))) { _, _ -> }
                        .create()
                    optionsDialog = dialog
                    dialog.setOnShowListener {
                        // The comment counts as an answer when its parentID is anything other than
                        // "-1". That flag and the comment go to ActionClickListener.
                        dialog.listView?.setOnItemClickListener { _, view, _, _ ->
                            ActionClickListener(this@IdeaDetailView, comment, comment.parentID != "-1", 0).onClick(view)
                        }
                    }
                    dialog.show()
                }
                true
            }
        }
    }
}
