/*
 * Shows a list of colleagues in a RecyclerView, with swipe-to-refresh, load-more paging, optional
 * sticky name headers and search filtering. onCreateView must run first, because it sets instance,
 * parentActivity and the binding, and it requires the host activity to be a ColleaguesListView.
 * Subclasses fill userData through sendRequest, setListData and onLoadMore, then call
 * buildListView, which creates the adapter once per view or refreshes it and decides whether the
 * load-more footer shows. Search goes through search(), which either restores the list or runs the
 * adapter's filter, while setSearchData copies cached search results into userData when the query
 * still matches.
 */
package com.ms.engage.ui.people.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.TeamListBinding
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.DecorationCallBack
import com.ms.engage.ui.SelfProfileView
import com.ms.engage.ui.people.ColleaguesListView
import com.ms.engage.ui.people.ColleaguesRecyclerAdapter
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.BigramHeaderAdapterColleague
import com.ms.engage.widget.recycler.OnLoadMoreListener
import com.ms.engage.widget.recycler.StickyHeadersBuilder
import com.ms.engage.widget.recycler.StickyHeadersItemDecoration
import java.lang.ref.WeakReference
import java.util.Vector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseColleaguesFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, View.OnClickListener,
        DecorationCallBack {

    /**
     * setSearchData clears and refills this vector in place rather than replacing it, and
     * buildListView hands it to the adapter.
     */
    var userData: Vector<EngageUser> = Vector()

    var colleaguesAdapter: ColleaguesRecyclerAdapter? = null

    /**
     * When true, the rebuild branch of buildListView starts by hiding the footer; onRefresh resets
     * it to false.
     */
    var isGotEmpty = false

    private var headerDecoration: StickyHeadersItemDecoration? = null

    var isReqSend = false

    private var _binding: TeamListBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding: TeamListBinding
        get() = _binding!!
    lateinit var parentActivity: ColleaguesListView

    var isRecentFragment = false
    var isRemoveFooter = false

    /**
     * Set in onCreateView; buildListView casts its referent to OnLoadMoreListener and
     * View.OnClickListener, so it must point at this fragment.
     */
    lateinit var instance : WeakReference<BaseColleaguesFragment>

    @SuppressLint("NotifyDataSetChanged")
    fun buildListView(isRecentFragmentFlow: Boolean = false) {
        // Only EveryoneColleagueFragment sorts userData by name and gets the sticky header
        // decoration, which is attached only while the search query is empty.
        val isNotShowingHeader: Boolean
        if(this is EveryoneColleagueFragment){
            isNotShowingHeader = true
            Cache.sortColleaguesByName(userData)
        }else{
            isNotShowingHeader = false
        }

        if (colleaguesAdapter == null) {
            colleaguesAdapter = ColleaguesRecyclerAdapter(
                parentActivity,
                context,
                R.layout.colleague_item_basic,
                userData,
                false,
                this,
                instance.get() as OnLoadMoreListener,
                binding.teamList
            )
            colleaguesAdapter!!.also {
                it.isNotShowingHeader = isNotShowingHeader
                it.populateViewTypes()
                // Fewer than 10 users hides the footer, but the block below overrides this
                // whenever the search query is empty.
                if (userData.size < 10) it.setFooter(false)

                it.isPresenceRemoveFlow = this !is RecentColleagueFragment
                it.setCacheModifiedListener(parentActivity)
                it.setItemClick(instance.get() as View.OnClickListener)
                if(isNotShowingHeader && parentActivity.getHeaderBar()!!.searchQuery().isEmpty()){
                    setHeaderDecorator()
                }

                // First-build footer rule with an empty query: Recent fragments never get a
                // footer. Others get one only if isRemoveFooter is false and the list is
                // non-empty, except that Everyone with under 250 users gets none. For example,
                // Everyone with 120 users has no footer, while another subclass with 120 users
                // does.
                if (parentActivity.getHeaderBar()!!.searchQuery().isEmpty()) {
                    if (instance.get() !is RecentColleagueFragment) {

                        if (!isRemoveFooter && userData.isNotEmpty()) {
                            if (instance.get() is EveryoneColleagueFragment && userData.size < 250)
                                it.setFooter(false)
                            else
                                it.setFooter(true)
                        } else
                            it.setFooter(false)
                    } else
                        it.setFooter(false)
                }

                binding.teamList.adapter = it

            }
        } else {
            colleaguesAdapter?.apply {
                // The second check below overrides this one when the query is empty. Then the
                // footer shows only for a non-Recent fragment with at least 250 users and
                // isRemoveFooter false. For example, 300 users gives a footer and 200 users does
                // not.
                if (!isGotEmpty && userData.isNotEmpty()) {
                    if (instance.get() !is RecentColleagueFragment && userData.size < 250) setFooter(false) else if (!isRemoveFooter && userData.isNotEmpty())
                        setFooter(true)
                    else
                        setFooter(false)
                } else {
                    setFooter(false)
                }

                setCacheModifiedListener(parentActivity)
                setData(userData)
                if(isNotShowingHeader && parentActivity.getHeaderBar()!!.searchQuery().isEmpty()){
                    setHeaderDecorator()
                }
                if (parentActivity.getHeaderBar()!!.searchQuery().isEmpty()) {
                    if (instance.get() !is RecentColleagueFragment) {
                        if (userData.size < 250) setFooter(false) else if (!isRemoveFooter && userData.isNotEmpty())
                            setFooter(true)
                        else
                            setFooter(false)
                    } else
                        setFooter(false)
                }
                // Posted so that the update runs after the adapter changes above, on the view's
                // message queue.
                binding.teamList.post(ColleagueListUpdater(this@BaseColleaguesFragment, 0))

            }
        }

        // An empty list expands the activity's tab layout.
        if(userData.isEmpty())
            parentActivity.expandTabLayout()

    }

    abstract override fun onLoadMore()

    abstract fun sendRequest()

    abstract fun setListData(showList: Boolean = false)

    fun notifyData() {
        colleaguesAdapter?.notifyData()
    }

    override fun onClick(v: View?) {
        // Only clicks on the colleague row are handled, and the view's tag must hold the item
        // position as an Int or the cast throws.
        if (v!!.id == R.id.colleague_container) {
            val position = v.tag as Int
            onItemClick(position)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        instance = WeakReference(this)
        parentActivity = activity as ColleaguesListView
        _binding =  TeamListBinding.inflate(inflater,container, false)

        // Runs on the activity's scope but is tied to the view lifecycle, so the setup block runs
        // again each time the view lifecycle reaches CREATED.
        requireActivity().lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED){
                withContext(Dispatchers.Main){
                    UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout,context)
                    UiUtility.setRecyclerDecoration(binding.teamList,R.id.emptyView,activity,null)

                    binding.teamList.setEmptyView(binding.emptyView)
                    binding.swipeRefreshLayout.setOnRefreshListener(this@BaseColleaguesFragment)

                    binding.progressLarge.show()

                    updateEmptyViewText()
                }
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        colleaguesAdapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is tied to the old RecyclerView, so a new view builds and attaches its own.
        colleaguesAdapter = null
    }

    fun onItemClick(position: Int) {
        Cache.getInstance().buildColleaguesActionList(parentActivity)
        val selectedUser = colleaguesAdapter!!.getItemAt(position)

        val felixId = selectedUser.id

        // The signed-in user's own id opens the self profile instead of a colleague profile.
        val i = if (felixId == Engage.felixId) {
            Intent(context, SelfProfileView::class.java)
        } else {
            Intent(context, ColleagueProfileView::class.java)
        }
        i.putExtra("felixId", felixId)
        i.putExtra("following", true)
        i.putExtra("currentTabNumber", 1)
        // This second "following" extra replaces the true set above, so the activity's flag is the
        // value that is delivered.
        i.putExtra("following", parentActivity.getFollowingColleaguesFlag())
        parentActivity.isActivityPerformed = true
        startActivity(i)
    }

    /**
     * Resetting both flags lets the next buildListView show the footer again before the new
     * request's data arrives.
     */
    override fun onRefresh() {
        isGotEmpty = false
        isRemoveFooter = false
        sendRequest()
        parentActivity.getHeaderBar()!!.clearSearch()
        isReqSend = false
    }

    override fun onResume() {
        super.onResume()
        // Skipped when there is no view, because binding would throw.
        if (view != null) {
            val headerBar = parentActivity.getHeaderBar()
            if (headerBar != null && headerBar.isSearchViewVisible()) {
                parentActivity.binding.appBar.setExpanded(true)
                binding.teamList.scrollToPosition(0)
            } else if (parentActivity.getHeaderBar()!!.searchQuery().isEmpty()) {
                setListData()
            }

        }
    }

    /**
     * Does nothing until the adapter exists. An empty key restores the full list through
     * setListData; otherwise the sticky headers are removed and the key is trimmed of characters
     * up to space before filtering.
     */
    fun search(searchKey: String) {

        colleaguesAdapter?.apply {

            if (searchKey.isEmpty()) {
                setListData()
            } else {
                headerDecoration?.let {
                    binding.teamList.removeItemDecoration(it)
                    headerDecoration = null
                }
                filter.filter(searchKey.trim { it <= ' ' })
            }
        }

    }

    /**
     * Removes any earlier decoration first so that decorations don't stack. If the adapter data is
     * empty, no new decoration is added.
     */
    override fun setHeaderDecorator(){

        headerDecoration?.let {
            binding.teamList.removeItemDecoration(it)
        }
        colleaguesAdapter!!.apply {
            if(data.isNotEmpty()){
                val headerAdapter = BigramHeaderAdapterColleague(data)
                val headersDecor = StickyHeadersBuilder()
                        .setAdapter(this@apply)
                        .setRecyclerView(binding.teamList)
                        .setStickyHeadersAdapter(headerAdapter)
                        .build()
                headerDecoration = headersDecor
                binding.teamList.addItemDecoration(headersDecor)
            }
        }
    }

    open fun setSearchData(toBeSearched: String) {
        // Applies cached results only if the header bar's query still equals toBeSearched,
        // ignoring case, so results for an older query are dropped.
        if (parentActivity.getHeaderBar()!!.searchQuery().toString().equals(toBeSearched, true)) {
            userData.clear()
            userData.addAll(MAColleaguesCache.searchColleaguesList)
            headerDecoration?.let {
                binding.teamList.removeItemDecoration(it)
                headerDecoration = null
            }

            if (colleaguesAdapter != null) {
                // Mode 1 of ColleagueListUpdater is posted with a 10 ms delay, and only once an
                // adapter exists.
                binding.teamList.postDelayed(ColleagueListUpdater(this, 1), 10)
            }
        }
    }

    /**
     * Subclasses can override this to show a different empty-list message.
     */
    open fun updateEmptyViewText(){
        binding.emptyView.setText(R.string.empty_colleague_list_msg)

    }


}
