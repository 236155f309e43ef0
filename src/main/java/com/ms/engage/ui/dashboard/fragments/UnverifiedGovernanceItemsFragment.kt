/*
 * Shows the unverified governance items of the parent activity's team as composed content in an
 * inflated layout, and asks the activity to refresh its title when the composed list invokes its
 * callback. getLayoutView depends on onAttach having stored the hosting
 * MyGovernanceItemsListActivity.
 */
package com.ms.engage.ui.dashboard.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ms.engage.databinding.LayoutUnverifiedItemsBinding
import com.ms.engage.ui.dashboard.activities.MyGovernanceItemsListActivity
import com.ms.engage.ui.dashboard.ui.GovernanceListUi.UnverifiedGovernanceUI
import com.ms.engage.widget.BaseFragmentBinding

class UnverifiedGovernanceItemsFragment : BaseFragmentBinding() {

    @JvmField
    var _binding: LayoutUnverifiedItemsBinding? = null
    /**
     * The non-null assertion fails until getLayoutView has inflated the layout.
     */
    val binding: LayoutUnverifiedItemsBinding get() = _binding!!
    lateinit var parentActivity: MyGovernanceItemsListActivity

    override fun initUI() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MyGovernanceItemsListActivity) {
            // Any other host leaves this lateinit unset, and the later teamId read throws.
            parentActivity = context
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = LayoutUnverifiedItemsBinding.inflate(inflater,container,false)
        setBinding(binding)
        binding.allUnVerifiedItemsView.setContent {
            UnverifiedGovernanceUI(parentActivity.teamId){ parentActivity.refreshTitle()}
        }
        return binding.root
    }

}
