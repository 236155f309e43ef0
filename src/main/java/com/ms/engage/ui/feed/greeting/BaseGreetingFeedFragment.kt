/*
 * Shows a list of greetings inside a GreetingActivity, leaving each subclass to fill feedData from
 * the cache (setListData) and to fetch the next page (sendRequest). buildListView draws feedData
 * through one FeedsListRecyclerAdapter, which is reused while it stays attached to the list.
 * Refresh and paging are gated by reqSend and gotEmpty. cacheModified clears reqSend and posts
 * message 2 to the activity's handler, and handleUI stops the spinner and reloads. A long press
 * opens a menu built from the greeting's permissions, and the menu and dialog clicks go to
 * listener objects given this fragment, whose public actions work on feed and selPosition.
 */
package com.ms.engage.ui.feed.greeting

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dialogs.FeedMenuItemClickListener
import app.dialogs.GreetingDialogClickListener
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.databinding.GreetingFeedListBinding
import com.ms.engage.ui.FeedDetailsView
import com.ms.engage.ui.FeedsListRecyclerAdapter
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.recycler.OnLoadMoreListener
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Common base of the greeting lists: the list with refresh and paging, the long-press menu of a
 * greeting (open, link, delete, flag, hide) and its details screen. Each list names its cache
 * data (setListData) and its request (sendRequest).
 */
