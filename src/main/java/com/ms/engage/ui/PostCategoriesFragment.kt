/*
 * Shows a checkable list of post or idea categories inside a MediaFilterActivity, which it reaches
 * by casting its host activity. The list is rebuilt from Cache on every resume. Idea categories
 * come from Cache.IdeaCategoryModelArraylist; post categories come from
 * Cache.postCategoryModelArraylist, each parent followed by its children through
 * KUtility.addChild. An empty cache triggers one RequestUtility call. The caller then passes
 * fromReq = true to setListData once data arrives. Checked ids live in selectedIds, which is
 * seeded from Cache.selectedPostCategory and written back only by setSelectedCategoryCache.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.PostCategoryFragmentBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class PostCategoriesFragment : Fragment() {
    var filterId: String? = null
    var filterName: String? = null
    /**
     * Blocks repeat requests: sendRequest sets it, and only setListData(fromReq = true) clears it.
     */
    var isReqSend: Boolean = false
    private var fromPostDetail: Boolean = false
    var isForIdea: Boolean = false
    private var _binding: PostCategoryFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding: PostCategoryFragmentBinding
        get() = _binding!!
    var listData: ArrayList<MediaCategoryModel> = ArrayList()
    private var categoryAdapter: MediaCategoryAdapter? = null
    private val selectedIds = arrayListOf<String>()
    /**
     * The adapter is created once per view and keeps a reference to listData, which setListData
     * refills in place, so later calls only need notifyDataSetChanged.
     */
    fun buildList() {
        if (categoryAdapter == null) {
            categoryAdapter = MediaCategoryAdapter(requireContext(), listData, Cache.selectedPostCategory, object : OnMediaItemClickListener {
                override fun mediaItemClick(position: Int, model: MediaCategoryModel, isChecked: Boolean) {
                    categoryItemClick(model, isChecked)
                    refreshActionButton()
                }
            })
            binding.categoryList.adapter = categoryAdapter
        } else categoryAdapter!!.notifyDataSetChanged()
    }

    /**
     * Each branch checks contains first, so an id is never added twice and removing a missing id
     * does nothing.
     */
    fun categoryItemClick(model: MediaCategoryModel, isChecked: Boolean) {
        if (isChecked) {
            if (selectedIds.contains(model.categoryId))
                selectedIds.remove(model.categoryId)
        } else {
            if (!selectedIds.contains(model.categoryId))
                selectedIds.add(model.categoryId)
        }
    }

    val filterActivity: MediaFilterActivity
        get() = activity as MediaFilterActivity


    fun refreshActionButton() {
        if (filterActivity.headerBar.getActionButton() != null && !fromPostDetail) {
            filterActivity.headerBar.getActionButton().isEnabled = true
        } else {
            filterActivity.headerBar.getActionButton().isEnabled = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PostCategoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cleared with the view so the next buildList attaches a fresh adapter to the new
        // RecyclerView instead of only notifying the old one.
        categoryAdapter = null
    }

    override fun onResume() {
        super.onResume()
        setListData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filterId = requireArguments().getString("filterId")
        filterName = requireArguments().getString("filterName")
        isForIdea = requireArguments().getBoolean("isFromCreateIdea", false)
        // Without the key, fromPostDetail keeps its default of false.
        if (requireArguments().containsKey("fromPostDetail")) {
            fromPostDetail = requireArguments().getBoolean("fromPostDetail")
        }
        if (Cache.selectedPostCategory != null)
            selectedIds.addAll(Cache.selectedPostCategory)
        binding.categoryList.layoutManager = LinearLayoutManager(context)
        binding.categoryList.setPadding(0, UiUtility.dpToPx(context, 10f), 0, 0)
        binding.categoryList.setEmptyView(binding.emptyLayout)
        val str = getString(R.string.str_format_no_available)
        binding.emptyText.text = String.format(str, filterName)
        // Pull-to-refresh exists only for idea categories; for post categories the gesture is
        // disabled.
        if (isForIdea) {
            binding.swipeRefreshLayout.setOnRefreshListener { RequestUtility.getIdeaCategories(filterActivity) }
        } else {
            binding.swipeRefreshLayout.isEnabled = false
        }
    }

    fun sendRequest() {
        // Requests only while a view exists, at most once until the flag is reset.
        if (view != null && !isReqSend) {
            if (isForIdea) {
                RequestUtility.getIdeaCategories(filterActivity)
            } else {
                RequestUtility.getPostCategories(filterActivity)
            }
            isReqSend = true
        }
    }

    fun setSelectedCategoryCache() {
        Cache.selectedPostCategory.clear()
        Cache.selectedPostCategory.addAll(selectedIds)
    }

    fun setListData(fromReq: Boolean = false) {
        // A safe call is used because this may run after the view is destroyed, when binding would
        // throw.
        if (_binding?.swipeRefreshLayout?.isRefreshing() == true) {
            binding.swipeRefreshLayout.setRefreshing(false)
        }
        // The flag is cleared before the view check, so a reply that arrives after the view is
        // gone still allows a new request later.
        if (fromReq) isReqSend = false
        if (view == null)
            return
        listData.clear()
        // Entries with id "0" or "-1" are skipped. Every kept entry is reset to level 0.
        if (isForIdea) for (model in Cache.IdeaCategoryModelArraylist) {
            if (model.categoryId == "0" || model.categoryId == "-1")
                continue
            model.level = 0
            listData.add(model)
        }
        else {
            Cache.postCategoryModelArraylist?.let {
                for (model in it) {
                    model.level = 0
                    listData.add(model)
                    KUtility.addChild(listData, model.optionList, 1)
                }
            }
        }
        // Example: first resume with an empty cache shows the spinner and sends a request. If the
        // reply is also empty, fromReq is true, so the empty view is shown instead of requesting
        // again in a loop.
        if (listData.isEmpty() && !fromReq) {
            binding.progressBar.show()
            sendRequest()
        } else {
            binding.progressBar.hide()
            buildList()
        }
        refreshActionButton()
    }


    companion object {
        const val TAG = "PostCategoriesFragment"
    }
}
