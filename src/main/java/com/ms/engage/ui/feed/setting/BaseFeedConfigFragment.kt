/*
 * A settings screen base fragment that shows one list of feed configuration labels, where each
 * subclass supplies its own header and list data. onViewCreated sets the header, gives the list a
 * linear layout and an empty view, then calls setListData, which onResume calls again whenever a
 * view exists. Subclasses refill configurationItems in place and then call buildAdapter, so the
 * single adapter always reads the current contents.
 */
package com.ms.engage.ui.feed.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.databinding.FeedConfigFragmentBinding
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

abstract class BaseFeedConfigFragment : Fragment() {

    private var _binding: FeedConfigFragmentBinding? = null
    /**
     * Usable only after onCreateView has set _binding; any earlier access fails on the non-null
     * assertion.
     */
    val binding: FeedConfigFragmentBinding
        get() = _binding!!
    private var adapter: FeedConfigurationAdapter? = null
    var configurationItems: ArrayList<String> = ArrayList()
    var parentActivity: FeedTabConfigurationScreen? = null

    /**
     * Creates the adapter once over configurationItems, so later calls only reattach it to a new
     * list view and refresh it because subclasses refill that same list in place.
     */
    fun buildAdapter() {
        val adp = adapter
        if (adp == null) {
            adapter = FeedConfigurationAdapter(requireContext(), configurationItems, activity as UpdateCount)
            // Fixed when the adapter is first built: the primary fragment offers moves to the
            // secondary tab and every other subclass offers moves to the primary tab.
            adapter!!.isPrimary = this is PrimaryConfigurationFragment
            binding.configList.setAdapter(adapter)
        } else {
            // Compares by identity, so an adapter already attached is not set again.
            if (binding.configList.adapter !== adp) binding.configList.setAdapter(adp)
            adp.notifyDataSetChanged()
        }
    }

    abstract fun setHeaderLabel()

    abstract fun setListData()

    /**
     * Reports whether the host's header bar is showing its progress loader, and stores the host in
     * parentActivity as a side effect; it returns false when the host is any other activity.
     */
    fun isRequestProcessing(): Boolean {
        if (activity is FeedTabConfigurationScreen) {
            parentActivity = activity as FeedTabConfigurationScreen
            return parentActivity!!.headerBar.isShowingProgressLoaderInUI
        }
        return false
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FeedConfigFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeaderLabel()
        binding.configList.layoutManager = LinearLayoutManager(activity)
        // Lets the list fall back to emptyView when it has no rows.
        binding.configList.setEmptyView(binding.emptyView)
        setListData()
    }

    override fun onResume() {
        super.onResume()
        // Skips the refresh when onResume runs without a view, because setListData reads the
        // binding.
        if (view == null) {
            return
        }
        setListData()
    }

    fun updateEmpty() {
        // With no adapter yet, itemCount is null rather than 0, so the header stays shown.
        if (adapter?.itemCount == 0) hide(binding.headerTxt) else show(binding.headerTxt)
    }

}
