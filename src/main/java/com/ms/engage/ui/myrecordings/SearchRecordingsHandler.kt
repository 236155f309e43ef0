/*
 * Drives the recording search screen in one of two roles chosen by kind: kind 0 consumes
 * RecordingsStateList updates, and kind 1 is the row-tap callback handed to the search adapter. On
 * success it stores canLoadMore in searchActive and builds the layout manager and adapter on the
 * first non-empty result, or refreshes the existing adapter. It then points the adapter at
 * Cache.searchedRecordingItems. An empty result shows the empty view with a hint built from the
 * query. Progress shows the spinner, and Error restores the general hint and shows a toast.
 */
package com.ms.engage.ui.myrecordings

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.ui.myrecordings.MyRecordingsViewModel.RecordingsStateList
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class SearchRecordingsHandler(
    private val fragment: MyRecordingsSearchFragment,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val it = arg as RecordingsStateList
                when (it) {
                    is RecordingsStateList.Success -> {
                        // loadingMore is reset on every success, whether or not the result has
                        // rows.
                        fragment.loadingMore = false
                        // canLoadMore comes from the response's "data" map and later sets the
                        // adapter's noFooter; a missing or non-Boolean value makes the cast throw.
                        fragment.searchActive =
                            (it.data.response["data"] as HashMap<*, *>)["canLoadMore"] as Boolean
                        fragment.binding.progressBar.hide()
                        if (Cache.searchedRecordingItems.isNotEmpty()) {
                            fragment.binding.offlineEmptyTextView.hide()
                            fragment.binding.myRecordingsRecycler.show()
                            // The adapter is created only once, on the first non-empty result,
                            // with a new handler of kind 1 so row taps come back to this class's
                            // else branch.
                            if (fragment.adapter == null) {
                                fragment.binding.myRecordingsRecycler.layoutManager =
                                    LinearLayoutManager(fragment.parentActivity)
                                fragment.adapter = MyRecordingSearchAdapter(
                                    fragment.parentActivity,
                                    Cache.searchedRecordingItems,
                                    fragment,
                                    SearchRecordingsHandler(fragment, 1)
                                )
                                fragment.binding.myRecordingsRecycler.adapter = fragment.adapter
                            } else {
                                fragment.adapter!!.notifyItemRangeChanged(0, Cache.searchedRecordingItems.size)
                            }
                            // Whether newly created or reused, the adapter is then pointed at the
                            // cache list and given the footer flag.
                            val adapter = fragment.adapter!!
                            adapter.list = Cache.searchedRecordingItems
                            adapter.noFooter = fragment.searchActive
                            // When more pages remain the rows are refreshed; otherwise the
                            // position just past recordingItems is removed, so with 20 items
                            // notifyItemRemoved(20) is called.
                            if (fragment.searchActive) {
                                adapter.notifyItemRangeChanged(0, fragment.recordingItems.size)
                            } else {
                                adapter.notifyItemRemoved(fragment.recordingItems.size)
                            }
                        } else {
                            fragment.binding.offlineEmptyTextView.show()
                            fragment.binding.myRecordingsRecycler.hide()
                            // With a blank query the empty view is shown without updating its hint
                            // text.
                            if (fragment.searchQuery.isNotEmpty()) {
                                fragment.binding.emptyLabel.show()
                                // The current query is substituted into the media-server search
                                // hint string.
                                val textToShow = String.format(
                                    fragment.parentActivity.getResourceText(R.string.str_media_server_search_hint),
                                    fragment.searchQuery
                                )
                                fragment.updateProgressUiState(textToShow)
                            }
                        }
                    }
                    is RecordingsStateList.Progress -> {
                        // While a search is running the spinner replaces the empty view.
                        fragment.binding.progressBar.show()
                        fragment.binding.offlineEmptyTextView.hide()
                    }
                    is RecordingsStateList.Error -> {
                        // Error hides the empty label and spinner and resets the message to the
                        // general recording search hint.
                        fragment.binding.emptyLabel.hide()
                        fragment.binding.progressBar.hide()
                        fragment.binding.offlineEmptyTextView.show()
                        fragment.updateProgressUiState(
                            fragment.parentActivity.getResourceText(R.string.str_recording_search_hint_text)
                        )
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(fragment.parentActivity, it.e, 0).show()
                    }
                }
            }
            else -> {
                val item = arg as View
                val t = item.tag
                // Taps on views without a RecordingMediaItem tag, including a null tag, are
                // ignored.
                if (t != null && t is RecordingMediaItem) {
                    fragment.parentActivity.onItemClick(t)
                }
            }
        }
    }
}
