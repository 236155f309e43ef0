/*
 * A fragment that lists the options of one media filter as checkable categories and tracks which
 * category ids are selected. In onViewCreated it reads the filter, project and name from its
 * arguments, loads the prior selection and the option list from either the hosting
 * MediaFilterActivity (when a project id is given) or the global Cache, then builds the list
 * through setListData and buildList. Item clicks edit selectedCategoryList through
 * categoryItemClick, and setSelectedFilterCache writes that list back to the same store it was
 * read from, or drops the key when it is empty.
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
import com.ms.engage.databinding.BaseMediaCategoryFragmentBinding
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration

class MediaOtherCategoriesFragment : Fragment() {

    var filterId: String? = null
    var projectId: String? = null
    var filterName: String? = null
    /**
     * Filled in onViewCreated from the filter's option list and handed to the adapter by
     * reference, so clearing and refilling it here changes what the adapter shows.
     */
    var listData: ArrayList<MediaCategoryModel> = ArrayList()
    var mediaOtherCategoriesAdapter: MediaOtherCategoriesAdapter? = null

    /**
     * Shared by reference with the adapter and, after setSelectedFilterCache, with the selection
     * map, so edits here are seen by both.
     */
    var selectedCategoryList: ArrayList<String> = ArrayList()

    private var _binding: BaseMediaCategoryFragmentBinding? = null
    /**
     * Only usable between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    val binding:BaseMediaCategoryFragmentBinding get() = _binding!!
    companion object {
        const val TAG = "MediaOtherCategoriesFragment"
    }

    fun buildList() {
        // The adapter is built once. Later calls attach it to a recreated list view if needed and
        // tell it to redraw.
        if (mediaOtherCategoriesAdapter == null) {
            mediaOtherCategoriesAdapter = MediaOtherCategoriesAdapter(requireContext(), listData, selectedCategoryList, object : OnMediaItemClickListener {
                override fun mediaItemClick(position: Int, model: MediaCategoryModel, isChecked: Boolean) {
                    categoryItemClick(model, isChecked)
                }
            })
            binding.mediaCategoryList.adapter = mediaOtherCategoriesAdapter
        } else {
            // After the view is destroyed and recreated the RecyclerView is a new instance with no
            // adapter, so the kept adapter must be attached again.
            if (binding.mediaCategoryList.adapter !== mediaOtherCategoriesAdapter) {
                binding.mediaCategoryList.adapter = mediaOtherCategoriesAdapter
            }
            mediaOtherCategoriesAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A true flag removes the category id from the selection and a false flag adds it; the
     * contains checks keep each id in the list at most once.
     */
    fun categoryItemClick(model: MediaCategoryModel, isChecked: Boolean) {
        if (isChecked) {
            if (selectedCategoryList.contains(model.categoryId)) {
                selectedCategoryList.remove(model.categoryId)
            }
        } else {
            if (!selectedCategoryList.contains(model.categoryId)) {
                selectedCategoryList.add(model.categoryId)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            BaseMediaCategoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was created without arguments; each key may
        // still come back null.
        filterId = requireArguments().getString("filterId")
        filterName = requireArguments().getString("filterName")

        projectId = requireArguments().getString("projectId")

        var temp: ArrayList<String>? = null

        var filterCategoryModel: FilterCategoryModel? = null
        if (projectId != null) {
            // Requires the host to be a MediaFilterActivity; any other activity makes this cast
            // throw.
            temp = (activity as MediaFilterActivity).tempTeamFilterSelectedHashmap[filterId]
            filterCategoryModel = Cache.teamFilterCategoryModelArrayList.firstOrNull { it.filterId == filterId }
        } else {
            temp = Cache.selectedFilterHashMap[filterId]
            filterCategoryModel = Cache.filterCategoryModelArrayList.firstOrNull { it.filterId == filterId }
        }

        // If the stored list is this same object, as setSelectedFilterCache leaves it, adding it
        // to itself would double every id, so that case is skipped.
        if(temp != null && temp !== selectedCategoryList) {
            selectedCategoryList.addAll(temp)
        }

        // Rebuilt from scratch on each view creation, dropping null entries from the option list.
        listData.clear()
        if(filterCategoryModel != null) {
            if(filterCategoryModel.optionList != null) {
                for (category in filterCategoryModel.optionList) {
                    if (category != null) listData.add(category)
                }
            }
        }

        binding.mediaCategoryList.layoutManager = LinearLayoutManager(context)
        binding.mediaCategoryList.addItemDecoration(SimpleDividerItemDecoration(context))
        binding.mediaCategoryList.setEmptyView(binding.emptyView)
        binding.emptyText.text = getString(R.string.str_format_no_available).format(filterName)

        // Passing true builds the list even when there are no options, so the empty view with its
        // formatted message can appear.
        setListData(true)
    }

    /**
     * Writes back to the store chosen by projectId in onViewCreated: a non-empty selection is
     * stored as this fragment's own list object under filterId, and an empty one removes the key.
     */
    fun setSelectedFilterCache() {
        if (projectId != null) {
            if (selectedCategoryList.size > 0) {
                selectedCategoryList?.forEach {
                    (activity as MediaFilterActivity).tempTeamFilterSelectedHashmap[filterId!!] = selectedCategoryList
                }
            } else {
                val activity = activity as MediaFilterActivity
                if(activity.tempTeamFilterSelectedHashmap.containsKey(filterId)) {
                    activity.tempTeamFilterSelectedHashmap.remove(filterId)
                }
            }
        } else {
            if (selectedCategoryList.size > 0) {
                selectedCategoryList?.forEach {
                    (Cache.selectedFilterHashMap)[filterId] = selectedCategoryList
                }
            } else {
                if(Cache.selectedFilterHashMap.containsKey(filterId)) {
                    Cache.selectedFilterHashMap.remove(filterId)
                }
            }
        }
    }


    fun setListData(fromReq: Boolean) {
        // Skips work when there is no view yet, since buildList reads the binding.
        if (view == null)
            return
        if (listData.isNotEmpty() || fromReq) {
            buildList()
        }
    }


}
