/*
 * Shows a swipe-refreshable list of media filter categories inside MediaFilterActivity and enables
 * its apply button only when there is something to apply. A "projectId" argument switches the
 * fragment to team mode, which reads team categories from Cache and the activity's temporary team
 * selection map. Without it, the fragment uses the global categories and Cache's selection map.
 * Each onResume calls setListData, which copies the cached categories into listData. If they are
 * empty it asks RequestUtility for them; otherwise it builds the adapter and updates the apply and
 * clear buttons.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.FilterFragmentBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import kotlinx.coroutines.launch

class MediaFilterFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set by sendRequest and cleared only when setListData runs with fromReq true.
     */
    var isReqSend: Boolean = false
    private var binding: FilterFragmentBinding? = null
    /**
     * Casts on every read, so it throws if the fragment is detached or hosted by a different
     * activity.
     */
    val parentActivity: MediaFilterActivity
        get() = activity as MediaFilterActivity

    var mediaFilterAdapter: MediaFilterAdapter? = null

    /**
     * Throws between onDestroyView and the next onCreateView, while binding is null.
     */
    fun getBinding(): FilterFragmentBinding = binding!!

    /**
     * The adapter is created once and keeps the list instance and selection map it was given, so
     * later calls attach it to a recreated list view and notify it; listData must be refilled in
     * place, never reassigned.
     */
    fun buildList() {
        if (mediaFilterAdapter == null) {
            // The map is picked by the same projectId test that toggleApplyButtonState uses, so
            // the adapter and the button check look at one map per mode.
            val selectedFilterHashMap: HashMap<String, ArrayList<String>>
            if (projectId != null) {
                selectedFilterHashMap = parentActivity.tempTeamFilterSelectedHashmap
            } else {
                selectedFilterHashMap = Cache.selectedFilterHashMap
            }
            mediaFilterAdapter = MediaFilterAdapter(
                requireContext(),
                listData,
                selectedFilterHashMap,
                projectId,
                parentActivity
            )
            getBinding().mediaFilterList.setAdapter(mediaFilterAdapter)
        } else {
            // After the view is recreated the list view is new but the adapter survives, so it is
            // reattached; the identity check skips resetting it when it is already attached.
            if (getBinding().mediaFilterList.adapter !== mediaFilterAdapter) getBinding().mediaFilterList.setAdapter(mediaFilterAdapter)
            mediaFilterAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FilterFragmentBinding.inflate(inflater, container, false)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The block runs once the view lifecycle reaches CREATED, which is before
                // onResume, so projectId is set before setListData first reads it.
                if (requireArguments().containsKey("projectId")) {
                    projectId = requireArguments().getString("projectId")
                }

                UiUtility.setSwipeRefreshLayoutColor(getBinding().swipeRefreshLayout, requireContext())
                getBinding().swipeRefreshLayout.setOnRefreshListener(this@MediaFilterFragment)
                getBinding().mediaFilterList.setLayoutManager(LinearLayoutManager(context))

                val dividerItemDecoration =
                    SimpleDividerItemDecoration(context)
                getBinding().mediaFilterList.addItemDecoration(dividerItemDecoration)
                getBinding().mediaFilterList.setEmptyView(getBinding().emptyLayout)

                getBinding().applyBtn.backgroundTintList =
                    MAThemeUtil.setBtnColorStateList(
                        requireContext(),
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.compose_final_action_color
                        ),
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grey
                        )
                    )
                getBinding().applyBtn.setTextColor(
                    MAThemeUtil.getButtonTextColor(
                        requireContext()
                    )
                )
                MAThemeUtil.setProgressBarColor(getBinding().progress)

                getBinding().applyBtn.setOnClickListener(
                    ClickActionListener(
                        this@MediaFilterFragment,
                        20
                    )
                )
            }
        }
        return getBinding().root
    }

    /**
     * Dropping the binding releases the view hierarchy; the lifecycle-scoped block above is tied
     * to the view lifecycle, so it is cancelled before getBinding would fail here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    var projectId: String? = null
    var listData: ArrayList<FilterCategoryModel> = ArrayList<FilterCategoryModel>()

    override fun onRefresh() {
        // The spinner stays on until a later setListData reaches its non-fetching branch.
        getBinding().swipeRefreshLayout.setRefreshing(true)
        sendRequest()
    }

    override fun onResume() {
        super.onResume()
        setListData()
    }

    /**
     * The response is not handled here; the list only changes when setListData is called again.
     */
    fun sendRequest() {
        RequestUtility.getMediaGalleryFilters(parentActivity, projectId)
        isReqSend = true
    }

    fun toggleApplyButtonState() {
        val filtersPreference = parentActivity.filtersPreference

        // Team mode needs a temporary selection. Global mode is also enabled by a non-empty
        // filtersPreference, even with no current selection.
        if (projectId != null) {
            if (parentActivity.tempTeamFilterSelectedHashmap.isNotEmpty()) {
                getBinding().applyBtn.setEnabled(true)
                getBinding().applyBtn.setAlpha(1f)
            } else {
                getBinding().applyBtn.setEnabled(false)
                getBinding().applyBtn.setAlpha(0.4f)
            }
        } else {
            if ((Cache.selectedFilterHashMap.isEmpty() && filtersPreference.isEmpty())) {
                getBinding().applyBtn.setEnabled(false)
                getBinding().applyBtn.setAlpha(0.4f)
            } else {
                getBinding().applyBtn.setEnabled(true)
                getBinding().applyBtn.setAlpha(1f)
            }
        }
    }

    fun setListData(fromReq: Boolean = false) {
        if (fromReq) {
            isReqSend = false
        }
        // Refilled in place because the adapter keeps this exact list instance.
        listData.clear()

        if (projectId != null) {
            listData.addAll(Cache.teamFilterCategoryModelArrayList)
        } else {
            listData.addAll(Cache.filterCategoryModelArrayList)
        }

        // With an empty cache on resume, this shows the progress bar, hides apply and fetches. If
        // the cache is still empty when fromReq is true, the else branch runs instead and builds
        // an empty list, so an empty response never triggers another request.
        if (listData.isEmpty() && !fromReq) {
            getBinding().progressBar.show()
            getBinding().applyBtn.hide()
            sendRequest()
        } else {
            getBinding().swipeRefreshLayout.setRefreshing(false)
            getBinding().progressBar.hide()
            getBinding().applyBtn.show()
            // buildList runs before the button updates so the adapter is attached and notified
            // first.
            buildList()
            toggleApplyButtonState()
            parentActivity.toggleClearButton()
        }
    }

    companion object {
        const val TAG: String = "MediaFilterFragment"
    }
}
