/*
 * An abstract base fragment that shows either a recent-search list or feed search results in one
 * list, for one of five host activities. Subclasses fill dataList through setDataList. buildList
 * creates the SearchFeedAdapter once and afterwards only refreshes it and recomputes its load-more
 * footer. doFilter filters locally as the query changes, setServerData merges pages returned from
 * the server, and onLoadMore asks for the next page, with isReq keeping requests from overlapping.
 * Most methods branch on the host type, and any host that is not one of the first four is cast to
 * GreetingActivity, so the host must be one of these five.
 */
package com.ms.engage.ui.feed.search

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.databinding.MediaGalleryFragmentBinding
import com.ms.engage.ui.DirectMessagesListView
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.RecentItemClick
import com.ms.engage.ui.RecentSearchAdapter
import com.ms.engage.ui.feed.BaseFeedListActivity
import com.ms.engage.ui.feed.greeting.GreetingActivity
import com.ms.engage.ui.feed.questions.QuestionsActivity
import com.ms.engage.ui.feed.recognition.RecognitionListView
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.recycler.OnLoadMoreListener
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import java.util.ArrayList

abstract class SearchFeedsFragment : Fragment(), OnLoadMoreListener {
    /**
     * True while a server page request is outstanding; set by onLoadMore and cleared only by
     * setServerData.
     */
    var isReq = false
    private var _binding: MediaGalleryFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    val binding: MediaGalleryFragmentBinding get() = _binding!!
    /**
     * The same list instance is handed to the adapter when it is created; setServerData appends
     * into it in place, clearing it first for page 1.
     */
    var dataList = ArrayList<Feed>()
    var searchAdapter: SearchFeedAdapter? = null

    /**
     * Replaces whatever adapter the list holds with recent searches; the host activity must
     * implement RecentItemClick or the cast fails.
     */
    fun attacheRecent() {
        binding.mediaGalleryList.setAdapter(RecentSearchAdapter(requireContext(),
                activity as RecentItemClick))
    }

    /**
     * The first call builds the adapter over dataList with the footer off; every later call only
     * pushes dataList again and decides the footer from its size and the query.
     */
    fun buildList() {
        if (searchAdapter == null) {
            searchAdapter = if (activity is BaseFeedListActivity) {
                SearchFeedAdapter(requireContext(),
                        activity as BaseFeedListActivity, dataList, this)
            } else if (activity is QuestionsActivity) {
                SearchFeedAdapter(requireContext(),
                        activity as QuestionsActivity, dataList, this)
            } else if (activity is RecognitionListView) {
                SearchFeedAdapter(requireContext(),
                        activity as RecognitionListView, dataList, this)
            } else if (activity is DirectMessagesListView) {
                SearchFeedAdapter(requireContext(),
                        activity as DirectMessagesListView, dataList, this)
            } else {
                SearchFeedAdapter(requireContext(),
                        activity as GreetingActivity, dataList, this)
            }
            // The adapter is attached only here on creation; later calls rely on doFilter to
            // reattach it after attacheRecent has swapped the list to recent searches.
            binding.mediaGalleryList.setAdapter(searchAdapter)
            searchAdapter?.isFooter = false
        } else {
            searchAdapter?.setData(dataList)
            // The load-more footer is shown only after a full page of 50 results for a non-empty query
            when (activity) {
                is BaseFeedListActivity -> {
                    // headerBar is nullable for this host, and the elvis default of true means a
                    // missing header bar leaves the footer depending on size alone, so 50 items
                    // and no header bar still show the footer.
                    searchAdapter?.isFooter = dataList.size >= 50 && (((activity as BaseFeedListActivity)
                                    .headerBar?.searchQuery()?.isNotEmpty()) ?: true)
                }
                is QuestionsActivity -> {
                    searchAdapter?.isFooter = (dataList.size >= 50) &&
                            ((activity as QuestionsActivity).headerBar.searchQuery().isNotEmpty())
                }
                is RecognitionListView -> {
                    searchAdapter?.isFooter = (dataList.size >= 50) &&
                            ((activity as RecognitionListView).headerBar.searchQuery().isNotEmpty())
                }
                is DirectMessagesListView -> {
                    searchAdapter?.isFooter = (dataList.size >= 50) &&
                            ((activity as DirectMessagesListView).headerBar
                                    .searchQuery().isNotEmpty())
                }
                else -> {
                    searchAdapter?.isFooter = (dataList.size >= 50) &&
                            ((activity as GreetingActivity).headerBar
                                    .searchQuery().isNotEmpty())
                }
            }
            searchAdapter?.notifyDataSetChanged()
        }
    }

    abstract fun setDataList(fromReq: Boolean = false)
    abstract fun getParentActivity()
    fun changerSearchHint() {
        binding.offlineEmptyTextView.text = getString(R.string.str_searching)
    }

    /**
     * When no adapter exists yet, setDataList runs first; if searchAdapter is still null
     * afterwards, the safe calls below do nothing.
     */
    fun doFilter(searchQuery: String) {
        if (searchAdapter == null) {
            setDataList()
        }
        binding.emptyLabel.hide()
        // A non-empty query filters the loaded items in place, while an empty query reloads the
        // full list through setDataList instead.
        if (searchQuery.isNotEmpty()) {
            searchAdapter?.filter?.filter(searchQuery)
            // Reattaching is needed because attacheRecent may have left the recent-search adapter
            // on the list.
            binding.mediaGalleryList.setAdapter(searchAdapter)
        } else {
            setDataList()
        }
    }

