/*
 * Lists the hashtags of one category, with a quick-find filter, pull-to-refresh and paging, or
 * shows hashtag search results when the category id is "Search". Rows come from
 * Cache.hashTagCatList into listData, and sendRequest asks the server when none are held. The
 * isReqSend flag blocks further requests until setListData(true) clears it after a reply.
 * buildList creates the HashTagListAdapter once over listData and afterwards pushes new data to
 * it. A load-more footer shows only when 50 or more rows are held and no filter text is typed.
 */
package com.ms.engage.ui.hashtag.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.HashtagsCategoriesDetailsLayoutBinding
import com.ms.engage.model.HashtagModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.CallBack
import com.ms.engage.ui.EditTextDebounce
import com.ms.engage.ui.hashtag.HashTagFilter
import com.ms.engage.ui.hashtag.adapters.HashTagListAdapter
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration

class HashTagsDetailsFragment : Fragment() {
    private var _binding: HashtagsCategoriesDetailsLayoutBinding? = null
    /**
     * Throws if read before onCreateView inflates the layout.
     */
    val binding: HashtagsCategoriesDetailsLayoutBinding
        get() = _binding!!
    private var adapter: HashTagListAdapter? = null
    var isReqSend = false
    /**
     * Once true, later buildList calls keep the footer hidden even with 50 or more rows.
     */
    var isGotZero = false
    var forSearch = false
    var listData = ArrayList<HashtagModel>()
    var hashtagId = ""

    /** A pull to refresh asked for the first page again; the reply ends it. */
    var isRefresh = false

