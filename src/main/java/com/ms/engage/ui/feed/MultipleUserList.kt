/*
 * Shows the users of one feed's audience in a paged list with server-side search, inside a host
 * activity that provides the header bar. initUI styles the search box and attaches a debounced
 * search callback. It then reads the feed id from the activity intent, asks the model for the
 * first page and starts collecting uiState. A non-empty search key starts model.searchUserList and
 * collects searchUIState. An empty key rebuilds the list from model.allTeamsList. Both paths end
 * in builduserList, which refills the shared userList, decides whether the adapter shows a
 * load-more footer and toggles the empty message.
 */
package com.ms.engage.ui.feed

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.FragmentLikeListMemberReactionBinding
import com.ms.engage.model.LearnUserModel
import com.ms.engage.ui.CallBack
import com.ms.engage.ui.EditTextDebounce
import com.ms.engage.ui.feed.viewmodel.MultipleTeamViewModel
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.ui.hashtag.HeaderBarInterface
import com.ms.engage.utils.Constants
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.recycler.OnLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultipleUserList : BaseFragmentBinding(), OnLoadMoreListener {

    /**
     * The model is created on first access through FeedViewModelSupplier and cast to
     * MultipleTeamViewModel, so a different returned type fails with ClassCastException at that
     * first use.
     */
    private val modelDelegate = lazy { FeedViewModelSupplier(this, 1).invoke() as MultipleTeamViewModel }
    val model: MultipleTeamViewModel by modelDelegate

    private var _binding: FragmentLikeListMemberReactionBinding? = null
    /**
     * Valid only after getLayoutView has assigned _binding; reading it earlier throws
     * NullPointerException.
     */
    val binding: FragmentLikeListMemberReactionBinding
        get() = _binding!!
    var adapter: MultipleUserAdapter? = null
    /**
     * One list instance owned by the fragment; builduserList clears and refills it and hands this
     * same object to the adapter on each rebuild.
     */
    private val userList = ArrayList<LearnUserModel>()

    var feedId = ""
    var searchQueryRequest = ""
    var editQuery = ""
    var name = ""
    /**
     * Set when a next page is requested so repeated scroll callbacks do not queue duplicate
     * getUserList calls.
     */
    internal var isLoadingMore = false

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentLikeListMemberReactionBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {
        binding.fragmentReactionList.layoutManager = LinearLayoutManager(requireContext())

        binding.searchContainerBar.background.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(requireContext(), R.color.search_bg_color),
                PorterDuff.Mode.SRC_ATOP
            )
        )
        binding.searchIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.search_hint_color))

        // When a branding color is configured, the text color follows it: a black contrast color
        // means the background is light, so dark text is used, otherwise white; Color.parseColor
        // throws on a malformed value.
        val textColor = ConfigurationCache.brandingColorHashmap["top_nav_primary_color"]
        if (textColor != null) {
            binding.editQuery.setTextColor(
                if (UiUtility.getContrastColor(Color.parseColor(textColor)) == Color.BLACK)
                    ContextCompat.getColor(requireContext(), R.color.black_dark)
                else
                    ContextCompat.getColor(requireContext(), R.color.white)
            )
        } else {
            binding.editQuery.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        binding.editQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every keystroke stores the trimmed text and clears the model's search state before
            // the debounced search fires.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                editQuery = s.toString().trim()
                model.clearSearch()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        val callBack = object : CallBack {
            override fun search(searchKey: String) {
                // An empty key restores the full list with isMoreDataAvailable false, so no
                // load-more footer appears while the search box is blank.
                if (searchKey.isNotEmpty()) {
                    model.clearSearch()
                    // A key arriving while a search is already running is dropped, although
                    // clearSearch has already run for it.
                    if (!isSearching) {
                        isSearching = true
                        searchQueryRequest = searchKey
                        val searchQuery = searchKey
                        lifecycleScope.launch {
                            delay(10)
                            withContext(Dispatchers.Main) {
                                hide(binding.llEmptyListText)

                                if (searchQuery.length > 0) {
                                    // The list card is hidden only when the first search page is
                                    // requested, so later pages append without blanking the
                                    // screen.
                                    if (model.allSearchPageNo == 1) {
                                        hide(binding.listCard)
                                    }
                                    model.searchUserList(feedId, searchQuery.trim())
                                    // Each accepted search replaces the previous collector on
                                    // searchUIState, so a single collector receives each
                                    // later state.
                                    searchCollectJob?.cancel()
                                    searchCollectJob = lifecycleScope.launch {
                                        model.searchUIState.collect(MultipleUserListStateCollector(this@MultipleUserList))
                                    }
                                }
                            }
                        }
                    }
                } else {
                    show(binding.listCard)
                    builduserList(model.allTeamsList, false)
                }
            }
        }

        EditTextDebounce(binding.editQuery, callBack).init()
        binding.editQuery.hint = getString(R.string.str_search)
        binding.flSearchContainerBar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.theme_color_dark
            )
        )

        // Read initial feedId from Activity intent
        val intent = requireActivity().intent
        // Without a feedID extra the host is treated as ChooseHashTagsActivity and asked to go
        // back; any other host type fails the cast.
        if (intent.getStringExtra("feedID") != null) {
            feedId = intent.getStringExtra("feedID")!!
            model.getUserList(feedId)
            // This collector is launched once per initUI and drives the normal, non-search list.
            lifecycleScope.launch { model.uiState.collect(UserListStateCollector(this@MultipleUserList)) }
        } else {
            (activity as ChooseHashTagsActivity).handleBack()
        }
    }

    /**
     * Guards the search callback; it is set to true before a search request so only one search
     * runs at a time.
     */
    internal var isSearching = false

    private var searchCollectJob: Job? = null

    override fun onLoadMore() {
        // A second load-more call while isLoadingMore is true is ignored; the next page is fetched
        // for the same feedId.
        if (!isLoadingMore) {
            isLoadingMore = true
            model.getUserList(feedId)
        }
    }

    fun searchuserList(queryString: String) {
        // Shows the server-searching message in the empty-list area in place of list content.
        show(binding.llEmptyListText)
        binding.emptyListText.setText(getString(R.string.searching_on_server))
    }

    // Stops the header loader and shows the audience title with the user count
    internal fun updateHeaderCount() {
        if (activity is HeaderBarInterface) {
            (activity as HeaderBarInterface).getMAHeaderBar()?.hideProgressLoaderInUI()
        }
        val postMultipleUserCount = Cache.postMultipleUserCount
        // With a cached count of "12", the title becomes the audience string, then " - 12 ", then
        // the camel-cased users string; with an empty count only the audience string is used.
        name = getString(R.string.str_audience) +
                if (postMultipleUserCount.isNotEmpty())
                    " - " + Cache.postMultipleUserCount + " " + Utility.toCamelCase(getString(R.string.str_users))
                else ""
        (activity as HeaderBarInterface).getMAHeaderBar()?.setActivityName(name, activity as AppCompatActivity, true, true)
    }

    // Adds the info button to the header bar when there is tip text to show
    internal fun updateITipInfo(info: String) {
        // An empty info string leaves the header without an info button.
        if (info.isNotEmpty()) {
            (activity as HeaderBarInterface).getMAHeaderBar()?.setTextAwesomeButtonAction(
                R.string.fa_info,
                R.string.fa_info_circle,
                FeedClickHandler(3, this, info)
            )
        }
    }

    private var hasMoreData = false

    @SuppressLint("NotifyDataSetChanged")
    fun builduserList(list: ArrayList<LearnUserModel>, isMoreDataAvailable: Boolean = true) {
        userList.clear()
        userList.addAll(list)
        // More data is expected only while the received list fills whole pages.
        hasMoreData = isMoreDataAvailable &&
                list.isNotEmpty() &&
                list.size % Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE == 0
        binding.fragmentReactionList.visibility = View.VISIBLE

        // The first call creates the adapter and attaches it to the RecyclerView. Later calls
        // reuse it and refresh it with notifyDataSetChanged, because the whole list content may
        // have been replaced.
        if (adapter == null) {
            adapter = MultipleUserAdapter(
                requireContext(), this, this, feedId,
                FeedVisibilityCallback(this, 1)
            )
            adapter?.setData(userList)
            adapter?.setNoFooter(hasMoreData)
            binding.fragmentReactionList.adapter = adapter
        } else {
            adapter?.setData(userList)
            adapter?.setNoFooter(hasMoreData)
            adapter?.notifyDataSetChanged()
        }

        // The loading indicator is hidden only once some users arrive; an empty result leaves it
        // as it was and shows the empty message.
        if (userList.isNotEmpty()) {
            hide(binding.loadingIndicator.root)
            updateEmptyState(isEmpty = false)
        } else {
            updateEmptyState(isEmpty = true)
        }
    }

    fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            show(binding.llEmptyListText)
            show(binding.emptyListText)
            // A non-empty query is put into the no-match message, for example searching "ann"
            // formats that text into the message; without a query the generic no-data text is
            // shown.
            val query = binding.editQuery.text ?: ""
            if (query.isNotEmpty()) {
                binding.emptyListText.text =
                    String.format(getString(R.string.empty_site_team_list_msg), query)
            } else {
                binding.emptyListText.text = getString(R.string.str_no_data_available)
            }
        } else {
            hide(binding.llEmptyListText)
            hide(binding.emptyListText)
        }
    }

    companion object {
        const val TAG = "MultipleUserList"
    }
}
