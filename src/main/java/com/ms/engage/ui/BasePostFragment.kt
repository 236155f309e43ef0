package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Feed
import com.ms.engage.callback.IUIHandlerListener
import com.ms.engage.databinding.PostsListBinding
import com.ms.engage.handler.MangoUIHandler
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.recycler.OnLoadMoreListener
import ms.imfusion.comm.ICacheModifiedListener

/**
 * Base of the post lists kept as feeds (all, announcements, pinned, must read, archived): the
 * swipe-to-refresh list of FeedsCache's posts, paged by onLoadMore. Each list sends its own
 * request (sendRequest) and fills feedsList from its cache (setListData) before buildListView.
 */
@SuppressLint("NotifyDataSetChanged")
abstract class BasePostFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener,
    View.OnClickListener, OnItemClick, ICacheModifiedListener, IUIHandlerListener, View.OnLongClickListener {

    /** The last page came back empty, so an empty cache no longer asks again. */
    @JvmField
    var isGotEmpty: Boolean = false
    /** A page request is on its way. */
    @JvmField
    var isReqSend: Boolean = false

    /** The two flags also under the setter names some lists call. */
    fun setGotEmpty(value: Boolean) {
        isGotEmpty = value
    }

    fun setReqSend(value: Boolean) {
        isReqSend = value
    }
    var feedAdapter: CompanyPostAdapterNew? = null
    private var _binding: PostsListBinding? = null
    val binding: PostsListBinding
        get() = _binding!!
    @get:JvmName("uiHandler")
    lateinit var mHandler: MangoUIHandler

    /** The handler under the getter name some lists call. */
    fun getMHandler(): MangoUIHandler = mHandler
    lateinit var parentActivity: BaseActivity

    @JvmField
    var feedsList: ArrayList<Feed> = ArrayList()

    fun getFeedsList(): ArrayList<Feed> = feedsList

    abstract fun setListData(showList: Boolean = false)

    abstract fun sendRequest()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mHandler = MangoUIHandler(activity, this)
        _binding = PostsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity = activity as BaseActivity
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, context)
        binding.postsList.layoutManager = LinearLayoutManager(context)
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshDispatcher(this, 2))
        binding.postsList.setEmptyView(binding.offlineEmptyListLayout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        feedAdapter = null
        _binding = null
    }

    /** Shows feedsList, creating the adapter the first time; the footer stays while full pages come. */
    fun buildListView() {
        if (feedAdapter == null) {
            feedAdapter = CompanyPostAdapterNew(parentActivity, context, feedsList, binding.postsList, this, this, this, this)
            feedAdapter!!.setNoFooter(feedsList.size >= 10)
            binding.postsList.adapter = feedAdapter
        } else {
            // A full multiple of 10 means another page may follow.
            feedAdapter!!.setNoFooter(!isGotEmpty && feedsList.isNotEmpty() && feedsList.size % 10 == 0)
            feedAdapter!!.setFeedList(feedsList)
            feedAdapter!!.notifyDataSetChanged()
        }
        binding.swipeRefreshLayout.isEnabled = true
    }

    /** A post row carries its feed as the tag: it opens the post's details. */
    override fun onClick(v: View?) {
        val feed = v?.tag as? Feed ?: return
        openPost(feed)
    }

    override fun onItemClick(view: View?, position: Int) {
        if (position in feedsList.indices) openPost(feedsList[position])
    }

    /** A long press opens the post at its comments. */
    override fun onLongClick(v: View): Boolean {
        val feed = v.tag as? Feed ?: return false
        openPost(feed, true)
        return true
    }

    private fun openPost(feed: Feed, openComments: Boolean = false) {
        val intent = Intent(requireContext(), FeedDetailsView::class.java)
        intent.putExtra("feedId", feed.feedId)
        intent.putExtra("openComments", openComments)
        parentActivity.isActivityPerformed = true
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        setListData()
    }
}
