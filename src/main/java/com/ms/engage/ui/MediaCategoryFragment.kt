/*
 * Shows the options of one filter category as a flat, indented list and tracks which option ids
 * are checked. The arguments give a filter id, a display name and an optional project id. A
 * non-null project id makes the fragment read saved selections from the host MediaFilterActivity's
 * temporary map and categories from Cache.teamFilterCategoryModelArrayList; otherwise it uses
 * Cache.selectedFilterHashMap and Cache.filterCategoryModelArrayList. onActivityCreated loads the
 * data once the view exists, onResume builds the adapter, clicks edit selectedCategoryIds, and
 * setSelectedFilterCache writes that list back to the matching map.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.BaseMediaCategoryFragmentBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.UiUtility
import kotlinx.coroutines.launch

class MediaCategoryFragment : Fragment() {
    private var _binding: BaseMediaCategoryFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, since
     * _binding is only set between them.
     */
    val binding: BaseMediaCategoryFragmentBinding get() = _binding!!

    var filterName: String? = null
    var filterId: String? = null
    /**
     * Belongs to the fragment rather than the view, so it survives view recreation. The adapter
     * holds this same list object, and after setSelectedFilterCache a selection map may hold it
     * too.
     */
    private val selectedCategoryIds: ArrayList<String> = ArrayList()
    private var adapter: MediaCategoryAdapter? = null
    /**
     * Flattened option tree that onActivityCreated fills; the adapter shares it by reference.
     */
    var listData = ArrayList<MediaCategoryModel>()
    var projectId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment was created without a Bundle; a missing key just
        // leaves its field null.
        filterId = requireArguments().getString("filterId")
        filterName = requireArguments().getString("filterName")
        projectId = requireArguments().getString("projectId")
        _binding = BaseMediaCategoryFragmentBinding.inflate(inflater, container, false)
        // Runs on the fragment's view lifecycle, so the block ends when this view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts only once the view lifecycle reaches CREATED, so it never runs
            // before binding is assigned above.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                onActivityCreated()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view's binding; the adapter and both lists stay on the fragment
        // and are reattached by buildList.
        _binding = null
    }

    /*#############
	Method to setup the UI and initialize the Variables once the activity is created
####################**/
    fun onActivityCreated() {
        val selectedCategory: ArrayList<String>?
        var filterCategoryModel: FilterCategoryModel? = null
        if (projectId != null) {
            // The cast throws ClassCastException if a project id is given while another activity
            // hosts the fragment.
            val mediaFilterActivity = activity as MediaFilterActivity
            selectedCategory =
                mediaFilterActivity.tempTeamFilterSelectedHashmap[filterId]

            // The first category whose filterId matches wins; if none matches, filterCategoryModel
            // stays null and the list ends up empty.
            for (item in Cache.teamFilterCategoryModelArrayList) {
                if (item.filterId == filterId) {
                    filterCategoryModel = item
                    break
                }
            }

        } else {
            selectedCategory = Cache.selectedFilterHashMap[filterId]

            for (item in Cache.filterCategoryModelArrayList) {
                if (item.filterId == filterId) {
                    filterCategoryModel = item
                    break
                }
            }
        }

        // Only ids not already held are added, so running this again on the same fragment instance
        // adds no duplicates.
        selectedCategory?.let { list -> selectedCategoryIds.addAll(list.filterNot { id -> selectedCategoryIds.contains(id) }) }

        // Cleared in place rather than reassigned so an existing adapter keeps reading the same
        // list object.
        listData.clear()

        filterCategoryModel?.let {
            it.optionList?.let { options ->
                for (item in options) {
                    if (item == null) continue
                    // Top-level options get level 0, and KUtility.addChild receives each one's
                    // children with depth 1 right after it is added; with options A and B, A comes
                    // first, then whatever addChild adds for A, then B.
                    item.level = 0
                    listData.add(item)
                    KUtility.addChild(listData, item.optionList, 1)
                }
            }
        }

        binding.mediaCategoryList.layoutManager = (LinearLayoutManager(context))
        binding.mediaCategoryList.setPadding(0, UiUtility.dpToPx(context, 10f), 0, 0)
        binding.mediaCategoryList.setEmptyView(binding.emptyView)
        binding.emptyText.text = String.format(getString(R.string.str_format_no_available), filterName)
    }

    /*#############
	Method to build the category list once the view exists
####################**/
    fun setListData(fromReq: Boolean) {
        // Returns early when no view exists, because buildList reads binding, which would throw at
        // that point.
        if (view == null) return
        // fromReq forces a build even for an empty list; a call with fromReq false skips an empty
        // list.
        if ((listData.isNotEmpty()) || fromReq) {
            buildList()
        }
    }

    override fun onResume() {
        super.onResume()
        setListData(true)
    }

    /*#############
	Method to Build List for category Filter
####################**/
    fun buildList() {
        // The adapter is made once and keeps references to listData and selectedCategoryIds. Later
        // calls refresh it and attach it to a recreated list view.
        if (adapter == null) {
            adapter = MediaCategoryAdapter(
                requireContext(),
                listData,
                selectedCategoryIds,
                object : OnMediaItemClickListener {
                    override fun mediaItemClick(
                        position: Int,
                        model: MediaCategoryModel,
                        isCheckBoxClick: Boolean
                    ) {
                        categoryItemClick(model, isCheckBoxClick)
                    }
                })
            binding.mediaCategoryList.adapter = adapter
        } else {
            // A view recreated after onDestroyView starts without an adapter, so the retained
            // adapter is set again before the refresh.
            if (binding.mediaCategoryList.adapter !== adapter) binding.mediaCategoryList.adapter = adapter
            adapter!!.notifyDataSetChanged()
        }
    }

    /*#############
	Method to handle category list item and add or remove the selected category id
####################**/
    fun categoryItemClick(model: MediaCategoryModel, isCheckBoxClicked: Boolean) {
        // A true flag removes the id if present; false adds it only if absent, so clicks never
        // leave duplicate ids.
        if (isCheckBoxClicked) {
            if (selectedCategoryIds.contains(model.categoryId)) {
                selectedCategoryIds.remove(model.categoryId)
            }
        } else {
            if (!selectedCategoryIds.contains(model.categoryId))
                selectedCategoryIds.add(model.categoryId)
        }
    }

    /*#############
	Method to Set the Selected Category Ids into Cache based on selected Category
####################**/
    fun setSelectedFilterCache() {
        // With a project id the host activity's temporary map is written; otherwise
        // Cache.selectedFilterHashMap is.
        if (projectId != null) {
            if (selectedCategoryIds.isNotEmpty()) {
                for (id in selectedCategoryIds) {
                    val mediaFilterActivity = activity as MediaFilterActivity
                    // Stores the list object itself under filterId, so later clicks in this
                    // fragment also change the stored entry.
                    mediaFilterActivity.tempTeamFilterSelectedHashmap[filterId!!] =
                        selectedCategoryIds
                }
            } else {
                val mediaFilterActivity = activity as MediaFilterActivity

                // An empty selection removes the key, so the filter has no entry rather than an
                // empty list.
                if (mediaFilterActivity.tempTeamFilterSelectedHashmap.containsKey(filterId)) {
                    (activity as MediaFilterActivity).tempTeamFilterSelectedHashmap.remove(filterId)
                }
            }

        } else {
            if (selectedCategoryIds.isNotEmpty()) {
                for (id in selectedCategoryIds) {
                    Cache.selectedFilterHashMap[filterId] = selectedCategoryIds
                }
            } else {
                if (Cache.selectedFilterHashMap.containsKey(filterId)) {
                    Cache.selectedFilterHashMap.remove(filterId)
                }
            }
        }
    }

    companion object {
        const val TAG = "MediaCategoryFragment"
    }
}
