/*
 * Shows one hashtag category as a checkable list inside MediaFilterActivity and keeps the checked
 * ids in selectedFilters. onViewCreated reads the arguments and seeds selectedFilters from one of
 * two maps. It then calls init and setListData. setListData copies Cache.hashTagCatList[hashtagId]
 * into listData, and either requests a page or builds the adapter. Taps change selectedFilters,
 * and setSelectedFilterCache writes the list back to the map it was seeded from. A debounced
 * search box filters the adapter and switches the footer and the empty text.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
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
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration

class MediaHashtagsFragment : Fragment() {
    private var _binding: HashtagsCategoriesDetailsLayoutBinding? = null
    /**
     * Works only after onCreateView has assigned _binding; reading it earlier throws a
     * NullPointerException.
     */
    val binding: HashtagsCategoriesDetailsLayoutBinding get() = _binding!!

    var mediaHashtagAdapter: MediaHashtagAdapter? = null
    var listData: ArrayList<HashtagModel> = ArrayList()
    var isReqSend = false
    var hashtagId = ""
    private var filterId = ""
    private var projectId: String? = null
    private val selectedFilters = ArrayList<String>()
    /**
     * When true, a rebuild in buildList keeps the footer hidden even if 50 or more items are
     * loaded.
     */
    var isGotZero = false
    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity type.
     */
    private val filterActivity: MediaFilterActivity get() = activity as MediaFilterActivity

    /**
     * The adapter is created once and holds listData and selectedFilters by reference, so later
     * rebuilds only need notifyDataSetChanged.
     */
    fun buildList() {
        if (mediaHashtagAdapter == null) {
            mediaHashtagAdapter = MediaHashtagAdapter(
                this,
                listData,
                selectedFilters,
                filterActivity,
                object : OnMediaHashtagClickListener {
                    override fun mediaHashtagItemClick(position: Int, model: HashtagModel, isChecked: Boolean) {
                        hashtagItemClick(model, isChecked)
                    }
                },
                { sendRequest() }
            )
            // The load-more footer is shown only once a full page has been received
            mediaHashtagAdapter!!.isFooter = listData.size >= 50
            binding.hashTagsList.adapter = mediaHashtagAdapter
        } else {
            // A rebuild also hides the footer once isGotZero is set, e.g. 50 items with isGotZero
            // true gives no footer.
            mediaHashtagAdapter!!.isFooter = listData.size >= 50 && !isGotZero
            // Reattaches the adapter if the list no longer holds this instance.
            if (binding.hashTagsList.adapter !== mediaHashtagAdapter) binding.hashTagsList.adapter = mediaHashtagAdapter
            mediaHashtagAdapter!!.notifyDataSetChanged()
        }
        // The search box is hidden only when the query is empty and nothing is loaded, so an
        // active search keeps it visible.
        if (binding.searchBoxLayout.filterEditText.getText().toString().length == 0 && listData.isEmpty()) {
            binding.searchBoxLayout.root.hide()
        } else {
            binding.searchBoxLayout.root.show()
        }
    }

    fun setFilterEditEnabled(enable: Boolean) {
        binding.searchBoxLayout.filterEditText.setCursorVisible(enable)
        binding.searchBoxLayout.filterEditText.setFocusable(enable)
        binding.searchBoxLayout.filterEditText.setFocusableInTouchMode(enable)
    }

    /**
     * A true isChecked removes the id and a false one adds it, ignoring ids already in that state.
     */
    fun hashtagItemClick(model: HashtagModel, isChecked: Boolean) {
        if (isChecked) {
            if (selectedFilters.contains(model.id)) {
                selectedFilters.remove(model.id)
            }
        } else {
            if (!selectedFilters.contains(model.id)) {
                selectedFilters.add(model.id)
                // A newly selected hashtag is appended to the cached POPULAR list, but only if
                // that list already has items and does not already contain it.
                if (Cache.hashTagCatList["POPULAR"] != null && Cache.hashTagCatList["POPULAR"]!!.size > 0) {
                    if (!Cache.hashTagCatList["POPULAR"]!!.contains(model)) {
                        Cache.hashTagCatList["POPULAR"]?.add(model)
                    }
                }
            }
        }
    }

    fun init() {
        binding.hashTagsList.setLayoutManager(LinearLayoutManager(context))
        binding.hashTagsList.addItemDecoration(SimpleDividerItemDecoration(context))
        // The empty view and its default text are set up before any data arrives.
        binding.hashTagsList.setEmptyView(binding.emptyLayout)
        setEmptyView(false)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, parent, savedInstanceState)
        _binding = HashtagsCategoriesDetailsLayoutBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing ids default to empty strings, while projectId stays null, and that null decides
        // which selection map is used.
        hashtagId = requireArguments().getString("hashtagID", "")
        filterId = requireArguments().getString("filterID", "")
        projectId = requireArguments().getString("projectId")

        MAThemeUtil.setProgressBarColor(binding.progress)
        // With a projectId the activity's temporary team map is read, otherwise the global
        // Cache.selectedFilterHashMap.
        val selectedIds = if (projectId != null) {
            filterActivity.tempTeamFilterSelectedHashmap[filterId] as ArrayList<String>?
        } else {
            Cache.selectedFilterHashMap[filterId]
        }
        // Copies ids while skipping duplicates, so selectedFilters starts as a separate list from
        // the map's entry.
        selectedIds?.forEach { if (!selectedFilters.contains(it)) selectedFilters.add(it) }

        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, context)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Clearing the guard first makes a pull-to-refresh always send a request.
            isReqSend = false
            sendRequest()
        }
        init()
        setListData()
        binding.searchBoxLayout.root.show()
        binding.searchBoxLayout.filterEditText.hint = getString(R.string.quick_find)
        // Prefix the hint with a search icon
        val ss = SpannableString("   " + binding.searchBoxLayout.filterEditText.hint)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.search_icon)
        // The icon is a square 1.25 times the text size, e.g. 40px text gives a 50px icon.
        val textSize = (binding.searchBoxLayout.filterEditText.textSize * 1.25).toInt()
        drawable!!.setBounds(0, 0, textSize, textSize)
        val imageSpan = ImageSpan(drawable)
        // The span covers only the first of the three leading spaces, replacing it with the icon.
        ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.searchBoxLayout.filterEditText.hint = ss

        updateFilterUI("")
    }
    fun sendRequest() {
        // The guard blocks duplicate requests until a refresh or setListData(true) clears it.
        // The count of real hashtags in listData is sent as the offset of the next page.
        if (!isReqSend) {
            val activity = activity as BaseActivity
            // E.g. with the ALL_SUPER_TAG entry plus 50 hashtags loaded, the offset sent is 50.
            RequestUtility.getHashTagCategories(activity, hashtagId, listData.count { it.id != "ALL_SUPER_TAG" })
            isReqSend = true
        }
    }

    /**
     * Picks search-result wording when filtered, super-hashtag wording for the SUPER category, and
     * the not-followed message otherwise.
     */
    internal fun setEmptyView(filtered: Boolean) {

        if (filtered) {
            binding.emptyText.text = String.format(getString(R.string.str_format_no_available), getString(R.string.str_search_results))
        } else {
            if (hashtagId.equals("SUPER", ignoreCase = true)) {
                binding.emptyText.text = String.format(getString(R.string.str_format_no_available), getString(R.string.str_superhashtag))
            } else {
                binding.emptyText.setText(R.string.no_hashtags_followed)
            }
        }
    }

    /**
     * A true flag means the cache was just refreshed: an empty result then builds the empty list
     * instead of requesting again, which avoids a request loop.
     */
    fun setListData(flag: Boolean = false) {
        if (flag) isReqSend = false
        listData.clear()
        if (Cache.hashTagCatList[hashtagId] != null) {
            listData.addAll(Cache.hashTagCatList[hashtagId]!!)
            // Super hashtags get a leading "all hashtags" entry
            if (hashtagId == "SUPER" && !listData.isEmpty()) listData.add(0, HashtagModel("ALL_SUPER_TAG", getString(R.string.str_all_hashtags), "D4D4D4", "", false, false, false))
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // E.g. flag false with no cached data shows the spinner and sends a request; flag true
        // with no data shows the empty view.
        if (listData.isEmpty() && !flag) {
            binding.progressBar.show()
            sendRequest()
        } else {
            binding.progressBar.hide()
            buildList()
        }
    }

    /**
     * Stores the selectedFilters object itself, not a copy, under filterId, so later taps also
     * change the stored entry. An empty selection removes the key instead.
     */
    fun setSelectedFilterCache() {

        if (projectId != null) {
            if (selectedFilters.size > 0) {
                for (str in selectedFilters) {
                    filterActivity.tempTeamFilterSelectedHashmap[filterId] = selectedFilters
                }
            } else {
                if (filterActivity.tempTeamFilterSelectedHashmap.containsKey(filterId)) filterActivity.tempTeamFilterSelectedHashmap.remove(
                    filterId
                )
            }
        } else {
            if (selectedFilters.size > 0) {
                for (str in selectedFilters) {
                    Cache.selectedFilterHashMap.put(filterId, selectedFilters)
                }
            } else {
                if (Cache.selectedFilterHashMap.containsKey(filterId)) Cache.selectedFilterHashMap.remove(
                    filterId
                )
            }
        }
    }

    fun setSelectedFilteredList() {

        // Does nothing until buildList has created the adapter.
        mediaHashtagAdapter?.let {
            it.setFilteredList(Cache.searchHashtagList)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun updateFilterUI(text: String) {
        // Setting the text may trigger a debounced search, which needs the adapter to exist.
        binding.searchBoxLayout.filterEditText.setText(text)
        // The field is not focusable until it is touched, so the keyboard does not open by itself.
        setFilterEditEnabled(false)
        binding.searchBoxLayout.filterEditText.setOnTouchListener { _, _ ->
            setFilterEditEnabled(true)
            // Returning false lets the touch go on to normal handling, so the field gains focus on
            // the same tap.
            false
        }
        val debounce = EditTextDebounce(binding.searchBoxLayout.filterEditText, object: CallBack {

            override fun search(searchKey: String) {
                try {
                    if (mediaHashtagAdapter != null) {

                        mediaHashtagAdapter!!.filter!!.filter(searchKey.trim())

                        // The footer shows only for a full page with an empty query, e.g. 60 items
                        // and the query "a" gives no footer.
                        val b = listData.size >= 50 && searchKey.length == 0
                        // activity!! throws if the fragment is detached, and the catch below
                        // absorbs it.
                        if (b) activity!!.runOnUiThread {
                            mediaHashtagAdapter?.isFooter = true
                        } else mediaHashtagAdapter!!.isFooter = b

                        if (searchKey.trim().toString().length == 0) setEmptyView(false)
                        else setEmptyView(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        debounce.init()
    }

    companion object {
        const val TAG: String = "MediaHashtagsFragment"
    }
}
