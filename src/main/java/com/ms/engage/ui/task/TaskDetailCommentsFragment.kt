package com.ms.engage.ui.task

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Comment
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.TaskCommentsFragmentLayoutBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * The comments tab of a task: the comments of the task's feed (newest page first, pull to
 * refresh), a box to post a comment, and on one's own comment a long press to delete it or react
 * to it.
 */
class TaskDetailCommentsFragment : Fragment(), ICacheModifiedListener, SwipeRefreshLayout.OnRefreshListener {

    private var _binding: TaskCommentsFragmentLayoutBinding? = null
    val binding: TaskCommentsFragmentLayoutBinding
        get() = _binding!!

    lateinit var parentActivity: NewAdvancedTaskDetails

    /** The next load replaces the list instead of adding an older page. */
    var isRefresh = false

    /** The options of the long-pressed comment, while open. */
    var commentActionDialog: Dialog? = null

    private val comments = ArrayList<Comment>()
    private var page = 1

    /** The comment a reaction is for. */
    private var selectedComment: Comment? = null

    /** The reaction picker shown for a comment; the reaction listener closes it once one is picked. */
    var reactionPopup: com.ms.engage.widget.RelativePopupWindow? = null

    companion object {
        private const val GET_COMMENTS = 131
        private const val POST_COMMENT = 8
        private const val DELETE_COMMENT = 65

        fun getInstance(): TaskDetailCommentsFragment = TaskDetailCommentsFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentActivity = context as NewAdvancedTaskDetails
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TaskCommentsFragmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, requireContext())
        binding.commentList.layoutManager = LinearLayoutManager(requireContext())
        binding.commentList.adapter = CommentsAdapter()
        binding.commentBottomLayout.sendBtnLyt.setOnClickListener { postComment() }
        // the box holds the plain field too; the task's comments are written in the mention field
        binding.commentBottomLayout.composeMessageEditText.visibility = View.VISIBLE
        binding.commentBottomLayout.messageEditText.visibility = View.GONE
    }

    /** The pager resumes only the shown tab: the comments load each time it shows. */
    override fun onResume() {
        super.onResume()
        isRefresh = true
        loadComments()
    }

    override fun onRefresh() {
        isRefresh = true
        loadComments()
    }

    /**
     * Asks for the first page (on refresh) or the next older page of the task's comments; while the task's feed id is
     * not known yet, the activity asks again once the task's answer brings it.
     */
    fun loadComments() {
        val feedId = if (::parentActivity.isInitialized) parentActivity.feedId else ""
        if (feedId.isEmpty()) {
            showList()
            return
        }
        if (isRefresh) page = 1
        if (comments.isEmpty() && _binding != null) binding.progressBar.show()
        RequestUtility.sendOlderCommentsRequest(parentActivity, feedId, GET_COMMENTS, page)
    }

    private fun postComment() {
        val text = binding.commentBottomLayout.composeMessageEditText.text.toString().trim()
        if (text.isEmpty()) return
        // Shown at once under a temporary id; the refresh after posting brings the server's copy.
        val comment = Comment("-" + System.currentTimeMillis(), text, "PLAIN", "Android", "", Engage.felixId)
        if (comment.senderName.isNullOrEmpty()) comment.senderName = Engage.myFullName
        RequestUtility.sendFeedCommentRequest("[]", text, parentActivity.feedId, comment, parentActivity, "", 0)
        binding.commentBottomLayout.composeMessageEditText.setText("")
        comments.add(0, comment)
        showList()
    }

    fun sendDeleteFeedComment(comment: Comment) {
        RequestUtility.sendDeleteCommentRequest(comment, this, parentActivity.feedId)
        comments.remove(comment)
        showList()
    }

    /** Reacts to the comment chosen last; reactionId is the reaction's name or id. */
    fun sendReaction(view: View, reactionId: String) {
        val comment = selectedComment ?: return
        RequestUtility.sendReactionCommentRequest(comment, this, reactionId)
    }

    private fun showCommentOptions(comment: Comment) {
        selectedComment = comment
        val options = TextView(requireContext())
        options.setText(R.string.str_delete)
        options.setPadding(48, 36, 48, 36)
        val dialog = AlertDialog.Builder(requireContext()).setView(options).create()
        options.setOnClickListener(DeleteCommentClickListener(this, comment, 0))
        commentActionDialog = dialog
        dialog.show()
    }

    override fun cacheModified(transaction: MTransaction?): MResponse {
        val response = transaction!!.mResponse
        if (response.isHandled) return response
        when (transaction.requestType) {
            // the page comes in the extra info (commentsPage: comments, totalCommentCount); the list takes it on the UI thread
            GET_COMMENTS -> if (!response.isError) {
                val loaded = ((transaction.extraInfo as? HashMap<*, *>)?.get("comments") as? ArrayList<*>)?.filterIsInstance<Comment>()
                parentActivity.mHandler.sendMessage(parentActivity.mHandler.obtainMessage(1, 0, GET_COMMENTS, loaded ?: emptyList<Comment>()))
            }
            POST_COMMENT -> if (!response.isError) parentActivity.mHandler.sendMessage(parentActivity.mHandler.obtainMessage(1, 0, POST_COMMENT))
        }
        return response
    }

    /** The activity hands over the answers of this tab's requests once they are cached. */
    fun handleUI(msg: Message) {
        if (_binding == null) return
        when (msg.arg2) {
            GET_COMMENTS -> {
                val loaded = (msg.obj as? List<*>)?.filterIsInstance<Comment>() ?: emptyList()
                if (isRefresh) comments.clear()
                comments.addAll(loaded.filter { c -> comments.none { it.id != null && it.id == c.id } })
                if (loaded.isNotEmpty()) page++
                isRefresh = false
                showList()
            }
            POST_COMMENT -> {
                isRefresh = true
                loadComments()
            }
            else -> showList()
        }
    }

    /** A cached feed changed under this tab: load the comments again. */
    fun uiStale(requestType: Int) {
        isRefresh = true
        loadComments()
    }

    private fun showList() {
        val b = _binding ?: return
        requireActivity().runOnUiThread {
            b.progressBar.hide()
            b.swipeRefreshLayout.isRefreshing = false
            if (comments.isEmpty()) b.emptyLabel.show() else b.emptyLabel.hide()
            b.commentList.adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        commentActionDialog?.dismiss()
        _binding = null
    }

    /** Rows: sender, text, time; a long press on one's own comment offers its options. */
    private inner class CommentsAdapter : RecyclerView.Adapter<CommentsAdapter.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView? = view.findViewById(R.id.comment_title)
            val text: TextView? = view.findViewById(R.id.comment_txt)
            val time: TextView? = view.findViewById(R.id.comment_time_txt)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.feed_comment_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val comment = comments[position]
            holder.title?.text = comment.senderName ?: ""
            holder.text?.text = KUtility.fromHtml(comment.message ?: "")
            holder.time?.text = if (comment.updatedAt.isNullOrEmpty()) "" else TimeUtility.formatTimeOfFeedToString(comment.updatedAt)
            val mine = Engage.felixId != null && Engage.felixId.equals(comment.fromUserId, ignoreCase = true)
            holder.itemView.setOnLongClickListener(if (mine) View.OnLongClickListener {
                showCommentOptions(comment)
                true
            } else null)
        }

        override fun getItemCount(): Int = comments.size
    }
}