    /** The category whose hashtags this page lists. */
    val selectedCategory: String
        get() = hashtagId
    var selectedHashTag = ""
    var selectedHashTagText = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = HashtagsCategoriesDetailsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the id empty, which matches no special case below.
        hashtagId = requireArguments().getString("hashtagID", "")
        // The match ignores case, so "search" and "SEARCH" also switch on search mode.
        forSearch = hashtagId.equals("Search",true)
        // to get currently selected hashtagId
        selectedHashTag = Cache.selectedHashTag
        binding.apply {
            UiUtility.setSwipeRefreshLayoutColor(
                this.swipeRefreshLayout,
                context
            )
            // Clearing isReqSend lets the refresh go out even while a page request is pending, and
            // isRefresh makes its offset 0.
            this.swipeRefreshLayout.setOnRefreshListener {
                isReqSend = false
                isRefresh = true
                sendRequest()
            }
            MAThemeUtil.setProgressBarColor(progress)
            init()
            searchBoxLayout.root.show()
            searchBoxLayout.filterEditText.hint = getString(R.string.quick_find)

            // The three leading spaces give room for the icon, which replaces the first character
            // only.
            val spannableString = SpannableString("   " + searchBoxLayout.filterEditText.hint)
            val d = ContextCompat.getDrawable(requireContext(), R.drawable.search_icon)
            // For example, a text size of 40 px gives a 50 px square icon.
            val size =
                (searchBoxLayout.filterEditText.textSize * 1.25).toInt() // use the same textSize of textView
            d!!.setBounds(0, 0, size, size)
            val span = ImageSpan(d)
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            searchBoxLayout.filterEditText.hint = spannableString

            // The host activity must be a HashTagFilter here; a stored last search term is run
            // again at once, while an empty term leaves the list empty.
            if (forSearch) {
                swipeRefreshLayout.setEnabled(false)
                searchBoxLayout.root.hide()
                listData.clear()
                buildList()
                val mPrefs = (activity as HashTagFilter).mPrefs
                val value = mPrefs!!.getString("Last_Search_HashTAG", "")
                if (value!!.isNotEmpty()) {
                    (activity as HashTagFilter).searchOnServer()
                }
            } else {
                setListData()
            }
        }
        updateFilterUI("")
    }

    /**
     * fromReq marks a call made after a server reply, which ends the pending request and any
     * refresh.
     */
    fun setListData(fromReq: Boolean = false) {
        if (fromReq) {
            isReqSend = false
            isRefresh = false
        }
        listData.clear()
        if (Cache.hashTagCatList[hashtagId] != null) {
            listData.addAll(Cache.hashTagCatList[hashtagId]!!)
            // The synthetic "All" row is added only to a non-empty SUPER list, and sendRequest
            // leaves it out of the page offset.
            if (hashtagId == "SUPER" && listData.isNotEmpty()) {
                listData.add(
                    0,
                    HashtagModel(
                        "ALL_SUPER_TAG",
                        getString(R.string.str_all_hashtags),
                        "D4D4D4",
                        "",
                        false,
                        false,
                        false
                    )
                )
            }
        }
        binding.apply {
            swipeRefreshLayout.isRefreshing = false
            // An empty list fetched from the server is shown as empty instead of being requested
            // again, which would loop.
            if (listData.isEmpty() && !fromReq) {
                progressBar.show()
                sendRequest()
            } else {
                progressBar.hide()
                buildList()
            }
        }
    }

    /**
     * Outside a refresh, the count of real hashtags held is sent as the offset, so a call from the
     * adapter footer fetches the next page after the rows already held.
     */
    fun sendRequest() {
        // For example, a SUPER list of 50 tags plus the "All" row holds 51 rows but sends offset
        // 50.
        if (!isReqSend) {
            val ac = activity as BaseActivity
            RequestUtility.getHashTagCategories(
                ac,
                hashtagId,
                if (isRefresh) 0 else listData.count { it.id != "ALL_SUPER_TAG" }
            )
            isReqSend = true
        }
    }

    fun buildList() {
        binding.apply {
            if (adapter == null) {
                adapter = HashTagListAdapter(
                    requireContext(),
                    this@HashTagsDetailsFragment,
                    false,
                    listData,
                    app.dialogs.ClickDispatcher(this@HashTagsDetailsFragment, 2),
                    { sendRequest() }
                )
                // The first build ignores isGotZero; later builds also require it to be false.
                adapter?.isFooter = listData.size >= 50
                hashTagsList.adapter = adapter
            } else {
                adapter?.isFooter = listData.size >= 50 && !isGotZero
                adapter!!.setData(listData)
            }
            // Outside search mode the box hides only when the list is empty and no filter text is
            // typed, so a filter that matches nothing can still be edited.
            if (!forSearch) {
                if (searchBoxLayout.filterEditText.text.toString().isEmpty() && listData.isEmpty()) {
                    searchBoxLayout.root.hide()
                } else {
                    searchBoxLayout.root.show()
                }
            } else searchBoxLayout.root.hide()
        }
    }

    private fun showEmptyText(search: Boolean) {
        binding.apply {
            // The search flag is checked first, so typed filter text overrides the
            // category-specific message.
            when {
                search -> {
                    emptyText.text = String.format(
                        getString(R.string.str_format_no_available),
                        getString(R.string.str_search_results)
                    )
                }

                hashtagId.equals("SUPER",true) -> {
                    emptyText.text = String.format(
                        getString(R.string.str_format_no_available),
                        getString(R.string.str_superhashtag)
                    )
                }

                hashtagId.equals("Search",true)-> {
                    emptyText.text =
                        String.format(
                            getString(R.string.type_to_search),
                            getString(R.string.str_hashtags)
                        )
                }
                else -> {
                    emptyText.setText(R.string.no_hashtags_followed)
                }
            }
        }
    }

    /**
     * The result list must not be null, and the text is kept as the term the results belong to.
     */
    fun setSearchList(searchHashtagList: ArrayList<HashtagModel>?, toString: String) {
        listData.clear()
        listData.addAll(searchHashtagList!!)
        selectedHashTagText = toString
        binding.emptyText.text = String.format(getString(R.string.str_media_server_search_hint), toString)

        buildList()

        binding.apply {
            // After a 300 ms delay the same results are also appended to the adapter's search
            // list, then the whole list is redrawn.
            hashTagsList.postDelayed({
                adapter!!.searchList!!.addAll(searchHashtagList)
                adapter!!.notifyDataSetChanged()
            }, 300)
        }
    }

    fun setSearchingHint(){
        binding.emptyText.text = String.format(getString(R.string.str_searching), getString(R.string.str_hashtags))
    }
    fun setSearchFocusable(bool: Boolean) {
        binding.searchBoxLayout.filterEditText.apply {
            isCursorVisible = bool
            isFocusable = bool
            isFocusableInTouchMode = bool
        }
    }

    /**
     * Sets up the list and its empty view once, before any data arrives, and starts with the
     * category's empty message.
     */
    fun init() {
        binding.apply {
            hashTagsList.layoutManager = LinearLayoutManager(context)
            hashTagsList.addItemDecoration(SimpleDividerItemDecoration(context))
            hashTagsList.setEmptyView(emptyLayout)
        }
        showEmptyText(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun updateFilterUI(text: String) {
        binding.apply {
            searchBoxLayout.filterEditText.setText(text)
            setSearchFocusable(false)
            // the search box only becomes editable once it is touched
            searchBoxLayout.filterEditText.setOnTouchListener { _, _ ->
                setSearchFocusable(true)
                // Returning false lets the touch still reach the EditText, so it takes focus
                // straight after being unlocked.
                false
            }
            // Each debounced key runs the adapter's filter with the trimmed text and shows the
            // footer only for an empty key on a list of 50 or more rows. It then picks the search
            // or category empty message, and any exception is printed and ignored.
            EditTextDebounce(
                searchBoxLayout.filterEditText,
                object : CallBack {
                    override fun search(searchKey: String) {
                        try {
                            if (adapter != null) {
                                adapter!!.getFilter()!!.filter(searchKey.trim { it <= ' ' }.toString())
                                val showFooter =
                                    listData.size >= 50 && searchKey.count() == 0
                                if (showFooter)
                                    requireActivity().runOnUiThread {
                                        adapter!!.isFooter = true
                                    }
                                else {
                                    adapter!!.isFooter = false
                                }
                                if (searchKey.trim().toString().length == 0)
                                    showEmptyText(false)
                                else showEmptyText(true)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }).init()
        }
    }

    companion object {
        const val TAG = "HashTagsDetailsFragment"
    }
}