    /**
     * A message with what equal to 1 only dismisses the progress dialog; every other message is
     * passed to the host activity's own handleUI.
     */
    fun handleUI(message: Message) {
        if (message.what == 1) {
            ProgressDialogHandler.dismiss(activity, "-1")
        } else {
            when (activity) {
                is BaseFeedListActivity -> {
                    (activity as BaseFeedListActivity).handleUI(message)
                }
                is QuestionsActivity -> {
                    (activity as QuestionsActivity).handleUI(message)
                }
                is RecognitionListView -> {
                    (activity as RecognitionListView).handleUI(message)
                }
                is DirectMessagesListView -> {
                    (activity as DirectMessagesListView).handleUI(message)
                }
                else -> {
                    (activity as GreetingActivity).handleUI(message)
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        _binding = MediaGalleryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, so binding must not be read again
        // until the next onCreateView.
        _binding = null
    }

    /**
     * Recent searches are shown on resume only when the header search query is empty, so returning
     * to a screen with an active query keeps its results; for BaseFeedListActivity a missing
     * header bar counts as an empty query.
     */
    override fun onResume() {
        super.onResume()
        when (activity) {
            is BaseFeedListActivity -> {
                if ((activity as BaseFeedListActivity).headerBar?.searchQuery()?.isNotEmpty() == true) {
                    return
                }
            }
            is QuestionsActivity -> {
                if ((activity as QuestionsActivity).headerBar.searchQuery().isNotEmpty()) {
                    return
                }
            }
            is RecognitionListView -> {
                if ((activity as RecognitionListView).headerBar.searchQuery().isNotEmpty()) {
                    return
                }
            }
            is DirectMessagesListView -> {
                if ((activity as DirectMessagesListView).headerBar.searchQuery().isNotEmpty()) {
                    return
                }
            }
            else -> {
                if ((activity as GreetingActivity).headerBar.searchQuery().isNotEmpty()) {
                    return
                }
            }
        }
        attacheRecent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off for this list.
        binding.swipeRefreshLayout.isEnabled = false
        UiUtility.setRecyclerDecoration(binding.mediaGalleryList, R.id.offline_empty_list_layout, requireActivity(), null)
        // The offline empty layout is shown by the list whenever it has no items.
        binding.mediaGalleryList.setEmptyView(binding.offlineEmptyListLayout)
        binding.mediaGalleryList.addItemDecoration(SimpleDividerItemDecoration(activity))
        // The empty-state text names the host's content, using the configured plural names or
        // message label from ConfigurationCache for hosts other than the feed list.
        when (activity) {
            is BaseFeedListActivity -> {
                binding.offlineEmptyTextView.text = String.format(getString(R.string.str_format_no_available),
                        getString(R.string.str_feeds))
            }
            is QuestionsActivity -> {
                binding.offlineEmptyTextView.text =
                        String.format(
                                getString(R.string.str_format_no_available),
                                ConfigurationCache.QuestionPluralName
                        )
            }
            is RecognitionListView -> {
                binding.offlineEmptyTextView.text =
                        String.format(getString(R.string.str_format_no_available),
                                ConfigurationCache.RecognitionPluralName
                        )
            }
            is DirectMessagesListView -> {
                binding.offlineEmptyTextView.text =
                        String.format(getString(R.string.str_format_no_available),
                                 ConfigurationCache.MessageLabel
                        )
            }
            else -> {
                binding.offlineEmptyTextView.text =
                        String.format(getString(R.string.str_format_no_available),
                                ConfigurationCache.GreetingsPluralName
                        )
            }
        }
    }

    /**
     * Page 1 replaces the loaded results and later pages append to them; for example, 50 loaded
     * plus a page 2 of 50 gives 100, and buildList then shows the footer if the query is
     * non-empty.
     */
    fun setServerData(list: ArrayList<Feed>, text: String, page: Int) {
        isReq = false
        if (page == 1) {
            dataList.clear()
        }
        dataList.addAll(list)
        buildList()
        // A page shorter than 50 means no more results, so this overrides the footer buildList
        // just set from the total; a page 3 of 20 items leaves 120 loaded with no footer.
        if (list.size < 50) {
            searchAdapter?.isFooter = false
        }
        // The empty label now shows the server search hint with the query text, and the
        // recent-search view is hidden.
        binding.offlineEmptyTextView.text = String.format(getString(R.string.str_media_server_search_hint), text)
        binding.emptyLabel.show()
        binding.recentView.hide()
    }

    /**
     * Page number is derived from the loaded count at 50 per page: 100 results loaded requests
     * page 3. isReq blocks a second request until setServerData clears it, and only a
     * BaseFeedListActivity host sends the request; other hosts load no further pages.
     */
    override fun onLoadMore() {
        if (!isReq && activity is BaseFeedListActivity) {
            isReq = true
            RequestUtility.searchCompanyPages((activity as BaseFeedListActivity),
                    (dataList.size / 50) + 1,
                    (activity as BaseFeedListActivity).headerBar?.searchQuery())
        }
    }
}
