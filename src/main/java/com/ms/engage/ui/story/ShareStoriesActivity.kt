/*
 * Shows the story comments of one feed and lets the user react to them or open the list of who
 * reacted. Pages are fetched with RequestUtility.getAllStoryRequest; results arrive in
 * cacheModified, which posts a message through mHandler to handleUI, and handleUI rebuilds the
 * list from Cache.masterStory[feedId]. A tap on like_layout opens the reaction popup;
 * onSelectReaction turns the chosen label into a reaction id, and sendCommentReaction sends a "do"
 * or "undo" request. Taps on reaction icons open ListMemberReactionListView through
 * openReactionList. isReqSend and endReached are shared between onLoadMore, cacheModified and the
 * adapter footer.
 */
package com.ms.engage.ui.story

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.MenuItem
import android.view.View

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager

import com.ms.engage.Cache.AppMessage
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.databinding.ShareStoryBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.ListMemberReactionListView
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.showAnimation
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.RelativePopupWindow
import com.ms.engage.widget.reactions.ReactionView
import com.ms.engage.widget.recycler.OnLoadMoreListener

import java.lang.ref.WeakReference

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * The activity itself is passed to the adapter as its click and reaction listener, so row taps
 * come back to onClick and onSelectReaction here.
 */
class ShareStoriesActivity : EngageBaseActivity(), OnLoadMoreListener, ReactionView.SelectedReactionListener {
    /**
     * Set only by a like_layout tap; sendCommentReaction and onSelectReaction dismiss it with !!,
     * so they assume the popup was opened first.
     */
    private var reactionWindow: RelativePopupWindow? = null
    /**
     * Inflated in onMAMCreate; reading binding before that throws a NullPointerException.
     */
    private var _binding: ShareStoryBinding? = null
    val binding: ShareStoryBinding
        get() = _binding!!

    lateinit var headerBar: MAToolBar
    /**
     * Assigned first in onMAMCreate; most calls use instance.get() as the context or listener, so
     * nothing may run before it is set.
     */
    lateinit var instance: WeakReference<ShareStoriesActivity>

    /**
     * Toolbar title: it comes from the "name" extra and may be replaced by a formatted birthday or
     * work title in onMAMCreate.
     */
    var name: String = ""
    var feedId: String = ""
    var comment: Comment? = null
    /**
     * Replaced by the cached list after each successful page; its size is the offset for the next
     * page request.
     */
    var commentList = ArrayList<Comment>()
    private lateinit var storyAdapter: ShareStoryAdapter
    /**
     * Copied from the response's "end_reached" value; the adapter footer is shown while this is
     * false.
     */
    private var endReached = false
    /**
     * Blocks a second page request while one is in flight; it is cleared on both success and error
     * of request 574.
     */
    var isReqSend = false
    /**
     * Chooses which reaction data openReactionList sends: the reaction keys when true, six fixed
     * counts when false.
     */
    var isServerVersion16_2 = false

