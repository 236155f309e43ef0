/*
 * Lists the custom status choices: a suggestions header followed by the cached suggestions, then a
 * recent section. The host CustomStatusScreen receives row taps and deletes through the
 * StatusActionListener callbacks. A companion object holds one shared instance, created on first
 * access and released when that instance is destroyed.
 */
package com.ms.engage.ui.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.CustomStatusListLayoutBinding
import com.ms.engage.model.CustomStatusHeaderModel
import com.ms.engage.model.CustomStatusModel
import com.ms.engage.ui.learns.fragments.MenuItemClickListener
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration

class CustomStatusListFragment : Fragment(),
    StatusActionListener {
    /**
     * Survives view recreation, so setStatusList reuses it instead of building a new adapter.
     */
    var adapter: StatusAdapter? = null
    /**
     * The same list object is handed to the adapter and refilled in place on each refresh.
     */
    private val statusList: ArrayList<CustomStatusModel> = ArrayList()
    private var _binding: CustomStatusListLayoutBinding? = null

    val binding: CustomStatusListLayoutBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = CustomStatusListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
        // Clears the shared reference only when it points to this fragment, so a newer instance is
        // not dropped.
        if (obj === this) {
            obj = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (view != null) {
            binding.statusListLayout.show()
            customStatusScreen.updateHeaderBar(true)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.newStatus.setOnClickListener(MenuItemClickListener(this, 4))
        binding.statusRecycler.setLayoutManager(LinearLayoutManager(context))
        binding.statusRecycler.addItemDecoration(SimpleDividerItemDecoration(activity))
        setStatusList()
        // The same flag also hides the recent section in setStatusList.
        if (!ConfigurationCache.enableCustomStatus) {
            binding.newStatus.hide()
        }
    }

    override fun deleteStatus(
        customStatus: CustomStatusModel,
        index: Int
    ) {
        // The host activity, not this fragment, is passed as the receiver. The index tells it
        // which row to remove.
        RequestUtility.deleteCustomStatusList(customStatusScreen, customStatus, index)
    }

    private val customStatusScreen: CustomStatusScreen
        get() = activity as CustomStatusScreen

    override fun handleClick(customStatus: CustomStatusModel) {
        customStatusScreen.selectedCustomStatus = customStatus
        customStatusScreen.setCustomStatusFragment()
    }

    /**
     * With 3 suggestions, 2 recent statuses and custom statuses enabled, the list has 7 rows: a
     * header, 3 suggestions, a header and 2 recents. With no recents it has 4 rows.
     */
    fun setStatusList() {
        statusList.clear()
        val suggestionTitle = getString(R.string.str_suggestions)
        statusList.add(CustomStatusHeaderModel(suggestionTitle))
        statusList.addAll(Cache.suggestionStatus)
        if (Cache.recentStatus.isNotEmpty() && ConfigurationCache.enableCustomStatus) {
            val recentTitle = getString(R.string.doc_recent)
            statusList.add(CustomStatusHeaderModel(recentTitle))
            statusList.addAll(Cache.recentStatus)
        }
        if (adapter == null) {
            adapter = StatusAdapter(statusList, requireContext(), this)
            binding.statusRecycler.adapter = adapter
        } else {
            // Casts to List<Any> because the list mixes header rows with status rows.
            adapter!!.setDataList(statusList as List<Any>)
            adapter!!.notifyDataSetChanged()
            // After the view is recreated, the new RecyclerView has no adapter, so the kept
            // adapter is attached again.
            if (binding.statusRecycler.adapter !== adapter) {
                binding.statusRecycler.adapter = adapter
            }
        }
    }

    companion object {
        const val TAG: String = "CustomStatusListFragment"
        var obj: CustomStatusListFragment? = null

        /**
         * Returns the stored fragment, or creates and stores a new one if none exists.
         */
        val instance: CustomStatusListFragment
            get() {
                if (obj == null) {
                    obj = CustomStatusListFragment()
                }
                return obj!!
            }
    }
}
