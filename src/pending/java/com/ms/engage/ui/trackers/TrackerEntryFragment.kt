package com.ms.engage.ui.trackers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.databinding.TrackerEntryFragmentBinding
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.BaseFragmentBinding
import kotlinx.coroutines.launch

class TrackerEntryFragment : BaseFragmentBinding(),
    SwipeRefreshLayout.OnRefreshListener{
    lateinit var binding: TrackerEntryFragmentBinding
    lateinit var trackerEncodeID: String
    /**
     * Lazy, so the view model is created on first use in initUI, when the fragment is attached.
     */
    private val viewModel: TrackerEntryViewModel by lazy {
        ViewModelProvider(this)[TrackerEntryViewModel::class.java]
    }


    companion object {
        const val TRACKER_ENCODED_ID = "trackerEncodeID"
        fun getInstance(
            feedID: String
        ): Fragment {

            // The ID travels in the arguments bundle so it survives fragment recreation; initUI
            // reads it back.
            val args = Bundle()
            args.putString(TRACKER_ENCODED_ID, feedID)
            val fragment = TrackerEntryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = TrackerEntryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUI() {
        // A missing argument yields an empty ID rather than a crash. The ID is still passed to
        // getData.
        trackerEncodeID = requireArguments().getString(TRACKER_ENCODED_ID, "")
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        binding.progressUI.setContent {
            ShimmerList(TrackerShimmerProvider())
        }

        lifecycleScope.launch {
            // Each time the lifecycle reaches CREATED, this block re-runs: it fetches data again
            // and starts a new collector. The previous collection is cancelled when the lifecycle
            // falls below CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getData(trackerEncodeID)
                viewModel.uiState.collect(
                    TrackerStateCollector(this@TrackerEntryFragment)
                )
            }
        }
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, requireContext())
    }

    private fun showData(list: ArrayList<*>, activity: FragmentActivity) {
        binding.composeView.setContent {
            TrackerEntryListView(list, activity)
        }
    }

    private fun showEmptyView() {
        binding.composeView.setContent {
            TrackerEmptyView(this@TrackerEntryFragment)
        }
    }

    override fun onRefresh() {
        // Sets the spinner explicitly so it shows even when refresh is started from code and not
        // by a swipe.
        binding.swipeRefreshLayout.isRefreshing = true
        // The second argument asks the view model for a refresh, unlike the initial load in
        // initUI.
        viewModel.getData(trackerEncodeID, true)
    }
}