    /**
     * The first call creates the adapter and attaches it to the RecyclerView; later calls swap in
     * commentList and redraw every row. It needs instance and binding to be set.
     */
    private fun refreshStoryList() {
        if (!::storyAdapter.isInitialized) {
            storyAdapter = ShareStoryAdapter(
                instance.get()!!,
                commentList,
                this,
                this,
                feedId,
            )

            // The footer is shown while more pages may exist; for example, when endReached is
            // false, setFooter(true) is called.
            storyAdapter.setFooter(!endReached)
            binding.storyList.adapter = storyAdapter
        } else {
            storyAdapter.setDataList(commentList)

            storyAdapter.setFooter(!endReached)
            storyAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Clears the shared like lists and leaves the comment in Cache.tempComment before starting the
     * reaction list screen, with the comment id, the initial reaction type and from=1 as extras.
     */
    private fun openReactionList(cmt: Comment, id: String, type: String) {
        Cache.likeList.clear()
        Cache.allLikeList.clear()
        val intent = Intent(instance.get(), ListMemberReactionListView::class.java)
        Cache.tempComment = cmt

        intent.putExtra("commentId", id)
        intent.putExtra("type", type)
        intent.putExtra("from", 1)
        val reactionDetails = ArrayList<String>()
        // Both branches add a list extra: the reaction keys in the key set's iteration order, or
        // the per-type counts.
        if (isServerVersion16_2) {
            intent.putStringArrayListExtra(
                "reactionKeyArrayList",
                ArrayList(cmt.reactionModelHashmap.keys),
            )
        } else {
            // The counts are always added in this order: like, superlike, haha, yay, wow, sad.
            reactionDetails.add(cmt.likeCount.toString())
            reactionDetails.add(cmt.superlikeCount.toString())
            reactionDetails.add(cmt.hahaCount.toString())
            reactionDetails.add(cmt.yayCount.toString())
            reactionDetails.add(cmt.wowCount.toString())
            reactionDetails.add(cmt.sadCount.toString())
            intent.putStringArrayListExtra("reactionCount", reactionDetails)
        }
        intent.putExtra("inital_reaction_type", type)
        // The base-class flag is raised before each startActivity or finish in this class.
        isActivityPerformed = true
        startActivity(intent)
    }

    /**
     * The view's tag must be a map holding "type" and "comment". The comment is stored in the
     * comment field so that the request-123 error path can adjust it. A type other than "do" or
     * "undo" sends nothing, and a null type throws.
     */
    private fun sendCommentReaction(v: View, reactionId: String) {
        val map = v.tag as HashMap<*, *>
        val type = map["type"] as String?
        val cmt = map["comment"] as Comment?
        reactionWindow!!.dismiss()
        comment = cmt
        when {
            type!!.equals("do", ignoreCase = true) -> {
                RequestUtility.sendReactionCommentRequest(cmt!!, instance.get() as ICacheModifiedListener?, reactionId)
            }
            type.equals("undo", ignoreCase = true) -> {
                RequestUtility.sendUndoReactionCommentRequest(
                    cmt!!,
                    instance.get() as ICacheModifiedListener?,
                    reactionId,
                )
            }
        }
    }

    /**
     * The base class handles the transaction first. If it does not mark it handled, successful
     * story pages (574) are handled here, and for errors 123 and 574 are handled here. Every other
     * request id goes back to super. The base response is always returned.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {
        val response = transaction!!.mResponse.response
        val reppnse = super.cacheModified(transaction)
        val requestId: Int = transaction.requestType

        when {
            reppnse.isHandled -> super.cacheModified(transaction)

            !reppnse.isError -> {
                if (requestId == 574) {
                    val responseData = response
                    // The value is stored directly in endReached. A missing or non-boolean
                    // "end_reached" entry makes this cast throw.
                    val hasMore = response["end_reached"] as Boolean
                    endReached = hasMore
                    // Message fields: what=1, arg1=request id, arg2=3 for success. The response
                    // map is attached, but handleUI reads the cache instead.
                    val msg = mHandler.obtainMessage(1, requestId, 3, responseData)
                    mHandler.sendMessage(msg)
                    isReqSend = false
                } else {
                    super.cacheModified(transaction)
                }
            }
            // On any error the "DIALOG" progress dialog is dismissed first.
            reppnse.isError -> {
                ProgressDialogHandler.dismiss(this, "DIALOG")
                var errString: String? = reppnse.errorString

                // Error code 1003 is not shown to the user
                if (reppnse.code?.trim { it <= ' ' }.orEmpty().isNotEmpty()) {
                    // A 1003 code nulls the error text, so handleUI shows no toast for it.
                    if (reppnse.code.equals("1003", ignoreCase = true)) {
                        errString = null
                    }
                }
                when (requestId) {
                    // Takes back the stored comment's like locally, for example likeCount 5
                    // becomes 4, and then posts arg2=4 with the error text in a map.
                    123 -> {
                        comment!!.iLiked = false
                        comment!!.likeCount--
                        val data = HashMap<String, String?>()
                        data.clear()
                        data["errString"] = errString
                        mHandler.sendMessage(mHandler.obtainMessage(1, requestId, 4, data))
                    }
                    // Clearing isReqSend here lets the next onLoadMore call try the same page
                    // again.
                    574 -> {
                        val msg =
                            mHandler.obtainMessage(1, requestId, 4, errString)
                        mHandler.sendMessage(msg)
                        isReqSend = false
                    }
                    else -> {
                        super.cacheModified(transaction)
                    }
                }
            }
        }
        return reppnse
    }

    /**
     * Reads messages posted by cacheModified: what=1, arg1 is the request id, and arg2 is 3 for
     * success or 4 for error. Anything else goes to the base class.
     */
    override fun handleUI(msg: Message?) {
        if (msg!!.what == 1) {
            when (msg.arg1) {
                123 -> {
                    if (msg.arg2 == 4) {
                        if (comment != null) {
                            // Redraws only the row of the comment whose reaction failed.
                            storyAdapter.notifyCommentPosition(comment!!.id)
                        }
                        val string = (msg.obj as HashMap<*, *>)["errString"] as String?
                        string?.let {
                            if (string.trim { it <= ' ' }.isNotEmpty()) {
                                // The toast is shown only for non-blank text, so a nulled 1003
                                // error stays silent.
                                MAToast.makeText(instance.get(), string, Toast.LENGTH_SHORT)
                            }
                        }
                    }
                }
                574 -> {
                    if (msg.arg2 == 3) {
                        binding.progressBar.root.hide()
                        // The whole list is re-read from the cache for this feed; the cast throws
                        // if the entry is missing.
                        commentList = Cache.masterStory[feedId] as ArrayList<Comment>
                        refreshStoryList()
                    } else if (msg.arg2 == 4) {
                        binding.progressBar.root.hide()
                        val string = msg.obj as String?
                        if (!string.isNullOrBlank()) {
                            MAToast.makeText(instance.get(), string, Toast.LENGTH_SHORT)
                        }
                    }
                }
                else -> {
                    super.handleUI(msg)
                }
            }
        } else {
            super.handleUI(msg)
        }
    }

    /**
     * Reaction views carry their Comment as the tag. Most ids map to a fixed reaction type string.
     * The drawable resource ids are matched here as view ids.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.reaction_like_img, R.id.reaction_count_total,
            R.id.reaction_count,
            -> {
                if (v.id == R.id.reaction_count) {
                    if (v.tag != null) {
                        val cmt: Comment = (v.tag as Comment)
                        // find { true } takes the first entry in the map's iteration order. An
                        // empty map opens nothing.
                        val reaction = cmt.reactionModelHashmap.entries.find { true }?.value
                        reaction?.let {
                            val id = cmt.id
                            openReactionList(cmt, id, it.id)
                        }
                    }
                } else {
                    if (v.tag != null) {
                        val cmt: Comment = (v.tag as Comment)
                        val id = (v.tag as Comment).id
                        openReactionList(cmt, id, "Like")
                    }
                }
            }
            // Acts as a toggle: the popup built for the tapped comment is dismissed if it is
            // already showing, and otherwise anchored to the tapped view.
            R.id.like_layout -> {
                reactionWindow =
                    UiUtility.showAddaReactionDialog(v.tag as Comment, this, this)
                if (null != reactionWindow) {
                    if (reactionWindow!!.isShowing) {
                        reactionWindow!!.dismiss()
                    } else {
                        reactionWindow!!.showOnAnchor(
                            v,
                            1,
                            3,
                            true,
                        )
                    }
                }
            }
            R.drawable.like_high_res_on -> {
                val cmt: Comment = (v.tag as Comment)
                val id = (v.tag as Comment).id
                openReactionList(cmt, id, "Like")
            }
            R.drawable.superlike_high_res_on, R.id.reaction_superlike_img -> {
                val cmt: Comment = (v.tag as Comment)
                val id = (v.tag as Comment).id
                openReactionList(cmt, id, "SuperLike")
            }
            R.drawable.wow_high_res_on, R.id.reaction_wow_img -> {
                val cmt: Comment = (v.tag as Comment)
                val id = (v.tag as Comment).id
                openReactionList(cmt, id, "Wow")
            }
            R.drawable.yay_high_res_on, R.id.reaction_yay_img -> {
                val cmt: Comment = (v.tag as Comment)
                val id = (v.tag as Comment).id
                openReactionList(cmt, id, "Yay")
            }
            R.drawable.sad_high_res_on, R.id.reaction_sad_img -> {
                val cmt: Comment = (v.tag as Comment)
                val id = (v.tag as Comment).id
                openReactionList(cmt, id, "Sad")
            }
            R.drawable.haha_high_res_on, R.id.reaction_haha_img -> {
                val cmt: Comment = (v.tag as Comment)
                val id = (v.tag as Comment).id
                openReactionList(cmt, id, "Haha")
            }
            R.drawable.heart_high_res_on -> {
                val cmt: Comment = (v.tag as Comment)
                val id = (v.tag as Comment).id
                openReactionList(cmt, id, "Heart")
            }
            R.drawable.support_high_res_on -> {
                val cmt: Comment = (v.tag as Comment)
                val id = (v.tag as Comment).id
                openReactionList(cmt, id, "Support")
            }
            R.drawable.taking_a_look_high_res_on -> {
                val cmt: Comment = (v.tag as Comment)
                val id = (v.tag as Comment).id
                openReactionList(cmt, id, "TakingALook")
            }
            R.drawable.insightful_high_res_on -> {
                val cmt: Comment = (v.tag as Comment)
                val id = (v.tag as Comment).id
                openReactionList(cmt, id, "Insightful")
            }
            R.drawable.thumbs_down_high_res_on -> {
                val cmt: Comment = (v.tag as Comment)
                val id = (v.tag as Comment).id
                openReactionList(cmt, id, "ThumbsDown")
            }
            R.drawable.done_high_res_on -> {
                val cmt: Comment = (v.tag as Comment)
                val id = (v.tag as Comment).id
                openReactionList(cmt, id, "Done")
            }
            else -> {
                super.onClick(v)
            }
        }
    }

    /**
     * Order matters here: instance is needed by the version check and the toolbar, and the binding
     * must exist before setContentView and MAToolBar use it.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        instance = WeakReference(this)
        showAnimation(R.anim.slide_left_in, R.anim.slide_left_out)
        isServerVersion16_2 = Utility.isServerVersion16_2(instance.get())
        super.onMAMCreate(savedInstanceState)
        _binding = ShareStoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(instance.get(), binding.toolbar)

        // When the extra is missing, the current value, an empty string, is kept.
        name = intent.getStringExtra("name") ?: name
        feedId = intent.getStringExtra("feedId") ?: ""
        val feed = FeedsCache.getInstance().getFeed(feedId)
        var firstName = ""
        // Takes the first word of the first recipient name; for example, "A B" gives "A". Any
        // failure, such as a feed that is not an AppMessage or an empty list, leaves firstName
        // empty and keeps the title.
        try {
            firstName = (feed as AppMessage).toUserNameList[0].split(" ")[0]
        } catch (ex: Exception) {
        }
        // Category "GR" gives the birthday title and "RC" or "E" gives the work title, each filled
        // with firstName. Other categories keep the intent name.
        if (feed?.category != null && firstName.isNotEmpty()) {
            if (feed.category.equals("GR")) {
                name = String.format(getString(R.string.str_birthday_story_title), firstName)
            } else if (feed.category.equals("RC") || feed.category.equals("E")) {
                name = String.format(getString(R.string.str_work_story_title), firstName)
            }
        }
        headerBar.setActivityName(name, instance.get(), true)
        binding.storyList.layoutManager = LinearLayoutManager(instance.get())

        // A page list already in the cache is reused, so reopening a feed shows it without a new
        // request.
        if (Cache.masterStory[feedId] != null) {
            commentList = Cache.masterStory[feedId] as ArrayList<Comment>
        }
        // With no feed id the screen closes at once; the cache lookup above has already run with
        // the empty key.
        if (feedId.isEmpty()) {
            isActivityPerformed = true
            finish()
        } else {
            // With nothing cached, the spinner is shown and the first page is requested at offset
            // 0. Otherwise the cached list is shown and no request is sent.
            if (commentList.isEmpty()) {
                binding.progressBar.root.show()
                RequestUtility.getAllStoryRequest(instance.get(), feedId, 0)
            } else {
                refreshStoryList()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                isActivityPerformed = true
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A throwaway View carries the emoticon's action map as its tag, so sendCommentReaction can
     * read it as if from a tapped view. Configured reactions are matched by label, ignoring case,
     * to get their id. Otherwise fixed labels map to ids, so "HaHa" gives "Haha" and "Super\nLike"
     * gives "SuperLike". An unmatched label sends nothing.
     */
    override fun onSelectReaction(selectedReaction: String, emotion: ReactionView.Emoticon) {
        val vCopy = View(this.applicationContext)
        vCopy.tag = emotion.actionMap
        if (ConfigurationCache.defaultReactionsArraylist.size > 0) {
            for (value in ConfigurationCache.defaultReactionsArraylist) {
                if (value.label.equals(selectedReaction, ignoreCase = true)) {
                    sendCommentReaction(vCopy, value.id)
                    break
                }
            }
        } else {
            when (selectedReaction) {
                "Sad" -> {
                    sendCommentReaction(vCopy, "Sad")
                }
                "Wow" -> {
                    sendCommentReaction(vCopy, "Wow")
                }
                "Yay" -> {
                    sendCommentReaction(vCopy, "Yay")
                }
                "HaHa" -> {
                    sendCommentReaction(vCopy, "Haha")
                }
                "Like" -> {
                    sendCommentReaction(vCopy, "Like")
                }
                "Super\nLike" -> {
                    sendCommentReaction(vCopy, "SuperLike")
                }
            }
        }
        reactionWindow!!.dismiss()
        // Every row is redrawn so the popup's target row reflects the selection.
        storyAdapter.notifyDataSetChanged()
    }

    /**
     * The offset is the current list size; for example, with 20 loaded comments the request starts
     * at 20. isReqSend stays true until cacheModified handles request 574.
     */
    override fun onLoadMore() {
        if (!isReqSend) {
            RequestUtility.getAllStoryRequest(instance.get(), feedId, commentList.size)
            isReqSend = true
        }
    }
}
