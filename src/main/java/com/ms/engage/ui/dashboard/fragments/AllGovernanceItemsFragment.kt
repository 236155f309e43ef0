/*
 * Hosts a composed list of all governance items for the parent activity's team inside an inflated
 * layout, and wires the list's callback to refresh the activity's title. onAttach must capture the
 * hosting MyGovernanceItemsListActivity before getLayoutView reads its teamId.
 */
package com.ms.engage.ui.dashboard.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ms.engage.databinding.LayoutAllGovernanceItemsBinding
import com.ms.engage.ui.dashboard.activities.MyGovernanceItemsListActivity
import com.ms.engage.ui.dashboard.ui.GovernanceListUi.AllGovernanceUI
import com.ms.engage.widget.BaseFragmentBinding

class AllGovernanceItemsFragment : BaseFragmentBinding() {

    @JvmField
    var _binding: LayoutAllGovernanceItemsBinding? = null
    /**
     * Throws if read before getLayoutView assigns _binding.
     */
    val binding: LayoutAllGovernanceItemsBinding get() = _binding!!
    lateinit var parentActivity: MyGovernanceItemsListActivity

    override fun initUI() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MyGovernanceItemsListActivity) {
            // Left unset when hosted by any other activity, so getLayoutView would then throw on
            // access.
            parentActivity = context
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = LayoutAllGovernanceItemsBinding.inflate(inflater,container,false)
        setBinding(binding)
        binding.allGovernanceView.setContent {
            AllGovernanceUI(parentActivity.teamId) { parentActivity.refreshTitle() }
        }
        return binding.root
    }

}
