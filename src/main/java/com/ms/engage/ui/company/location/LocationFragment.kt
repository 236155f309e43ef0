/*
 * Shows a list of locations in a RecyclerView with pull-to-refresh and an empty-state message.
 * init requests the first page through LocationListViewModel and collects its state with
 * LocationStateCollector. buildList creates the adapter on the first call and reuses it
 * afterwards. searchText either reloads page 1 or filters the adapter's current items locally.
 */
package com.ms.engage.ui.company.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.ClickDispatcher
import app.hashtag.listeners.FragmentRefreshListener
import com.ms.engage.R
import com.ms.engage.databinding.LocationFragmentBinding
import com.ms.engage.model.TextFormatter
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationFragment : Fragment() {

    lateinit var binding: LocationFragmentBinding
    val viewModel by viewModels<LocationListViewModel>()
    /**
     * Read from the "filter_locations" argument in init and sent with every page-1 request;
     * buildList also tells a new adapter whether this filter is non-empty.
     */
    var filterText = ""
    var footerShown = false
    /**
     * Null until the first buildList call; after that the same instance is kept and only its data
     * is replaced.
     */
    var adapter: LocationAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LocationFragmentBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    fun markActivityPerformed() {
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).isActivityPerformed = true
        }
    }

    /**
     * Stops the refresh spinner and hides the progress bar first, so both clear whichever branch
     * runs. The first call builds the adapter with list, and later calls pass the new list to
     * setData.
     */
    fun buildList(list: ArrayList<Any>, showFooter: Boolean) {
        binding.mRefresh.isRefreshing = false
        binding.progressBar.root.hide()
        if (adapter == null) {
            adapter = LocationAdapter(requireActivity(), list, ClickDispatcher(this, 22), LocationLoadMoreListener(this, list), requireContext(), viewModel)
            adapter?.isFooter = showFooter
            adapter?.setFilterString(filterText.isNotEmpty())
            binding.locationList.adapter = adapter
        } else {
            adapter!!.setData(list)
            adapter!!.isFooter = showFooter
            // A recreated view inflates a new binding while this field keeps the old adapter, so
            // the new RecyclerView must be attached to it again.
            if (binding.locationList.adapter !== adapter) binding.locationList.adapter = adapter
            // Runs in the fragment's lifecycleScope on the main thread, not in the view's scope.
            lifecycleScope.launch(Dispatchers.Main) {
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    fun init() {
        binding.locationList.layoutManager = LinearLayoutManager(requireContext())
        UiUtility.setSwipeRefreshLayoutColor(binding.mRefresh, requireContext())
        binding.mRefresh.setOnRefreshListener(FragmentRefreshListener(6, this))
        TextFormatter.format(
                arrayOf<Any?>(getString(R.string.str_locations)), 1,
                getString(R.string.str_format_no_available),
                "format(...)",
                binding.emptyTxt)

        binding.locationList.setEmptyView(binding.emptyView)
        TextFormatter.format(
                arrayOf<Any?>("Location"), 1,
                getString(R.string.str_format_no_available),
                "format(...)",
                binding.emptyTxt)
        // Each format call writes to emptyTxt and the last one wins, so the message uses
        // str_locations unless a non-empty "name" argument replaces it below.
        TextFormatter.format(
                arrayOf<Any?>(getString(R.string.str_locations)), 1,
                getString(R.string.str_format_no_available),
                "format(...)",
                binding.emptyTxt)
        val location = arguments
        if (location != null && location.containsKey("name")) {
            val name = location.getString("name",  "")
            if (name.isNotEmpty()) {
                TextFormatter.format(
                        arrayOf<Any?>(location.getString("name", getString(R.string.str_locations))), 1,
                        getString(R.string.str_format_no_available),
                        "format(...)",
                        binding.emptyTxt)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts at CREATED and stops only when the view is destroyed, so state
            // updates still reach buildList while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateExpose.collect(LocationStateCollector(this@LocationFragment))
            }
        }
        // If there are no arguments filterText stays empty.
        filterText = arguments?.let {
            it.getString("filter_locations") ?: ""
        } ?: ""
        // Loads page 1 with the argument filter; an empty filter requests the unfiltered list.
        viewModel.getLocationList(1, filterText)
    }

    fun searchText(searchKey: String) {
        // A blank key, such as "   ", reloads page 1 from the view model instead of filtering, and
        // re-enables pull-to-refresh.
        if (searchKey.trim().isEmpty()) {
            view?.let {
                binding.mRefresh.isEnabled = true
            }
            viewModel.getLocationList(1, filterText)
        } else {
            // The footer is switched off before local filtering so the filtered results show no
            // footer row.
            adapter?.let {
                if (it.isFooter) {
                    it.isFooter = false
                    it.notifyDataSetChanged()
                }
            }
            // Pull-to-refresh is disabled while a search filters the list locally, and only while
            // the fragment has a view.
            view?.let {
                binding.mRefresh.isEnabled = false
            }
            adapter?.filter?.filter(searchKey)
        }
    }

    /**
     * Does nothing before the adapter exists, and calls no notify method itself.
     */
    fun setFooter(setFooterView: Boolean) {
        adapter?.isFooter = setFooterView
    }

    companion object {
        const val TAG = "LocationFragment"
    }
}
