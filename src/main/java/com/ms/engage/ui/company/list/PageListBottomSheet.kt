/*
 * Shows a list of company pages in a bottom sheet that opens fully expanded and cannot be dragged.
 * When the view is created, it reads projectID and headerName from the arguments, asks the view
 * model for pages and collects the view model's state through PageListBottomSheetStateCollector.
 * That collector is given this sheet, so it can call showList or showEmptyList. A page click is
 * passed to onPageClick, which the caller sets, and sub-page requests go to the view model.
 */
package com.ms.engage.ui.company.list

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.FragmentPageListBinding
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.ui.CompanyAdapterNew
import com.ms.engage.ui.PageClickListener
import com.ms.engage.utils.BundleKey
import com.ms.engage.utils.Constants
import com.ms.engage.utils.NavControllerKey
import com.ms.engage.utils.hide
import com.ms.engage.utils.isCompanyListAsLanding
import com.ms.engage.utils.show
import kotlinx.coroutines.launch

class PageListBottomSheet : BottomSheetDialogFragment(), PageClickListener {
    lateinit var binding: FragmentPageListBinding
    val viewModel by viewModels<PageListViewmodel>()
    var adapter: CompanyAdapterNew? = null
    var projectID: String? = null
    /**
     * This defaults to a no-op, so a page click does nothing unless the caller assigns a handler.
     */
    var onPageClick:(CompanyInfoModel) -> Unit = {}
    /**
     * The ConfigurationCache value is replaced in onCreateView by the "headerName" argument, which
     * is null when that argument is absent.
     */
    var headerName :String? = ConfigurationCache.CompanyInfoLabelName
    companion object{
        const val TAG = "PageListFragment"
    }
    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)

            // Set the BottomSheet to Expanded state and disable dragging
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout?> =
                BottomSheetBehavior.from(bottomSheet!!)
            // Opening expanded and not draggable stops the user from swiping the sheet down to
            // collapse or dismiss it.
            bottomSheetBehavior.state = STATE_EXPANDED
            bottomSheetBehavior.isDraggable = false

            // Prevent the BottomSheet from being dismissed when expanded
            bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                // Each time the sheet reaches the expanded state, dragging is turned off again.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == STATE_EXPANDED) {
                        bottomSheetBehavior.isDraggable = false
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPageListBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.page_list_bottom_sheet_bg)
        binding.handler.show()
        projectID = arguments?.getString("projectID")
        // The title is shown only when the company list is not the landing screen.
        headerName = arguments?.getString("headerName")
        if(!isCompanyListAsLanding(requireActivity())){
            binding.title.text = headerName
            binding.title.show()
        }
        // Every time the view is created, this requests the top-level pages ("-1") with the last
        // flag false. A second request with the flag true follows only when Cache.pageRefreshCount
        // is 0.
        viewModel.getCompanyPages("-1",projectID,false)

        // Cache.pageRefreshCount lives outside this fragment, so this block runs only while the
        // count is 0. Raising it to 1 keeps later openings from clearing sub-pages and requesting
        // again.
        if (Cache.pageRefreshCount == 0) {
            if (Cache.freshCompanyInfo != null) {
                // This empties the cached sub-page list of each top-level page but keeps the pages
                // themselves.
                for (ele in Cache.freshCompanyInfo!!.subpages) {
                    ele.subpages.clear()
                }
            }
            Cache.pageRefreshCount = Cache.pageRefreshCount + 1
            viewModel.getCompanyPages("-1",projectID,true)
        }

        binding.swipeRefreshLayout.isEnabled = false

        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and restarts if it returns
            // to that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateExpo.collect(PageListBottomSheetStateCollector(this@PageListBottomSheet))
            }
        }

        return binding.root
    }

    /**
     * An empty list still hides the progress bar and installs an adapter with no items.
     */
    fun showEmptyList() {
        showList(arrayListOf())
    }

    /**
     * Each call hides the progress bar and builds a new adapter from the list. The layout manager
     * is set only on the first call. Later calls detach the old adapter before attaching the new
     * one.
     */
    fun showList(list: ArrayList<CompanyInfoModel>) {
        binding.companyInfoProgressbar.root.hide()
        if (adapter == null) {
            adapter = CompanyAdapterNew(requireContext(), list, this, 1)
            // The project-page mode is applied whenever a project ID is set, here and on
            // replacement adapters.
            if (projectID != null && projectID!!.isNotEmpty()) {
                adapter?.isProjectPage(true)
            }
            binding.companyListId.layoutManager = LinearLayoutManager(requireContext())
            binding.companyListId.adapter = adapter
        } else {
            adapter = CompanyAdapterNew(requireContext(), list, this, 1)
            if (projectID != null && projectID!!.isNotEmpty()) {
                adapter?.isProjectPage(true)
            }
            // The adapter is cleared before the new one is set.
            binding.companyListId.adapter = null
            binding.companyListId.adapter = adapter
        }

    }

    override fun onItemClick(companyInfo: CompanyInfoModel) {

        onPageClick.invoke(companyInfo)
    }

    override fun getSubPages(companyInfo: CompanyInfoModel) {
        // Loading the sub-pages of the tapped page is left to the view model.
        viewModel.sendSubPageRequest(companyInfo)
    }
}
