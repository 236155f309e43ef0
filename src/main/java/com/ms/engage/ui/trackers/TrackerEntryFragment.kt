/*
 * Shows one tracker entry as a list of its fields, with pull-to-refresh. getInstance stores the
 * entry id in the arguments, and initUI reads it back, puts shimmering placeholder rows in
 * progressUI and starts a coroutine that asks the view model for data and collects its uiState
 * through a TrackerStateCollector. showData and showEmptyView each remove the placeholder and fill
 * composeView with either the field list or the empty state. A refresh asks the view model again
 * for the same id.
 */
package com.ms.engage.ui.trackers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.R
import com.ms.engage.databinding.TrackerEntryFragmentBinding
import com.ms.engage.model.TrackerEntryField
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.widget.BaseFragmentBinding
import kotlinx.coroutines.launch

class TrackerEntryFragment : BaseFragmentBinding(),
    SwipeRefreshLayout.OnRefreshListener{
    lateinit var binding: TrackerEntryFragmentBinding
    lateinit var trackerEncodeID: String
    /**
     * Scoped to this fragment through ViewModelProvider(this), and lazy, so it is first built when
     * the coroutine in initUI touches it.
     */
    private val viewModel: TrackerEntryViewModel by lazy {
        ViewModelProvider(this)[TrackerEntryViewModel::class.java]
    }


    companion object {
        const val TRACKER_ENCODED_ID = "trackerEncodeID"
        /**
         * The given id goes into the arguments under TRACKER_ENCODED_ID, where initUI reads it;
         * arguments are restored when the fragment is recreated, unlike a constructor parameter.
         */
        fun getInstance(
            feedID: String
        ): Fragment {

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
        // A bundle without the key yields an empty id instead of an exception.
        trackerEncodeID = requireArguments().getString(TRACKER_ENCODED_ID, "")
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        binding.progressUI.setContent {
            ShimmerList(TrackerShimmerProvider())
        }

        lifecycleScope.launch {
            // The block restarts each time the lifecycle comes back to CREATED, so every restart
            // loads the entry again before collecting the state anew.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getData(trackerEncodeID)
                viewModel.uiState.collect(
                    TrackerStateCollector(this@TrackerEntryFragment)
                )
            }
        }
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, requireContext())
    }

    /**
     * The list may hold items of any type; only its TrackerEntryField items are drawn.
     */
    internal fun showData(list: ArrayList<*>, activity: FragmentActivity) {
        hideProgressUI()
        binding.composeView.setContent {
            TrackerEntryListView(list, activity)
        }
    }

    /** The shimmer goes once the entry is loaded: its endless animation would keep the screen from idling. */
    private fun hideProgressUI() {
        binding.progressUI.hide()
        binding.progressUI.disposeComposition()
    }

    internal fun showEmptyView() {
        hideProgressUI()
        binding.composeView.setContent {
            TrackerEmptyView(this@TrackerEntryFragment)
        }
    }

    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        // Unlike the first load in initUI, this call passes true as the second argument to
        // getData.
        viewModel.getData(trackerEncodeID, true)
    }
}

/** The loading look of the entry: shimmering placeholder rows. */
@Composable
fun TrackerEntryProgressUI() {
    Column(modifier = Modifier.fillMaxSize()) {
        // TrackerLazyColumnContent is the receiver of invoke here, drawn inside a column that
        // fills the available space.
        with(TrackerLazyColumnContent) { invoke() }
    }
}

/** Gives a loading list its placeholder rows; the entry's are [TrackerEntryProgressUI]. */
class TrackerShimmerProvider {
    @Composable
    operator fun invoke() {
        TrackerEntryProgressUI()
    }
}

/** A loading list: the placeholder rows of [provider]. */
@Composable
fun ShimmerList(provider: TrackerShimmerProvider) {
    provider()
}

/**
 * The entry's fields, one under another: the name (a star marks a required field) above the value
 * (HTML shown as its text). A signed field's value opens its signature in [activity].
 */
@Composable
fun TrackerEntryListView(list: ArrayList<*>, activity: FragmentActivity) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = 5.dp, bottom = 5.dp),
    ) {
        // Items of other types are dropped, so a list with no TrackerEntryField draws an empty
        // column with only its 5 dp padding.
        items(list.filterIsInstance<TrackerEntryField>()) { field ->
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 8.dp)) {
                Text(
                    text = if (field.required) field.name + " *" else field.name,
                    fontSize = 13.sp,
                    color = colorResource(R.color.gray_txt),
                )
                // Markup is turned into plain text and trimmed, so a value of "<p> Yes </p>" shows
                // as "Yes", while one that is blank after this shows as "-".
                val value = HtmlCompat.fromHtml(field.value, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
                val signature = field.signAttachmentUrl
                Text(
                    text = value.ifEmpty { "-" },
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = if (signature.isEmpty()) Modifier.padding(top = 3.dp)
                    else Modifier.padding(top = 3.dp).clickable {
                        // Reached only when signAttachmentUrl is not empty; the parsed URL goes to
                        // whatever activity handles a view intent for it.
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(signature)))
                    },
                )
            }
        }
    }
}

/** The entry has nothing to show. */
@Composable
fun TrackerEmptyView(fragment: TrackerEntryFragment) {
    // Builds TrackerEmptyStateContent for the fragment and invokes the result right away.
    TrackerEmptyStateContent(fragment)()
}