abstract class BaseGreetingFeedFragment : Fragment(), ICacheModifiedListener, OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Set in onCreateView; buildListView and handleUI return while view is null, so they skip the
     * views when the fragment has no view.
     */
    lateinit var binding: GreetingFeedListBinding
    /**
     * Null when the host is not a GreetingActivity; most actions below then return without doing
     * anything.
     */
    var parentActivity: GreetingActivity? = null
    /**
     * The rows the adapter draws; the subclass fills it in setListData, and buildListView hands it
     * to the adapter on each redraw.
     */
    val feedData = ArrayList<Feed>()
    var adapter: FeedsListRecyclerAdapter? = null

    /** A request for this list is out. */
    var reqSend = false
    /** The last page came back empty: no more paging. */
    var gotEmpty = false

    /** The greeting whose menu was opened last, its row (-1 for none) and the menu itself. */
    var feed: Feed? = null
    var selPosition = -1
    var dialog: Dialog? = null
    /**
     * String ids of the open menu's entries in display order; each menu row carries its id as tag,
     * so a click names the action whatever optional entries were left out.
     */
    private val menuIds = ArrayList<Int>()
    /**
     * Refilled by every collectLinks call; openLink indexes into it, so its argument refers to the
     * order of the last collection.
     */
    private val links = ArrayList<String>()

    abstract fun sendRequest()

    /**
     * Called with false when the view is created and with true after a request is answered.
     */
    abstract fun setListData(showList: Boolean)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        parentActivity = activity as? GreetingActivity
        binding = GreetingFeedListBinding.inflate(inflater, container, false)
        binding.feedList.layoutManager = LinearLayoutManager(context)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListData(false)
    }

    /** Pull to refresh starts from the first page again. */
    override fun onRefresh() {
        // Clearing both flags lets a refresh send even while an earlier page request is still out.
        gotEmpty = false
        reqSend = false
        sendRequest()
    }

    override fun onLoadMore() {
        // After an empty page sets gotEmpty, scrolling to the end sends nothing until a refresh
        // clears it.
        if (!reqSend && !gotEmpty) {
            sendRequest()
        }
    }

    /** Shows [feedData], making the adapter on first use. */
    fun buildListView() {
        val activity = parentActivity ?: return
        if (view == null) return
        binding.emptyView.visibility = if (feedData.isEmpty()) View.VISIBLE else View.GONE
        val current = adapter
        // A new adapter is made also when the list holds a different adapter, such as after the
        // view is rebuilt; otherwise the old one just gets feedData again.
        if (current == null || binding.feedList.adapter !== current) {
            val created = FeedsListRecyclerAdapter(
                activity, activity, feedData, activity.mHandler, this, this, activity, binding.feedList
            ) { v ->
                val tag = v.tag
                // The row's tag holds its position; returning false leaves a long press on an
                // untagged view unconsumed.
                if (tag is Int) {
                    showFeedMenu(tag)
                    true
                } else false
            }
            created.setFeedsListRecyclerView(binding.feedList)
            binding.feedList.adapter = created
            adapter = created
        } else {
            current.setFeedList(feedData)
        }
        // The paging footer shows only while more pages may come and rows exist: with 0 rows or
        // after an empty page there is none.
        adapter?.setFooter(!gotEmpty && feedData.isNotEmpty())
        adapter?.notifyDataSetChanged()
    }

    /** Greeting answers not taken by the list itself end the refresh and redraw. */
    override fun cacheModified(transaction: MTransaction): MResponse? {
        val response = transaction.mResponse
        reqSend = false
        // Message what 2 carries the request type in arg1, and in arg2 4 for an error or 3 for
        // success; the response is returned unchanged.
        parentActivity?.mHandler?.let { it.sendMessage(it.obtainMessage(2, transaction.requestType, if (response.isError) 4 else 3)) }
        return response
    }

    /** What -1 shows obj as an error; any other message ends the refresh and redraws. */
    open fun handleUI(message: Message) {
        if (view == null) return
        if (message.what == -1) {
            val text = message.obj as? String
            if (!text.isNullOrEmpty()) MAToast.makeText(parentActivity, text, Toast.LENGTH_LONG)
            return
        }
        binding.swipeRefreshLayout.isRefreshing = false
        setListData(true)
    }

    /** A row tap (tag = position) opens the greeting. */
    override fun onClick(v: View) {
        val pos = v.tag as? Int ?: return
        if (pos in feedData.indices) {
            selPosition = pos
            feed = feedData[pos]
            openDetailsView()
        }
    }

    private fun showFeedMenu(pos: Int) {
        val activity = parentActivity ?: return
        if (pos !in feedData.indices) return
        selPosition = pos
        val item = feedData[pos]
        feed = item
        menuIds.clear()
        menuIds.add(R.string.str_comment_like)
        // Adds the link entry only when the greeting has at least one link; the call also refills
        // links.
        if (collectLinks(item).isNotEmpty()) menuIds.add(R.string.str_view_link)
        if (item.canFlagContent) menuIds.add(R.string.str_flag_this_feed)
        menuIds.add(R.string.str_hide_feed)
        if (item.canDelete) menuIds.add(R.string.str_delete)
        val list = ListView(activity)
        // Labels are mapped from menuIds in the same order, so each row's tag in getView matches
        // its label.
        list.adapter = object : ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, menuIds.map { getString(it) }) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = super.getView(position, convertView, parent)
                row.tag = menuIds[position]
                return row
            }
        }
        list.onItemClickListener = FeedMenuItemClickListener(this)
        val menu = AppCompatDialog(activity)
        menu.setContentView(list)
        menu.setCanceledOnTouchOutside(true)
        dialog = menu
        menu.show()
    }

    fun openDetailsView() {
        val activity = parentActivity ?: return
        val item = feed ?: return
        FeedsCache.getInstance().updateIsUpdatingFlag(item.feedId, false)
        val intent = Intent(activity, FeedDetailsView::class.java)
        intent.putExtra("feedId", item.feedId)
        // Flagged before starting another screen, the same as in openLink.
        activity.isActivityPerformed = true
        startActivity(intent)
    }

    private fun collectLinks(item: Feed): List<String> {
        links.clear()
        // mLink comes first, then each web URL found in the full message that is not already
        // listed. For example, mLink "a.com" and text with "a.com" and "b.com" give [a.com,
        // b.com].
        if (!item.mLink.isNullOrEmpty()) links.add(item.mLink)
        val text = item.fullFeedMessage ?: ""
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            val url = matcher.group()
            if (!links.contains(url)) links.add(url)
        }
        return links
    }

    /** One link opens directly; several are listed to pick from. */
    fun openFeedLink() {
        val activity = parentActivity ?: return
        val item = feed ?: return
        val found = collectLinks(item)
        when {
            // No link does nothing and one link opens at once. With several, the dialog lists them
            // in the order of links, so the chosen index maps straight into it.
            found.isEmpty() -> return
            found.size == 1 -> openLink(0)
            else -> AlertDialog.Builder(activity)
                .setItems(found.toTypedArray(), GreetingDialogClickListener(this, 0))
                .show()
        }
    }

    fun openLink(which: Int) {
        val activity = parentActivity ?: return
        if (which !in links.indices) return
        val url = links[which].let { if (it.startsWith("http")) it else "http://$it" }
        activity.isActivityPerformed = true
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Asks before deleting the greeting. */
    fun handleDeleteFeed() {
        val activity = parentActivity ?: return
        AlertDialog.Builder(activity)
            .setMessage(R.string.str_delete)
            .setPositiveButton(R.string.ok, GreetingDialogClickListener(this, 1))
            .setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
            .show()
    }

    fun sendHideFeedRequest() {
        val activity = parentActivity ?: return
        val item = feed ?: return
        RequestUtility.sendHideFeedReedRequest(item, activity)
        // The row is dropped right after the request is sent, without waiting for an answer;
        // selPosition is reset because the later rows shift up.
        feedData.remove(item)
        selPosition = -1
        buildListView()
    }
}
