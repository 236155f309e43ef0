/*
 * An abstract fragment that shows a swipe-refreshable list of posts and handles taps on likes,
 * reactions, acknowledge and comment buttons. Subclasses fill feedsList through setListData and
 * sendRequest, and buildListView then creates or refreshes a ProjectPostAdapterNew over that same
 * list. Like taps put a map of the post and a "do" or "undo" action in a view tag and pass it to
 * toggleLike, which sends the request and rebuilds the list. Reaction-count taps make sure
 * FeedsCache holds a Feed with the post's reactions, then open ListMemberReactionListView.
 * onCreateView must run before onViewCreated, which sets parentActivity and the server flags that
 * the click handlers read.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.Cache.Post
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.callback.IUIHandlerListener
import com.ms.engage.databinding.PostsListBinding
import com.ms.engage.handler.MangoUIHandler
import com.ms.engage.model.ReactionsModel
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.showAnimation
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.RelativePopupWindow
import com.ms.engage.widget.reactions.ReactionView
import com.ms.engage.widget.recycler.OnLoadMoreListener
import ms.imfusion.comm.ICacheModifiedListener

@SuppressLint("NotifyDataSetChanged")
abstract class BasePost1Fragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener,
    View.OnClickListener, ReactionView.SelectedReactionListener, OnItemClick, ICacheModifiedListener,
    IUIHandlerListener, View.OnLongClickListener {
    /**
     * Set by subclasses; when true, a rebuild of an existing adapter passes false to setNoFooter
     * whatever the list size.
     */
    var isGotEmpty: Boolean = false
    var isReqSend: Boolean = false
    @JvmField
    var feedAdapter: ProjectPostAdapterNew? = null
    /**
     * Nullable backing field for binding; it holds a value only between onCreateView and
     * onDestroyView.
     */
    private var _binding: PostsListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because of the non-null
     * assertion.
     */
    val binding: PostsListBinding
        get() = _binding!!
    /**
     * Set in onViewCreated; when true, reactions are identified by ids from
     * ConfigurationCache.defaultReactionsArraylist rather than by fixed names such as "Like".
     */
    @JvmField
    var serverVersion16_2: Boolean = false
    var isServerVersion18V1: Boolean = false

    /**
     * Created fresh in each onCreateView with this fragment as its listener.
     */
    lateinit var mHandler: MangoUIHandler

    /**
     * Popup opened by a long press; toggleLike and onSelectReaction dismiss it.
     */
    @JvmField
    var reactionPopup: RelativePopupWindow? = null

    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var parentActivity : BaseActivity

    /**
     * The same list instance goes to the adapter and is searched by toggleLike, so subclasses fill
     * it in place.
     */
    var feedsList: ArrayList<Post> = ArrayList()

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mHandler = MangoUIHandler(activity, this)
        _binding = PostsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so that the next buildListView call builds a new adapter.
        feedAdapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter holds the old postsList, so it is dropped along with the binding.
        feedAdapter = null
        _binding = null
    }

    /**
     * Build the list view and adapter.
     * When adapter is null, we can create it.
     * Listener is attached for the list view.
     */
    fun buildListView() {
        // First build: the adapter wraps feedsList and this fragment as its click, long-click and
        // item listeners.
        if (feedAdapter == null) {
            feedAdapter = ProjectPostAdapterNew(activity as BaseActivity, context, feedsList, binding.postsList, this, this, this)
            // At first build, 10 or more posts pass true; for example, 15 posts pass true here,
            // while a later rebuild with 15 passes false.
            if(feedsList.size >= 10){
                feedAdapter!!.setNoFooter(true)
            }
            // Draft and scheduled subclasses share this adapter but mark it for their special
            // handling.
            if(this is DraftPostFragment || this is SchedulePostFragment){
                feedAdapter!!.isScheduleOrDraftPost = true
            }
            binding.postsList.adapter = feedAdapter
        } else {
            // On rebuild, the footer flag is true only for a non-empty list whose size is a
            // multiple of 10; for example, 20 gives true and 23 gives false.
            if (isGotEmpty) {
                feedAdapter!!.setNoFooter(false)
            } else if (feedsList.isEmpty()) {
                feedAdapter!!.setNoFooter(false)
            } else {
                if (feedsList.size % 10 == 0) {
                    feedAdapter!!.setNoFooter(true)
                } else {
                    feedAdapter!!.setNoFooter(false)
                }
            }
            feedAdapter!!.setFeedList(feedsList)
        }
        binding.swipeRefreshLayout.isEnabled = true

        // The compose-button scroll listener is attached only for more than 5 posts; shorter lists
        // have it removed.
        if (feedsList.size > 5) {
            binding.postsList.addOnScrollListener(scrollListener)
        } else {
            binding.postsList.removeOnScrollListener(scrollListener)
        }
        // An empty list inside a PostListView expands that activity's tab layout.
        if (feedsList.isEmpty() && parentActivity is PostListView) {
            (parentActivity as PostListView).expandTabLayout()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1000 reloads the data with showList true and then rebuilds the adapter.
        if (requestCode == 1000) {
            setListData(true)
            buildListView()
        }
    }

    /**
     * onResume calls this with the default false.
     */
    abstract fun setListData(showList: Boolean = false)

    /**
     * Send the post related request to server
     */
    abstract fun sendRequest()

    abstract fun updateEmptyText()

    abstract override fun onRefresh()

    abstract override fun onLoadMore()

    /**
     * Dispatches on the tapped view's id; every branch except the drawable-id reaction ones casts
     * the tag to Post, and a null view throws.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.like_txt) {
            // A throwaway view that exists only to carry the post and action map into toggleLike
            // through its tag.
            val view = View(requireContext())
            val post = v.tag as Post
            var reaction: ReactionsModel? = null
            val map = HashMap<String, Any>()
            map["post"] = post
            val defaultReactionsArraylist = ConfigurationCache.defaultReactionsArraylist
            // With id-based reactions, the first default reaction decides the action: "undo" if
            // the post's matching reaction is marked reacted, otherwise "do"; older servers use
            // post.isLiked.
            if (serverVersion16_2 && defaultReactionsArraylist.size > 0) {
                reaction = post.reactionModelHashmap[defaultReactionsArraylist[0].id]
                if (reaction != null) {
                    map["type"] = if (!reaction.reacted) "do" else "undo"
                } else
                    map["type"] = "do"
            } else {
                map["type"] = if (!post.isLiked) "do" else "undo"
            }
            view.tag = map

            // If the post lacks that reaction, the first default reaction's id is used; if there
            // are no defaults, nothing is sent.
            if (serverVersion16_2) {
                if (reaction != null) {
                    toggleLike(view, reaction.id)
                } else if (defaultReactionsArraylist != null && !defaultReactionsArraylist.isEmpty()) {
                    toggleLike(view, defaultReactionsArraylist[0].id)
                }
            } else {
                toggleLike(view, "Like")
            }
        } else if (v.id == R.id.reaction_like_img || v.id == R.id.reaction_count_total || v.id == R.id.reaction_count) {
            val post = v.tag as Post

            // The reaction-count tap opens the list on the first key the post's reaction map
            // yields; an empty map does nothing.
            if (v.id == R.id.reaction_count) {
                var reaction: ReactionsModel? = null
                for (key in post.reactionModelHashmap.keys) {
                    reaction = post.reactionModelHashmap[key]
                    break
                }
                if (reaction != null) {
                    openReactionList(post, post.assocFeedID, reaction.id)

                    if (FeedsCache.getInstance().getFeed(post.assocFeedID) == null) {
                        val feed = Feed.getIntance(post.assocFeedID)
                        FeedsCache.getInstance().addFeed(feed)
                        feed.reactionModelHashmap = post.reactionModelHashmap
                    }
                }
            } else {
                handleReactionClick(v, "Like")
            }

        } else if (v.id == R.id.ackPostBtn) {
            val post = v.tag as Post
            // Without a network, the acknowledge tap is ignored silently; otherwise the header
            // shows a loader while the request runs.
            if (Utility.isNetworkAvailable(context)) {
                (parentActivity as PostListView).headerBar.showProgressLoaderInUI()
                RequestUtility.sendAckPostRequest(
                    parentActivity as BaseActivity,
                    parentActivity,
                    post.assocFeedID,
                    Engage.felixId
                )
            }
        } else if (v.id == R.drawable.like_high_res_on) {
            handleReactionClick(v, "Like")
        } else if (v.id == R.drawable.superlike_high_res_on || v.id == R.id.reaction_superlike_img) {
            handleReactionClick(v, "SuperLike")
        } else if (v.id == R.drawable.wow_high_res_on || v.id == R.id.reaction_wow_img) {
            handleReactionClick(v, "Wow")
        } else if (v.id == R.drawable.yay_high_res_on || v.id == R.id.reaction_yay_img) {
            handleReactionClick(v, "Yay")
        } else if (v.id == R.drawable.sad_high_res_on || v.id == R.id.reaction_sad_img) {
            handleReactionClick(v, "Sad")
        } else if (v.id == R.drawable.haha_high_res_on || v.id == R.id.reaction_haha_img) {
            handleReactionClick(v, "Haha")
        } else if (v.id == R.drawable.heart_high_res_on) {
            handleReactionClick(v, "Heart")
        } else if (v.id == R.drawable.support_high_res_on) {
            handleReactionClick(v, "Support")
        } else if (v.id == R.drawable.taking_a_look_high_res_on) {
            handleReactionClick(v, "TakingALook")
        } else if (v.id == R.drawable.insightful_high_res_on) {
            handleReactionClick(v, "Insightful")
        } else if (v.id == R.drawable.thumbs_down_high_res_on) {
            handleReactionClick(v, "ThumbsDown")
        } else if (v.id == R.drawable.done_high_res_on) {
            handleReactionClick(v, "Done")
        } else if(v.id == R.id.commentBtn){
            val post = v.tag as Post
            val intent = Intent(requireContext(), NewReaderPostDetailActivity::class.java)
            intent.putExtra("id", post.id)
            intent.putExtra("type", 3)
            intent.putExtra("post_type", "P")
            intent.putExtra("isFromLink", true)
            intent.putExtra("headertitle", post.name ?: "")
            intent.putExtra("showHeaderBar", true)
            intent.putExtra("fromComment", true)
            parentActivity.isActivityPerformed = true
            startActivity(intent)
        }
    }

    /**
     * Adds a Feed carrying the post's reaction map to FeedsCache if it has none for this post,
     * then opens the reaction list on the given key.
     */
    private fun handleReactionClick(v: View, key: String) {
        val post = v.tag as Post
        if (FeedsCache.getInstance().getFeed(post.assocFeedID) == null) {
            val feed = Feed.getIntance(post.assocFeedID)
            FeedsCache.getInstance().addFeed(feed)
            feed.reactionModelHashmap = post.reactionModelHashmap
        }
        openReactionList(post, post.assocFeedID, key)
    }

    /**
     * Clears the shared like lists before each launch of the reaction list screen.
     */
    private fun openReactionList(post: Post, assocID: String, type: String) {
        Cache.likeList.clear()
        Cache.allLikeList.clear()
        val iWorklist = Intent(context, ListMemberReactionListView::class.java)
        iWorklist.putExtra("feedId", assocID)
        iWorklist.putExtra("type", type)
        iWorklist.putExtra("from", 1)
        val arrayList = ArrayList<String>()

        // Newer servers get the post's reaction keys; older ones get six counts as strings in the
        // fixed order like, superlike, haha, yay, wow, sad.
        if (serverVersion16_2) {
            iWorklist.putStringArrayListExtra("reactionKeyArrayList", ArrayList(post.reactionModelHashmap.keys))
        } else {
            arrayList.add(post.likeCount.toString())
            arrayList.add(post.superlikeCount.toString())
            arrayList.add(post.hahaCount.toString())
            arrayList.add(post.yayCount.toString())
            arrayList.add(post.wowCount.toString())
            arrayList.add(post.sadCount.toString())
            iWorklist.putExtra("reactionCount", arrayList)
        }
        iWorklist.putExtra("inital_reaction_type", type)
        parentActivity.isActivityPerformed = true
        parentActivity.startActivity(iWorklist)
    }

    /**
     * The emoticon's actionMap becomes the tag toggleLike reads. With default reactions, the label
     * is matched ignoring case and its id is sent; no match sends nothing.
     */
    override fun onSelectReaction(selectedReaction: String, emotion: ReactionView.Emoticon) {
        val view = View(parentActivity)
        view.tag = emotion.actionMap
        if (ConfigurationCache.defaultReactionsArraylist.size > 0) {
            val reaction = ConfigurationCache.defaultReactionsArraylist.find { it.label.equals(selectedReaction, ignoreCase = true) }
            if (reaction != null) {
                toggleLike(view, reaction.id)
            }
        } else {
            // Older servers map popup labels to fixed keys, for example "HaHa" to "Haha" and
            // "Super\nLike" to "SuperLike"; other labels send nothing.
            when (selectedReaction) {
                "Sad" -> {
                    toggleLike(view, "Sad")
                }
                "Wow" -> {
                    toggleLike(view, "Wow")
                }
                "Yay" -> {
                    toggleLike(view, "Yay")
                }
                "HaHa" -> {
                    toggleLike(view, "Haha")
                }
                "Like" -> {
                    toggleLike(view, "Like")
                }
                "Super\nLike" -> {
                    toggleLike(view, "SuperLike")
                }
            }
        }
        feedAdapter?.notifyDataSetChanged()
        // Throws if no popup was opened by onLongClick.
        reactionPopup!!.dismiss()
    }

    /**
     * Expects a tag map with a "post" Post and a "type" of "do" or "undo", compared ignoring case.
     * The post must be in feedsList, because indexOf returns -1 otherwise and the list access
     * throws.
     */
    private fun toggleLike(v: View, reactionKey: String) {
        val map = v.tag as HashMap<*, *>
        val post = map["post"] as Post
        val action = map["type"] as String
        if (reactionPopup != null) {
            reactionPopup!!.dismiss()
        }

        if (action.equals("do", ignoreCase = true)) {
            val assocFeedID = post.id
            if (Utility.isNetworkAvailable(parentActivity)) {
                val postAdapter = feedsList[feedsList.indexOf(post)]
                val cacheFeedId = postAdapter.id

                RequestUtility.sendLikeWikiRequest(postAdapter, parentActivity, reactionKey)
                // Rebuilds right after sending, so the adapter shows whatever the request helper
                // has already changed on the post.
                buildListView()
            } else {
                // When offline, no request is sent and only a toast appears.
                MAToast.makeText(parentActivity, getString(R.string.network_error), Toast.LENGTH_LONG)
            }
        } else if (action.equals("undo", ignoreCase = true)) {
            val assocFeedID = post.id
            if (Utility.isNetworkAvailable(parentActivity)) {
                val postAdapter = feedsList[feedsList.indexOf(post)]
                val cacheFeedId = postAdapter.id
                RequestUtility.sendUndoLikeWikiRequest(postAdapter, parentActivity, reactionKey)
                buildListView()
            } else {
                MAToast.makeText(parentActivity, getString(R.string.network_error), Toast.LENGTH_LONG)
            }
        }
    }

    /**
     * We are attaching this listener with recycler view.
     * It hides the compose button when the list is scrolled to its end and shows it otherwise.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Hides the compose button once the last item is visible in a list of more than one item,
        // and shows it otherwise.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            with(layoutManager as LinearLayoutManager) {
                if (itemCount > 1 && findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    if (parentActivity is PostListView) {
                        (parentActivity as PostListView).hideComposeBtn()
                    }

                } else if (parentActivity is PostListView) {
                    (parentActivity as PostListView).showComposeBtn()
                }
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Item clicks only play the slide-in animation on the parent activity.
     */
    override fun onItemClick(view: View?, position: Int) {
        parentActivity.showAnimation(R.anim.slide_in_to_top_fast, 0)
    }

    /**
     * Sets up parentActivity and the server flags before anything that reads them, then the layout
     * manager, refresh colors and the empty view, and finally lets the subclass set its empty
     * text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity = activity as BaseActivity
        serverVersion16_2 = Utility.isServerVersion16_2(parentActivity)
        isServerVersion18V1 = Utility.isServerVersion18_1(parentActivity)
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, context)
        binding.postsList.layoutManager = LinearLayoutManager(context)
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        binding.postsList.setEmptyView(binding.offlineEmptyListLayout)
        updateEmptyText()
    }

    /**
     * A long press on a Post-tagged view builds a reaction popup. If that popup is already
     * showing, it is dismissed; otherwise it is shown on the view. A null popup throws, and views
     * with other tags return false so the press is not consumed.
     */
    override fun onLongClick(v: View): Boolean {
        if (v.tag is Post) {
            reactionPopup = UiUtility.showAddaReactionDialog(v.tag as Post, parentActivity, this)
            if (reactionPopup != null) {
                if (reactionPopup!!.isShowing) {
                    reactionPopup!!.dismiss()
                    return true
                }
            }
            reactionPopup!!.showOnAnchor(v, 1, 3, false)
            return true
        }
        return false
    }

    /**
     * Reloads the list data each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        setListData()
    }
}
